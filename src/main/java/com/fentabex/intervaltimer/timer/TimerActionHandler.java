/*
 * Handles the two actions of the exit confirmation dialog for the effect that opened it. The
 * primary action sends the finished exercises to updateStatistics. The secondary action resumes
 * the timer only if the effect asked for it. Both read the stored event as a
 * ShowExitConfirmDialog.
 */
package com.fentabex.intervaltimer.timer;

import app.timer.ActionListener;

public final class TimerActionHandler implements ActionListener {
    public final TimerActivity activity;
    public final TimerEffect event;

    @Override
    public final void onPrimary() {
        TimerViewModel viewModel = activity.getViewModel();
        TimerEffect data = event;
        // Throws ClassCastException unless the stored event is a ShowExitConfirmDialog.
        TimerEffect.ShowExitConfirmDialog exitDialog = (TimerEffect.ShowExitConfirmDialog) data;
        viewModel.updateStatistics(exitDialog.finishedExercises, true);
    }

    @Override
    public final void onSecondary() {
        TimerViewModel viewModel = activity.getViewModel();
        TimerEffect data = event;
        TimerEffect.ShowExitConfirmDialog dialog = (TimerEffect.ShowExitConfirmDialog) data;
        final boolean pauseTimer = dialog.pauseTimer;
        // Resumes only when the effect had pauseTimer set: it marks the view model as playing and
        // posts ResumeEvent. Otherwise nothing changes.
        if (pauseTimer) {
            viewModel.playing.setValue(Boolean.TRUE);
            viewModel.effects.setValue(TimerEffect.ResumeEvent.INSTANCE);
        }
    }

    public TimerActionHandler(TimerActivity timerActivity, TimerEffect event2) {
        activity = timerActivity;
        event = event2;
    }
}
