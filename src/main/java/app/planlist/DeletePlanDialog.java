/*
 * Builds the delete confirmation dialog, choosing singular or plural wording from the number of
 * plans. The yes button goes to DeleteConfirmClickListener, which calls onConfirmed if it is set;
 * no just closes the dialog.
 */
package app.planlist;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseDialogFragment2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;

/**
 * A dialog to confirm the deletion of the given workout plans.
 */
public final class DeletePlanDialog extends BaseDialogFragment2 {
    /**
     * Defaults to an empty list, which gets the plural wording, since only a size of exactly 1
     * picks the singular.
     */
    public List<PlanListItem> plans = EmptyList.INSTANCE;

    // Local callback handlers
    public Function0<Unit> onConfirmed;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final String title = getString(plans.size() == 1
                ? R.string.dialog_delete_plan_confirm_title
                : R.string.dialog_delete_plans_confirm_title
        );
        // first is only reached when the size is 1, so an empty list cannot throw here; with one
        // plan named Legs, that name fills the message.
        final String message = plans.size() == 1
                ? getString(R.string.dialog_delete_plan_confirm_message, CollectionsKt.first(plans).name)
                : getString(R.string.dialog_delete_selected_plans_confirm_message);
        final AlertDialog dialog = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(title)
                .setIcon(R.drawable.ic_warning_dialog_title)
                .setMessage(message)
                .setPositiveButton(getString(R.string.yes), new DeleteConfirmClickListener(this))
                .setNegativeButton(getString(R.string.no), null)
                .create();
        // The show listener only forwards the dialog to DialogUtils.onDialogShown.
        dialog.setOnShowListener(new DeleteShowListener(dialog));
        return dialog;
    }

    public static final int DEFAULT_VALUE = 0;
}
