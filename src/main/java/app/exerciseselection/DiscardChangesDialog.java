/*
 * Builds a three-button alert that asks whether to save or drop unsaved changes and reports the
 * choice through the onResult callback. Save passes true and Discard passes false through their
 * listener classes. Cancel only closes the dialog, and an on-show listener paints Discard red.
 */
package app.exerciseselection;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import app.base.BaseDialogFragment;
import app.resources.SafeShowListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscardChangesDialog extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by the caller before showing. If it stays null, both choices are ignored, because each
     * listener checks for null.
     */
    public Function1<? super Boolean, Unit> onResult;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.dialog_plan_detail_discard_title));
        String message = getString(R.string.dialog_plan_detail_discard_message);
        builder.setMessage(message);
        builder.setNegativeButton(getString(R.string.save), new SaveChoiceListener(this));
        builder.setPositiveButton(getString(R.string.discard), new DiscardChoiceListener(this));
        // A null listener means Cancel only dismisses the dialog, so onResult is never invoked and
        // the caller gets no answer.
        builder.setNeutralButton(getString(R.string.cancel), null);
        AlertDialog create = builder.create();
        PositiveButtonColorListener listener = new PositiveButtonColorListener(create, this);
        create.setOnShowListener(new SafeShowListener(listener));
        return create;
    }
}
