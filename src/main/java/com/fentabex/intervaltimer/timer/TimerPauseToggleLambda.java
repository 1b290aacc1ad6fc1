/*
 * Turns the delayed-resume dialog's Boolean result into timer control on TimerActivity.
 * DelayedResumeDialog.onDismiss passes true and DelayedResumeTimer.onFinish passes false. Both
 * branches update the view model's playing flag, even when no timer controller is attached.
 */
package com.fentabex.intervaltimer.timer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.timer.TimerController;
import kotlin.Unit;

public final class TimerPauseToggleLambda extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final TimerActivity activity;

    @Override
    public final Unit invoke(Boolean obj) {
        // Unboxing a null argument throws NullPointerException.
        boolean dismissedEarly = ((Boolean) obj).booleanValue();
        TimerActivity timerActivity = activity;
        // A dismissed dialog keeps the timer paused; a finished countdown or "resume now" resumes
        // it, then marks the view model as playing.
        if (dismissedEarly) {
            TimerController controller = timerActivity.timerController;
            // Skipped when no controller is bound, but playing is still set to false below.
            if (controller != null)
                controller.pauseTimer();
            timerActivity.getViewModel().playing.setValue(Boolean.FALSE);
        } else {
            TimerController controller = timerActivity.timerController;
            // Skipped when no controller is bound, but playing is still set to true below.
            if (controller != null)
                controller.resumeTimer();
            TimerViewModel viewModel = timerActivity.getViewModel();
            viewModel.playing.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    public TimerPauseToggleLambda(TimerActivity timerActivity) {
        super(1);
        activity = timerActivity;
    }
}
