/*
 * Handles the other option of the two export dialogs that DialogButtonClickListener also serves,
 * chosen by the integer type. Type 0 sends the include-media choice through
 * onIncludeImagesChanged, and any other value calls the selection dialog's secondary action. Both
 * branches dismiss the dialog afterwards, and a missing listener only skips the callback.
 */
package app.settings;

import android.view.View;

import app.statistics.ExportTypeListener;
import app.statistics.ExportTypeSelectionDialog;
import app.base.BaseDialogFragment;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final BaseDialogFragment target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BaseDialogFragment baseDialogFragment = this.target;
        switch (type) {
            case 0:
                // Type 0 requires a WorkoutExportTypeDialogFragment target; any other target fails
                // this cast with ClassCastException.
                WorkoutExportTypeDialogFragment workoutExportTypeDialogFragment = (WorkoutExportTypeDialogFragment) baseDialogFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutExportTypeDialogFragment, "this$0");
                ExportOptionListener exportOptionListener = workoutExportTypeDialogFragment.dialogState;
                if (exportOptionListener != null) {
                    exportOptionListener.onIncludeImagesChanged(workoutExportTypeDialogFragment.includeMediaFiles);
                }
                workoutExportTypeDialogFragment.dismiss();
                return;
            default:
                // Any non-zero type treats the target as an ExportTypeSelectionDialog.
                ExportTypeSelectionDialog exportTypeSelectionDialog = (ExportTypeSelectionDialog) baseDialogFragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exportTypeSelectionDialog, "this$0");
                ExportTypeListener exportTypeListener = exportTypeSelectionDialog.listener;
                if (exportTypeListener != null) {
                    exportTypeListener.onSecondaryAction();
                }
                exportTypeSelectionDialog.dismiss();
                return;
        }
    }

    public OptionClickListener(BaseDialogFragment target, int type) {
        this.type = type;
        this.target = target;
    }
}
