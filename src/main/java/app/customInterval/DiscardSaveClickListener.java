package app.customInterval;

import android.content.DialogInterface;

/**
 * Handler regarding the user's choice about what to do with the changes he made.
 * In this case, the user marks that he wishes to save the changes.
 */
public final class DiscardSaveClickListener implements DialogInterface.OnClickListener {
    /**
     * Dialog holding the onResult callback.
     */
    public final DiscardConfirmDialogFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // true means save; nothing happens when no callback is set.
        if (owner.onResult != null)
            owner.onResult.invoke(true);
    }

    public DiscardSaveClickListener(DiscardConfirmDialogFragment owner) {
        this.owner = owner;
    }
}
