/*
 * Drives the delayed-resume countdown on a CountDownTimer. Each tick writes the whole seconds left
 * into the dialog's counter. On finish it passes false to the dialog's callback, clears the
 * callback and then dismisses the dialog, so the dialog's own onDismiss has nothing left to call.
 */
package com.fentabex.intervaltimer.timer;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function1;
import androidx.appcompat.app.AlertDialog;
import app.databinding.DelayedResumeBinding;
import kotlin.Unit;

public final class DelayedResumeTimer extends CountDownTimer {
    /**
     * Ticks five times a second, so the shown count changes within 200 ms of each whole-second
     * boundary.
     */
    public static final long TICK_INTERVAL_MILLIS = 200;

    public final DelayedResumeDialog dialog;
    public final AlertDialog alertDialog;
    public final DelayedResumeBinding binding;

    @Override
    public final void onFinish() {
        final Function1<? super Boolean, Unit> onDismiss = dialog.callback;
        if (onDismiss != null)
            onDismiss.invoke(false);
        // Cleared so that dismissing the dialog does not report the result again
        dialog.callback = null;
        alertDialog.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Rounds up: 2800 ms left shows 3, 2000 shows 2, and 1 shows 1.
        final int secondsLeft = (int) Math.ceil((double) millisUntilFinished / 1000);
        binding.resumeCounterText.setText(String.valueOf(secondsLeft));
    }

    public DelayedResumeTimer(
            DelayedResumeDialog dialog,
            AlertDialog alertDialog,
            DelayedResumeBinding binding,
            long durationMillis
    ) {
        super(durationMillis, TICK_INTERVAL_MILLIS);
        this.dialog = dialog;
        this.alertDialog = alertDialog;
        this.binding = binding;
    }
}
