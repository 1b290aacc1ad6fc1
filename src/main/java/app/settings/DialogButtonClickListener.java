/*
 * One click handler shared by three dialogs and chosen by the integer type given at construction.
 * Types 0 and 1 forward to an export dialog's listener and then dismiss that dialog. Any other
 * value opens the exercise editor from an exercise selection dialog. The target must be the dialog
 * class that matches its type, because each branch casts it.
 */
package app.settings;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.exerciseselection.ExerciseSelectionDialog;
import app.statistics.ExportTypeListener;
import app.statistics.ExportTypeSelectionDialog;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int type;
    public final DialogFragment target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        DialogFragment dialogFragment = this.target;
        switch (type) {
            // Passes the current include-media switch state, as written by SwitchCheckListener,
            // and dismisses the dialog even when no listener is attached.
            case 0:
                WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = (WorkoutExportTypeDialogFragment) dialogFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutExportTypeDialogFragment, "this$0");
                ExportOptionListener exportOptionListener = workoutExportTypeDialogFragment.dialogState;
                if (exportOptionListener != null) {
                    exportOptionListener.onBackupOptionChanged(workoutExportTypeDialogFragment.includeMediaFiles);
                }
                workoutExportTypeDialogFragment.dismiss();
                return;
            // A missing listener only skips the callback; the dialog still closes.
            case 1:
                ExportTypeSelectionDialog exportTypeSelectionDialog = (ExportTypeSelectionDialog) dialogFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exportTypeSelectionDialog, "this$0");
                ExportTypeListener exportTypeListener = exportTypeSelectionDialog.listener;
                if (exportTypeListener != null) {
                    exportTypeListener.onPrimaryAction();
                }
                exportTypeSelectionDialog.dismiss();
                return;
            // Every type other than 0 and 1 lands here. It starts ExerciseDetailActivity in create
            // mode with request code 2 and leaves the dialog open, so the result comes back to the
            // selection dialog.
            default:
                Fragment fragment = (ExerciseSelectionDialog) dialogFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivityForResult(ExerciseDetailActivity.Launcher.createIntent(fragment.requireContext(), ExerciseDetailMode.CREATE, null), 2);
                return;
        }
    }

    public DialogButtonClickListener(DialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
