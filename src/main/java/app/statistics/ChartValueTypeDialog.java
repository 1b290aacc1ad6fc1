/*
 * Builds a dialog where the user picks which ChartValueType the chart shows and toggles an
 * overview switch. The caller sets valueType and isChecked before the dialog is created so the
 * controls are preselected. Pressing OK passes the inflated binding to ChartDialogClickListener
 * with kind 0, which reads the controls back and calls onValueTypeSelected.
 */
package app.statistics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.RadioGroupSwitchBinding;
import app.base.BaseDialogFragment2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ChartValueTypeDialog extends BaseDialogFragment2 {
    public static final int ZERO = 0;

    /**
     * Receives the chosen type and the switch state on OK; a null value means the choice is
     * dropped.
     */
    public Function2<? super ChartValueType, ? super Boolean, Unit> onValueTypeSelected;

    /**
     * Read only in onCreateDialog, so changing it after the dialog is built does not update a
     * dialog that is already showing.
     */
    public ChartValueType valueType = ChartValueType.COUNT;

    public boolean isChecked = true;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        RadioGroupSwitchBinding inflate = (RadioGroupSwitchBinding) DataBindingUtil.inflate(from, R.layout.dialog_chart_value_type_selection, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(requireContext()))");
        int id;
        // Switching on the ordinal ties this to ChartValueType's declaration order: DURATION is 0,
        // COUNT is 1 and DURATION_ACTIVE is 2.
        switch (valueType.ordinal()) {
            case 0:
                id = R.id.radioButtonChartValueTypeDuration;
                break;
            case 1:
                id = R.id.radioButtonChartValueTypeCount;
                break;
            case 2:
                id = R.id.radioButtonChartValueTypeDurationActive;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        inflate.radioGroup.check(id);
        inflate.showOverviewSwitch.setChecked(isChecked);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity()).setTitle(getString(R.string.dialog_chart_display_value_selection_title)).setView(inflate.getRoot());
        // The binding is handed over so the listener can read the final radio and switch state
        // when OK is pressed.
        builder.setPositiveButton(getString(R.string.ok), new ChartDialogClickListener(this, 0, inflate));
        // Cancel has no listener, so leaving the dialog this way never calls onValueTypeSelected.
        builder.setNegativeButton(getString(R.string.cancel), null);
        return builder.create();
    }
}
