package app.customInterval;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.base.BaseDialogFragment2;
import kotlin.jvm.functions.Function0;
import soundselection.ConfirmClickListener;
import kotlin.Unit;

/**
 * Simple confirmation dialog prompting the user whether an exercise should be deleted.
 */
public final class DeleteExerciseDialogFragment extends BaseDialogFragment2 {

    /**
     * Shared value of zero with the other dialogs in this package.
     */
    public final static int REQUEST_CODE = 0;

    /**
     * Whether this dialog is used to remove an exercise from a plan or to delete it entirely.
     */
    public boolean removeFromPlan = false;

    /**
     * Callback for the confirmation.
     */
    public Function0<Unit> onConfirm;

    /**
     * Creates the dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        String message;
        // removeFromPlan picks only the message; title, icon and buttons stay the same.
        if (removeFromPlan)
            message = getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_exercise_detail_delete_from_plan_message);
        else
            message = getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_exercise_detail_delete_message);

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_delete_exercise_confirm_title));
        builder.setIcon(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.drawable.ic_warning_dialog_title);
        // Set before create(), since create() reads it into the dialog.
        builder.setMessage(message);

        final AlertDialog dialog = builder
                .setView(getView())
                .setPositiveButton(getString(R.string.yes), new ConfirmClickListener(this, 1))
                .setNegativeButton(getString(R.string.no), null)
                .create();

        // Styling needs the created dialog, so it is attached after create().
        dialog.setOnShowListener(new DeleteDialogShowListener(dialog));

        return dialog;
    }
}
