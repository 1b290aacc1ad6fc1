/*
 * Dialog the user cannot cancel, built from the rewarded video loading layout;
 * RewardedLoadCallback finds it by fragment tag and dismisses it once loading ends.
 */
package app.timer;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class RewardedVideoLoadingDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireActivity());
        builder.setView(R.layout.dialog_rewarded_video_loading);
        Dialog create = builder.create();
        return create;
    }
}
