/*
 * Shows a countdown dialog before a paused timer resumes. onCreateDialog inflates the layout,
 * writes the starting whole-second count, wires the button, and hands the fragment, dialog and
 * binding to a show listener. onDismiss cancels any timer and reports through the callback once.
 * The factory sets the duration and callback on a new instance.
 */
package com.fentabex.intervaltimer.timer;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.databinding.DelayedResumeBinding;
import app.ui.dialog.DialogClickListener;
import app.ui.dialog.DialogShowListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import app.base.BaseDialogFragment;

public final class DelayedResumeDialog extends BaseDialogFragment {
    public static final int DEFAULT_ZERO = 0;

    /**
     * Countdown length in milliseconds; it is 3000 unless the factory sets another value.
     */
    public long durationMillis = 3000L;
    /**
     * Nothing in this class assigns it; onDismiss cancels it only when it is non-null.
     */
    public CountDownTimer countDownTimer;

    /**
     * Called with true from onDismiss. Clearing it first prevents that report, which is what
     * DelayedResumeTimer.onFinish does after it passes false.
     */
    public Function1<? super Boolean, Unit> callback;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DelayedResumeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_delayed_resume, null, false);
        // Rounds up to whole seconds, so both 3000 ms and 2500 ms show 3.
        String textString = String.valueOf((int) Math.ceil((double) durationMillis / 1000));
        binding.resumeCounterText.setText(textString);
        // Button
        final DialogClickListener clickListener = new DialogClickListener(this, 1);
        binding.resumeNowButton.setOnClickListener(clickListener);
        final AlertDialog alertDialog = new MaterialAlertDialogBuilder(requireActivity())
                .setView(binding.getRoot())
                .create();
        alertDialog.setOnShowListener(new DialogShowListener(this, alertDialog, binding));
        return alertDialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        final CountDownTimer timer = countDownTimer;
        // The timer is cancelled before super.onDismiss, so no later tick or finish touches a
        // dismissed dialog.
        if (timer != null) timer.cancel();
        super.onDismiss(dialog);
        final Function1<? super Boolean, Unit> onDismiss = callback;
        if (onDismiss != null)
            onDismiss.invoke(true);
        // Cleared so that a repeated dismissal cannot report again.
        callback = null;
    }

    public static final class DelayedResumeDialogFactory {

        public static DelayedResumeDialog newInstance(
                long millisFinishInFuture,
                TimerPauseToggleLambda function
        ) {
            final DelayedResumeDialog fragment = new DelayedResumeDialog();
            fragment.durationMillis = millisFinishInFuture;
            fragment.callback = function;
            return fragment;
        }
    }
}
