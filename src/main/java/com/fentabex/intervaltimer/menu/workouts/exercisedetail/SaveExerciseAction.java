package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import androidx.lifecycle.p0_2;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Callback that starts saving the current exercise on the view model's coroutine scope.
 */
public final class SaveExerciseAction extends Lambda implements Function0 {
    public final ExerciseDetailActivity activity;

    public SaveExerciseAction(ExerciseDetailActivity exerciseDetailActivity) {
        super(0);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Object invoke() {
        int i = ExerciseDetailActivity.NO_POSITION;
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        Exercise exercise = viewModel.exercise;
        // With no loaded exercise the call does nothing.
        if (exercise != null) {
            try {
                androidx.appcompat.widget.o_2.v(f.a_2.k(viewModel), null, new SaveExerciseCoroutine(viewModel, exercise, null), 3);
            } catch (Exception e) {
                ExerciseDetailEvent.ShowErrorDialog showErrorDialog = new ExerciseDetailEvent.ShowErrorDialog(viewModel.resourceResolver.getString(p0_2.k(e)));
                viewModel.events.k(showErrorDialog);
            }
        }
        return Unit.INSTANCE;
    }
}
