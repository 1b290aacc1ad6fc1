package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseDialogFragment;
import androidx.databinding.DataBindingUtil;

import app.databinding.WorkoutsExportBinding;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lets the user choose how to export the workouts: save to a file or share with another app, with
 * or without the media files.
 */
public final class WorkoutExportTypeDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;

    /** Receives the choice; set in memory by the caller before showing. */
    public ExportOptionListener dialogState;

    /**
     * The switch starts checked. Its changes are written back here and read by both buttons.
     */
    public boolean includeMediaFiles = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent; the dialog attaches the returned root itself.
        WorkoutsExportBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_workouts_export_type_selection, null, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");

        // Set before the listener is attached, so restoring the checked state does not run the
        // listener.
        binding.includeMediaSwitch.setChecked(includeMediaFiles);
        binding.includeMediaSwitch.setOnCheckedChangeListener((button, checked) -> includeMediaFiles = checked);

        // Save to a file: the listener checks for workouts and opens the document picker.
        binding.exportToFileButton.setOnClickListener(view -> {
            if (dialogState != null) {
                // Saving to a file goes through onIncludeImagesChanged and sharing through
                // onBackupOptionChanged. Both receive the current switch state.
                dialogState.onIncludeImagesChanged(includeMediaFiles);
            }
            // Dismissed even when no listener is set, so either button always closes the dialog.
            dismiss();
        });
        // Share: the listener writes the export and opens the app chooser.
        binding.exportWithChooserButton.setOnClickListener(view -> {
            if (dialogState != null) {
                dialogState.onBackupOptionChanged(includeMediaFiles);
            }
            dismiss();
        });

        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
