/*
 * Reads the sort option checked in the dialog when OK is pressed and reports it to the fragment's
 * callback. Each of the four radio ids maps to one ExerciseSortOrder. onSortSelected is read at
 * click time, so it can be assigned after the dialog is built.
 */
package app.exercise;

import android.content.DialogInterface;

import app.databinding.SortOptionsBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SortDialogClickListener implements DialogInterface.OnClickListener {
    public final SortOptionsBinding binding;
    public final SortDialogFragment fragment;

    public SortDialogClickListener(SortDialogFragment sortDialogFragment, SortOptionsBinding sortOptionsBinding) {
        this.fragment = sortDialogFragment;
        this.binding = sortOptionsBinding;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SortDialogFragment sortDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(sortDialogFragment, "this$0");
        SortOptionsBinding sortOptionsBinding = this.binding;
        Intrinsics.checkNotNullParameter(sortOptionsBinding, "$binding");
        ExerciseSortOrder sortType;
        // getCheckedRadioButtonId returns -1 when nothing is checked, which would reach the
        // exception below. SortDialogFragment checks a button before showing, so a checked id is
        // expected here.
        int checkedRadioButtonId = sortOptionsBinding.sortGroup.getCheckedRadioButtonId();
        if (checkedRadioButtonId == R.id.radioButtonSortByDurationAscending) {
            sortType = ExerciseSortOrder.BY_DURATION_ASCENDING;
        } else if (checkedRadioButtonId == R.id.radioButtonSortByDurationDescending) {
            sortType = ExerciseSortOrder.BY_DURATION_DESCENDING;
        } else if (checkedRadioButtonId == R.id.radioButtonSortByNameAscending) {
            sortType = ExerciseSortOrder.BY_NAME_ASCENDING;
        } else if (checkedRadioButtonId == R.id.radioButtonSortByNameDescending) {
            sortType = ExerciseSortOrder.BY_NAME_DESCENDING;
        } else {
            // Any id outside the four known buttons, including -1, ends the click with this
            // exception.
            throw new IllegalArgumentException("Invalid radio button id");
        }
        Function1 function1 = sortDialogFragment.onSortSelected;
        // With no callback set, the choice is dropped without error.
        if (function1 != null) {
            function1.invoke(sortType);
        }
    }
}
