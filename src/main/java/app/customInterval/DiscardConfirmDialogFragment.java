/*
 * Builds a three-button dialog for unsaved changes. Save and Discard report through onResult, with
 * true for Save and false for Discard, via their click listeners. Cancel has no listener and just
 * closes the dialog. Styling after the dialog is shown is wrapped in SafeShowListener before it is
 * attached.
 */
package app.customInterval;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.base.BaseDialogFragment2;
import kotlin.jvm.functions.Function1;
import app.resources.SafeShowListener;
import kotlin.Unit;

/**
 * Dialog giving the user the ability to either save or discard changes, or to cancel.
 */
public final class DiscardConfirmDialogFragment extends BaseDialogFragment2 {

    public final static int REQUEST_CODE = 0;

    /**
     * Callback receiving true to save and false to discard.
     */
    public Function1<? super Boolean, Unit> onResult;

    /**
     * Initializes the Dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_exercise_detail_discard_title));
        builder.setMessage(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.dialog_exercise_detail_discard_message));
        // Save sits in the negative slot and Discard in the positive one.
        // DiscardDialogShowListener colours BUTTON_POSITIVE red, so swapping these slots would
        // turn Save red instead.
        final AlertDialog dialog = builder
                .setNegativeButton(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.save), new DiscardSaveClickListener(this))
                .setPositiveButton(getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.discard), new DiscardClickListener(this))
                .setNeutralButton(getString(R.string.cancel), null)
                .create();

        // The show listener gets both the dialog and this fragment, because it needs the
        // fragment's context to resolve the red colour.
        dialog.setOnShowListener(new SafeShowListener(new DiscardDialogShowListener(dialog, this)));
        return dialog;
    }
}
