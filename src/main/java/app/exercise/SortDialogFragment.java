/*
 * Shows a dialog of four sort options with the current sortType preselected. The confirmed choice
 * reaches onSortSelected through SortDialogClickListener. Both fields are plain public state that
 * should be set before the dialog is created; sortType defaults to name ascending.
 */
package app.exercise;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.base.BaseDialogFragment2;
import app.databinding.SortOptionsBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class SortDialogFragment extends BaseDialogFragment2 {

    /**
     * Called with the chosen order when OK is pressed. It may stay null, in which case the choice
     * is ignored.
     */
    public Function1<? super ExerciseSortOrder, Unit> onSortSelected;
    public ExerciseSortOrder sortType = ExerciseSortOrder.BY_NAME_ASCENDING;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        SortOptionsBinding binding = (SortOptionsBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_sort, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(requireContext()))");
        // Maps ordinals 0 to 3 to name ascending, name descending, duration ascending and duration
        // descending. This ties the preselection to ExerciseSortOrder's declaration order, and any
        // other ordinal throws NoWhenBranchMatchedException.
        int ordinal = this.sortType.ordinal();
        int radioButtonId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        radioButtonId = R.id.radioButtonSortByDurationDescending;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    radioButtonId = R.id.radioButtonSortByDurationAscending;
                }
            } else {
                radioButtonId = R.id.radioButtonSortByNameDescending;
            }
        } else {
            radioButtonId = R.id.radioButtonSortByNameAscending;
        }
        binding.sortGroup.check(radioButtonId);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setTitle(getString(R.string.dialog_exercise_sort_title));
        builder.setView(binding.getRoot());
        // The listener keeps the binding so it can read the checked button when OK is pressed.
        // Cancel has no listener and only closes the dialog.
        builder.setPositiveButton(getString(R.string.ok), new SortDialogClickListener(this, binding));
        builder.setNegativeButton(getString(R.string.cancel), null);
        return builder.create();
    }
}
