/*
 * Builds the yes/no confirmation that guards deleting a plan. The host assigns onConfirm before
 * showing; the yes button runs it through DeleteConfirmClickListener, and the no button has no
 * listener and simply closes the dialog. A show listener passes the finished dialog to
 * DialogUtils.
 */
package app.exerciseselection;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseDialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeletePlanConfirmDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Left null, a yes press only closes the dialog.
     */
    public Function0<Unit> onConfirm;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(getString(R.string.dialog_delete_plan_confirm_title));
        builder.setIcon(R.drawable.ic_warning_dialog_title);
        builder.setMessage(getString(R.string.dialog_plan_detail_delete_message));
        builder.setPositiveButton(getString(R.string.yes), new DeleteConfirmClickListener(this));
        builder.setNegativeButton(getString(R.string.no), null);
        AlertDialog create = builder.create();
        create.setOnShowListener(new DeleteDialogShowListener(create));
        return create;
    }
    
}
