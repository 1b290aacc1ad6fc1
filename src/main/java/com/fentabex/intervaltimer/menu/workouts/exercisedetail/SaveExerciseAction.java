/*
 * When the view model holds an exercise, starts ExerciseDeleteConfirmCoroutine for it in the view
 * model's scope and returns without waiting for the coroutine. If there is no exercise, it does
 * nothing.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import androidx.lifecycle.AppHelpers;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveExerciseAction extends Lambda<Unit> implements Function0<Unit> {
    public final ExerciseDetailActivity activity;

    public SaveExerciseAction(ExerciseDetailActivity exerciseDetailActivity) {
        super(0);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke() {
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        Exercise exercise = viewModel.exercise;
        // The exercise is read once into a local, so the coroutine works on this same instance
        // even if the field is later reassigned.
        if (exercise != null) {
            try {
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new ExerciseDeleteConfirmCoroutine(viewModel, exercise).invoke(continuation));
            } catch (Exception e) {
                // Only exceptions thrown by the launch call itself reach this point. They become a
                // ShowErrorDialog event whose message is looked up from the exception. Failures
                // inside the coroutine body go to the coroutine's own handling, not to this catch.
                ExerciseDetailEvent.ShowErrorDialog showErrorDialog = new ExerciseDetailEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(e)));
                viewModel.events.setValue(showErrorDialog);
            }
        }
        return Unit.INSTANCE;
    }
}
