/*
 * Checks a name and returns the view model's result as a string. A null or blank name gets the
 * empty-name message directly. Any other name is passed to ExerciseCopyConfirmCoroutine, and that
 * coroutine's string becomes the result.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidateNameHandler extends Lambda<String> implements Function1<String, String> {
    public final ExerciseDetailActivity activity;

    public ValidateNameHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final String invoke(String obj) {
        String str = (String) obj;
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        viewModel.getClass();
        // Returns an error message, or whatever the name check yields
        if (str == null || kotlin.text.StringsKt.isBlank(str)) {
            // isBlank also treats names made only of whitespace as empty.
            return viewModel.resourceResolver.getString(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.string.name_must_not_be_empty);
        }
        try {
            // runBlocking blocks the calling thread until the coroutine finishes and returns its
            // string result. If the thread is interrupted while waiting, the exception is rethrown
            // as an unchecked RuntimeException.
            return (String) kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ExerciseCopyConfirmCoroutine(viewModel, str).invoke(continuation));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
