/*
 * Once the copy dialog is shown, replaces the positive button's click handling with a
 * CopyConfirmClickListener built from the same dialog, binding and owner.
 */
package app.planlist;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.databinding.CopyPlanBinding;

/**
 * Show listener for a {@link CopyPlanDialog} that attaches the validating click handler
 * to the positive button of the dialog.
 */
public final class CopyDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final CopyPlanDialog owner;
    public final CopyPlanBinding binding;

    public CopyDialogShowListener(
            AlertDialog dialog,
            CopyPlanBinding binding,
            CopyPlanDialog owner
    ) {
        this.dialog = dialog;
        this.owner = owner;
        this.binding = binding;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        final AlertDialog dialog = this.dialog;
        final CopyPlanDialog owner = this.owner;
        final CopyPlanBinding binding = this.binding;

        // -1 is DialogInterface.BUTTON_POSITIVE. The button exists only once the dialog is shown,
        // and a listener set directly on it replaces the builder's handling, so the dialog no
        // longer closes by itself when validation fails.
        dialog.getButton(-1).setOnClickListener(new CopyConfirmClickListener(
                dialog,
                binding,
                owner
        ));
    }
}
