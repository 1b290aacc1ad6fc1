package com.fentabex.intervaltimer.timer;

import ab.Function1;
import bb.Lambda;
import app.timer.TimerController;
import pa.Unit;

/**
 * Receives the delayed-resume dialog's result: true means dismissed early, false means the
 * countdown finished.
 */
public final class TimerPauseToggleLambda extends Lambda implements Function1 {
    public final TimerActivity activity;

    @Override
    public final Object invoke(Object obj) {
        boolean dismissedEarly = ((Boolean) obj).booleanValue();
        TimerActivity timerActivity = activity;
        // A dismissed dialog restarts the current exercise; a finished countdown calls pauseTimer,
        // then marks the view model as not paused.
        if (dismissedEarly) {
            TimerController controller = timerActivity.timerController;
            if (controller != null)
                controller.restartExercise();
        } else {
            TimerController controller = timerActivity.timerController;
            if (controller != null)
                controller.pauseTimer();
            TimerViewModel viewModel = timerActivity.getViewModel();
            viewModel.isPaused.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public TimerPauseToggleLambda(TimerActivity timerActivity) {
        super(1);
        activity = timerActivity;
    }
}
