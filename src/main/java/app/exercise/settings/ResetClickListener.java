/*
 * Handles the dialog's Reset button by loading a new item, with both Booleans null and a fresh
 * OverrideSettings, into the dialog's view model.
 */
package app.exercise.settings;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class ResetClickListener implements DialogInterface.OnClickListener {
    /**
     * The dialog whose view model gets reset; getViewModel is reached through it on every click.
     */
    public final ExerciseSettingsDialog dialog;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ExerciseSettingsDialog exerciseSettingsDialog = this.dialog;
        Intrinsics.checkNotNullParameter(exerciseSettingsDialog, "this$0");
        ExerciseSettingsViewModel viewModel = exerciseSettingsDialog.getViewModel();
        // Throws NullPointerException here if the view model is null, before applySettings is
        // called.
        viewModel.getClass();
        // Mask 3 lacks bit 4, so the new OverrideSettings() is kept as voiceAssistantSettings.
        viewModel.applySettings(new ExerciseSettingsItem(new OverrideSettings(), 3));
    }

    public ResetClickListener(ExerciseSettingsDialog exerciseSettingsDialog) {
        this.dialog = exerciseSettingsDialog;
    }
}
