/*
 * Koin factory lambda that builds an ExerciseSettingsViewModel from the ResourceResolver found in
 * the given Scope, ignoring the parameters argument. The shared INSTANCE has no state, and each
 * call returns a new view model.
 */
package app.workouts;

import app.exercise.settings.ExerciseSettingsViewModel;
import app.resources.ResourceResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

public final class ExerciseHistoryViewModelFactory extends Lambda implements Function2 {
    public static final ExerciseHistoryViewModelFactory INSTANCE = new ExerciseHistoryViewModelFactory();

    public ExerciseHistoryViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        return new ExerciseSettingsViewModel(
                (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null)
        );
    }
}
