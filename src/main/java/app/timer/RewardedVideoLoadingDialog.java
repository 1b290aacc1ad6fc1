package app.timer;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertController;
import androidx.fragment.app.DialogFragment;

import app.dialog.AlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Blocking dialog shown while a rewarded video loads; it cannot be cancelled by the user and is
 * closed by the load callback.
 */
public final class RewardedVideoLoadingDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the load callback, found by its fragment tag, may close this dialog.
        setCancelable(false);
        AlertDialogBuilder builder = new AlertDialogBuilder(V());
        AlertController.AlertParams params = builder.params;
        params.mView = null;
        params.mViewLayoutResId = R.layout.dialog_rewarded_video_loading;
        Dialog create = builder.create();
        return create;
    }
}
