package app.planlist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import base.BaseDialogFragment2;

import app.ui.colorpicker.ColorPickerDialogClickListener;

import app.databinding.SortOptionsBinding;

import dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import functions.Function1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Dialog letting the user choose the sort order of the workout plans.
 */
public final class SortPlanDialog extends BaseDialogFragment2 {
    /**
     * Current sort order value to populate current selection when opening
     */
    public SortOrder sortOrder = SortOrder.BY_NAME_ASCENDING;

    public Function1<? super SortOrder, Unit> sortListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The radio group is checked before the dialog is built, so it opens showing the current
        // sortOrder.
        final SortOptionsBinding binding = (SortOptionsBinding) ViewDataBinding.n(
                LayoutInflater.from(requireContext()), R.layout.dialog_sort, null);
        // Populate the radio group with the currently selection value
        final int selectedId = switch (sortOrder.ordinal()) {
            case 0 -> R.id.radioButtonSortByNameAscending;
            case 1 -> R.id.radioButtonSortByNameDescending;
            case 2 -> R.id.radioButtonSortByDurationAscending;
            case 3 -> R.id.radioButtonSortByDurationDescending;
            default -> throw new NoWhenBranchMatchedException();
        };
        binding.sortGroup.check(selectedId);

        return new MaterialAlertDialogBuilder(V())
                .setTitle(getString(R.string.dialog_plan_sort_title))
                .setView(binding.s)
                .setPositiveButton(getString(R.string.ok), new ColorPickerDialogClickListener(this, binding, 1))
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
    }

    public static final int DEFAULT_VALUE = 0;
}
