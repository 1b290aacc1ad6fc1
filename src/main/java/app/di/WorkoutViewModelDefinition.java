/*
 * Koin factory lambda for ShortcutStartViewModel. Each invocation looks up a WorkoutRepository, a
 * PreferenceStore and a ResourceResolver in the given scope and passes them to a new view model.
 * AppModule registers it with the Factory kind, so each resolution builds a new instance. The
 * parameters argument is null-checked but not read.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

public final class WorkoutViewModelDefinition extends Lambda implements Function2 {
    public static final WorkoutViewModelDefinition INSTANCE = new WorkoutViewModelDefinition();
    public WorkoutViewModelDefinition() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        org.koin.core.scope.Scope $this$viewModel = (org.koin.core.scope.Scope) scope;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) parameters;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        // Each lookup uses no qualifier and no parameters, so only unnamed definitions of these
        // types match. If any one is missing, the lookup fails before the view model is
        // constructed.
        Object obj = $this$viewModel.get(Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null);
        Object obj2 = $this$viewModel.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        Object obj3 = $this$viewModel.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);

        return new ShortcutStartViewModel((WorkoutRepository) obj, (PreferenceStore) obj2, (ResourceResolver) obj3);
    }
}
