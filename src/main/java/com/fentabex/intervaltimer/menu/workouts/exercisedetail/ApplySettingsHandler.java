/*
 * Passes the ExerciseSettingsItem picked on the exercise detail screen to the activity's view
 * model as its voice assistant state. The activity is captured at construction and is only read
 * when the handler runs.
 */
package com.fentabex.intervaltimer.menu.workouts.exercisedetail;

import app.exercise.settings.ExerciseSettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplySettingsHandler extends Lambda<Unit> implements Function1<ExerciseSettingsItem, Unit> {
    public final ExerciseDetailActivity activity;

    public ApplySettingsHandler(ExerciseDetailActivity exerciseDetailActivity) {
        super(1);
        this.activity = exerciseDetailActivity;
    }

    @Override
    public final Unit invoke(ExerciseSettingsItem obj) {
        ExerciseSettingsItem exerciseSettingsItem = (ExerciseSettingsItem) obj;
        // A null settings argument throws here, before the view model is touched.
        Intrinsics.checkNotNullParameter(exerciseSettingsItem, "settings");
        ExerciseDetailViewModel viewModel = this.activity.getViewModel();
        // Calling getClass dereferences viewModel, so a null view model fails at this point with a
        // NullPointerException.
        viewModel.getClass();
        viewModel.setVoiceAssistantState(exerciseSettingsItem);
        return Unit.INSTANCE;
    }
}
