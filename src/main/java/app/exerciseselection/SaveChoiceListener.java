/*
 * Handles a click on Save in DiscardChangesDialog by passing true to the fragment's onResult, read
 * at click time, meaning the changes should be kept.
 */
package app.exerciseselection;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SaveChoiceListener implements DialogInterface.OnClickListener {
    public final DiscardChangesDialog fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        DiscardChangesDialog discardChangesDialog = this.fragment;
        Function1<? super Boolean, Unit> function1 = discardChangesDialog.onResult;
        // With no callback assigned, the click only dismisses the dialog.
        if (function1 != null) {
            function1.invoke(Boolean.TRUE);
        }
    }

    public SaveChoiceListener(DiscardChangesDialog discardChangesDialog) {
        this.fragment = discardChangesDialog;
    }
}
