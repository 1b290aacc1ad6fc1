/*
 * Shows the sort options as a radio group with the current sortOrder pre-checked, inside an
 * OK/cancel dialog. Its positive button is handled by a ColorPickerDialogClickListener given this
 * dialog, the binding and the constant 1.
 */
package app.planlist;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseDialogFragment2;

import app.ui.colorpicker.ColorPickerDialogClickListener;

import app.databinding.SortOptionsBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * Dialog letting the user choose the sort order of the workout plans.
 */
public final class SortPlanDialog extends BaseDialogFragment2 {
    /**
     * Current sort order value to populate current selection when opening
     */
    public PlanSortType sortOrder = PlanSortType.BY_NAME_ASCENDING;

    /**
     * Not read in this class; it is reachable from the positive button's listener through the
     * dialog instance passed to it.
     */
    public Function1<? super PlanSortType, Unit> sortListener;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final SortOptionsBinding binding = (SortOptionsBinding) DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.dialog_sort, null, false);
        // Populate the radio group with the currently selection value
        final int selectedId = switch (sortOrder.ordinal()) {
            // Maps by ordinal, so it depends on PlanSortType's declaration order. Reordering its
            // constants pairs them with the wrong buttons, and a fifth constant reaches the
            // default branch and throws NoWhenBranchMatchedException.
            case 0 -> R.id.radioButtonSortByNameAscending;
            case 1 -> R.id.radioButtonSortByNameDescending;
            case 2 -> R.id.radioButtonSortByDurationAscending;
            case 3 -> R.id.radioButtonSortByDurationDescending;
            default -> throw new NoWhenBranchMatchedException();
        };
        // check marks this button and clears any other in the group.
        binding.sortGroup.check(selectedId);

        return new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(getString(R.string.dialog_plan_sort_title))
                .setView(binding.getRoot())
                .setPositiveButton(getString(R.string.ok), new ColorPickerDialogClickListener(this, binding, 1))
                .setNegativeButton(getString(R.string.cancel), null)
                .create();
    }

    public static final int DEFAULT_VALUE = 0;
}
