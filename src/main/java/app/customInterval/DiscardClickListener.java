package app.customInterval;

import android.content.DialogInterface;

/**
 * Handler regarding the user's choice about what to do with the changes he made.
 * In this case, the user marks that he wishes to discard the changes.
 */
public final class DiscardClickListener implements DialogInterface.OnClickListener {

    /**
     * Dialog holding the onResult callback.
     */
    public final DiscardConfirmDialogFragment owner;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // false means discard; nothing happens when no callback is set.
        if (owner.onResult != null)
            owner.onResult.invoke(false);
    }

    public DiscardClickListener(DiscardConfirmDialogFragment owner) {
        this.owner = owner;
    }
}
