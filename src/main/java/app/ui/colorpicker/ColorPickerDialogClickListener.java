/*
 * Handles dialog button clicks for two unrelated dialogs, chosen by the kind code passed at
 * construction. Kind 0 treats owner as a ColorPickerDialog and view as its ColorPickerView, and
 * passes the picker's current colour to the dialog's onColorChanged callback when one is set. Any
 * other kind treats owner as a SortPlanDialog and view as its SortOptionsBinding, maps the checked
 * radio button to a PlanSortType and hands it to the dialog's sortListener. The owner and view
 * types must match the kind, or the casts throw ClassCastException.
 */
package app.ui.colorpicker;

import android.content.DialogInterface;

import app.planlist.SortPlanDialog;
import app.planlist.PlanSortType;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SortOptionsBinding;

import app.base.BaseDialogFragment2;

import com.github.danielnilsson9.colorpickerview.view.ColorPickerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ColorPickerDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the colour picker, any other value for the sort dialog.
     */
    public final int kind;
    public final Object view;
    public final BaseDialogFragment2 owner;

    public ColorPickerDialogClickListener(BaseDialogFragment2 owner, Object view, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0:
                ColorPickerDialog colorPickerDialog = (ColorPickerDialog) owner;
                ColorPickerView colorPickerView = (ColorPickerView) view;
                // Both checks throw if a captured reference is null, before any callback runs.
                Intrinsics.checkNotNullParameter(colorPickerDialog, "this$0");
                Intrinsics.checkNotNullParameter(colorPickerView, "$mColorPicker");
                kotlin.jvm.functions.Function1 onColorChanged = colorPickerDialog.getOnColorChanged();
                if (onColorChanged != null) {
                    onColorChanged.invoke(colorPickerView.getColor());
                }
            return;
            default:
                SortPlanDialog this$0 = (SortPlanDialog) owner;
                SortOptionsBinding binding = (SortOptionsBinding) view;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                PlanSortType sortOrder;
                // Each of the four known button ids maps to exactly one sort order, for example
                // radioButtonSortByDurationDescending gives BY_DURATION_DESCENDING.
                switch (binding.sortGroup.getCheckedRadioButtonId()) {
                    case R.id.radioButtonSortByNameAscending:
                        sortOrder = PlanSortType.BY_NAME_ASCENDING;
                        break;

                    case R.id.radioButtonSortByNameDescending:
                        sortOrder = PlanSortType.BY_NAME_DESCENDING;
                        break;

                    case R.id.radioButtonSortByDurationAscending:
                        sortOrder = PlanSortType.BY_DURATION_ASCENDING;
                        break;

                    case R.id.radioButtonSortByDurationDescending:
                        sortOrder = PlanSortType.BY_DURATION_DESCENDING;
                        break;

                    // Reached when no button in sortGroup is checked (the group then reports -1)
                    // or an unlisted one is, so no sort order is sent in that case.
                    default:
                        throw new IllegalArgumentException("Invalid radio button id".toString());
                }
                kotlin.jvm.functions.Function1 sortListener = this$0.sortListener;
                if (sortListener != null) {
                    sortListener.invoke(sortOrder);
                }
        }
    }
}
