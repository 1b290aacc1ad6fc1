package app.settings;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.exerciseselection.ExerciseSelectionDialog;
import app.statistics.ExportTypeListener;
import app.statistics.ExportTypeSelectionDialog;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;

/**
 * Shared click handler for several dialogs; type selects which dialog target is and how it is
 * cast. Case 0 expects a WorkoutExportTypeDialogFragment, case 1 an ExportTypeSelectionDialog, and
 * any other value an ExerciseSelectionDialog. A mismatched type throws ClassCastException.
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialogFragment = this.target;
        switch (type) {
            case 0:
                int defaultFlag = WorkoutExportTypeDialogFragment.DEFAULT_FLAG;
                WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = (WorkoutExportTypeDialogFragment) dialogFragment;
                bb.l_2.e(workoutExportTypeDialogFragment, "this$0");
                // The listener may be unset; the dialog still closes either way.
                ExportOptionListener exportOptionListener = workoutExportTypeDialogFragment.dialogState;
                if (exportOptionListener != null) {
                    exportOptionListener.onBackupOptionChanged(workoutExportTypeDialogFragment.includeMediaFiles);
                }
                workoutExportTypeDialogFragment.d0();
                return;
            case 1:
                int defaultRequestCode = ExportTypeSelectionDialog.defaultRequestCode;
                ExportTypeSelectionDialog exportTypeSelectionDialog = (ExportTypeSelectionDialog) dialogFragment;
                bb.l_2.e(exportTypeSelectionDialog, "this$0");
                ExportTypeListener exportTypeListener = exportTypeSelectionDialog.listener;
                if (exportTypeListener != null) {
                    exportTypeListener.onPrimaryAction();
                }
                exportTypeSelectionDialog.d0();
                return;
            default:
                int defaultMode = ExerciseSelectionDialog.DEFAULT_MODE;
                Fragment fragment = (ExerciseSelectionDialog) dialogFragment;
                bb.l_2.e(fragment, "this$0");
                int noPosition = ExerciseDetailActivity.NO_POSITION;
                // Opens exercise detail for a result with request code 2, leaving the selection
                // dialog open.
                fragment.f(ExerciseDetailActivity.Launcher.createIntent(fragment.W(), 1, null), 2);
                return;
        }
    }

    public DialogButtonClickListener(DialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
