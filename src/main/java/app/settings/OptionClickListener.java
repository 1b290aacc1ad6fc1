package app.settings;

import android.view.View;

import app.statistics.ExportTypeListener;
import app.statistics.ExportTypeSelectionDialog;
import app.ui.base.BaseDialogFragment;

/**
 * Second-button counterpart to DialogButtonClickListener: type 0 expects a
 * WorkoutExportTypeDialogFragment, any other value an ExportTypeSelectionDialog. A wrong pairing
 * throws ClassCastException at click time.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseDialogFragment target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseDialogFragment baseDialogFragment = this.target;
        switch (type) {
            case 0:
                int defaultFlag = WorkoutExportTypeDialogFragment.DEFAULT_FLAG;
                WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = (WorkoutExportTypeDialogFragment) baseDialogFragment;
                bb.l_2.e(workoutExportTypeDialogFragment, "this$0");
                ExportOptionListener exportOptionListener = workoutExportTypeDialogFragment.dialogState;
                if (exportOptionListener != null) {
                    // Reports the current switch state; the listener may be absent, and the dialog
                    // closes regardless.
                    exportOptionListener.onIncludeImagesChanged(workoutExportTypeDialogFragment.includeMediaFiles);
                }
                workoutExportTypeDialogFragment.d0();
                return;
            default:
                int defaultRequestCode = ExportTypeSelectionDialog.defaultRequestCode;
                ExportTypeSelectionDialog exportTypeSelectionDialog = (ExportTypeSelectionDialog) baseDialogFragment;
                bb.l_2.e(exportTypeSelectionDialog, "this$0");
                ExportTypeListener exportTypeListener = exportTypeSelectionDialog.listener;
                if (exportTypeListener != null) {
                    // Runs the secondary action, if a listener is set, before dismissing.
                    exportTypeListener.onSecondaryAction();
                }
                exportTypeSelectionDialog.d0();
                return;
        }
    }

    public OptionClickListener(BaseDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
