/*
 * Koin definition lambda that builds ExerciseViewModel by resolving a WorkoutRepository, a
 * PreferenceStore and a ResourceResolver from the given scope, each without a qualifier or
 * parameters. The definition parameters are only checked for null. If any of the three bindings is
 * missing, scope.get fails and no view model is created. One shared INSTANCE is enough because the
 * lambda keeps no state.
 */
package app.workout.ui;

import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ExerciseViewModelFactory extends Lambda implements Function2 {

    public static final ExerciseViewModelFactory INSTANCE = new ExerciseViewModelFactory();

    public ExerciseViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(final Object scopeReceiver, final Object creationExtras) {
        final Scope scope = (Scope) scopeReceiver;
        DefinitionParameters extras = (DefinitionParameters) creationExtras;
        Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
        Intrinsics.checkNotNullParameter(extras, "it");
        // The three lookups are independent of each other, so their order only affects which
        // missing binding is reported first.
        WorkoutRepository workoutRepository = (WorkoutRepository) scope.get(Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        return new ExerciseViewModel(workoutRepository, preferenceStore, resourceResolver);
    }
}
