package app.workouts;

import app.exercise.settings.ExerciseSettingsViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

/**
 * Builds ExerciseSettingsViewModel, which needs only the resource resolver from the scope.
 */
public final class ExerciseHistoryViewModelFactory extends Lambda implements Function2 {
    public static final ExerciseHistoryViewModelFactory INSTANCE = new ExerciseHistoryViewModelFactory();

    public ExerciseHistoryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 scope = (uc.b_2) receiver;
        return new ExerciseSettingsViewModel(
                (ResourceResolver) scope.a(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null)
        );
    }
}
