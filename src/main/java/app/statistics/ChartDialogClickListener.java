/*
 * Serves as the positive-button handler for two different dialogs, chosen by kind. Kind 0 reads
 * the chart value type and overview switch from a ChartValueTypeDialog's bound views, and any
 * other kind takes the selected item of an ExercisePresetAdapter for a PresetSelectionDialog. Each
 * branch casts owner and extra to the types it expects, so a mismatched pair throws
 * ClassCastException on click. A result is passed on only when the receiving dialog's callback is
 * set.
 */
package app.statistics;

import android.content.DialogInterface;

import app.databinding.RadioGroupSwitchBinding;
import app.exercise.ExerciseListItem;
import app.exercise.ExercisePresetAdapter;
import app.exercise.PresetSelectionDialog;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the chart value type dialog, anything else for the preset
     * selection dialog.
     */
    public final int kind;
    public final Object owner;
    public final Object extra;

    public ChartDialogClickListener(Object owner, int kind, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (kind) {
            case 0:
                ChartValueTypeDialog valueTypeDialog = (ChartValueTypeDialog) owner;
                RadioGroupSwitchBinding binding = (RadioGroupSwitchBinding) extra;
                Intrinsics.checkNotNullParameter(valueTypeDialog, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                ChartValueType type;

                // Maps the checked radio button back to a ChartValueType, reversing the mapping
                // ChartValueTypeDialog.onCreateDialog uses to preselect the button.
                switch (binding.radioGroup.getCheckedRadioButtonId()) {
                    case R.id.radioButtonChartValueTypeCount:
                        type = ChartValueType.COUNT;
                        break;
                    case R.id.radioButtonChartValueTypeDuration:
                        type = ChartValueType.DURATION;
                        break;
                    case R.id.radioButtonChartValueTypeDurationActive:
                        type = ChartValueType.DURATION_ACTIVE;
                        break;
                    default:
                        // getCheckedRadioButtonId returns -1 when no button is checked, which also
                        // ends up here.
                        throw new IllegalArgumentException("Invalid radio button id");
                }
                // The overview switch state is passed along with the type, so the callback always
                // gets both values together.
                boolean checked = binding.showOverviewSwitch.isChecked();

                Function2<? super ChartValueType, ? super Boolean, Unit> function2 = valueTypeDialog.onValueTypeSelected;
                if (function2 != null) {
                    function2.invoke(type, checked);
                }
                break;
            default:
                ExercisePresetAdapter exercisePresetAdapter = (ExercisePresetAdapter) owner;
                PresetSelectionDialog presetSelectionDialog = (PresetSelectionDialog) extra;

                Intrinsics.checkNotNullParameter(exercisePresetAdapter, "$exercisePresetListAdapter");
                Intrinsics.checkNotNullParameter(presetSelectionDialog, "this$0");
                List<ExerciseListItem> list = exercisePresetAdapter.items;
                // getOrNull returns null for an index outside the list, such as -1 or one past the
                // end, so nothing is reported unless a valid row is selected.
                ExerciseListItem exerciseListItem = (ExerciseListItem) CollectionsKt.getOrNull(list, exercisePresetAdapter.selectedPosition);
                if (exerciseListItem != null) {
                    Function1 function1 = presetSelectionDialog.onItemsSelected;
                    if (function1 != null) {
                        function1.invoke(exerciseListItem);
                    }
                }
                break;
        }
    }
}
