/*
 * Copies the export dialog's include-media switch state into the dialog, where the button
 * listeners later read it.
 */
package app.settings;

import android.widget.CompoundButton;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WorkoutExportTypeDialogFragment dialog;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = this.dialog;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutExportTypeDialogFragment, "this$0");
        // Overwritten on every toggle, so the last state before a button click wins.
        workoutExportTypeDialogFragment.includeMediaFiles = isChecked;
    }

    public SwitchCheckListener(WorkoutExportTypeDialogFragment dialog) {
        this.dialog = dialog;
    }
}
