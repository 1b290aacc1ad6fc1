/*
 * Chooses between saving and asking before leaving. True calls the view model's save. False posts
 * ShowExitConfirmationDialog as the next event and does not save.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final ExerciseDetailActivity activity;

    public TimerToggleHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke(Boolean obj) {
        // A null Boolean throws NullPointerException during unboxing, before either path runs.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        if (booleanValue) {
            viewModel.save();
        } else {
            viewModel.events.setValue(ExerciseDetailEvent.ShowExitConfirmationDialog.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
