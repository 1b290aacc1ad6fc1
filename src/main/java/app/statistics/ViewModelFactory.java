/*
 * Koin definition function that builds a StatisticsViewModel. It resolves the statistics
 * repository, resource resolver and preference store from the scope the function is invoked on.
 */
package app.statistics;

import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ViewModelFactory extends Lambda implements Function2 {
    /**
     * A single stateless instance is enough, and StatisticsModule registers this one.
     */
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        // Arity 2: the scope receiver and the definition parameters.
        super(2);
    }


    @Override
    public final Object invoke(Object p0, Object obj2) {
        Scope scopeReceiver = (Scope) p0;
        DefinitionParameters creationExtras = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        // The definition parameters are checked but not used. Each dependency is fetched by class
        // with no qualifier, so Koin throws if any of the three is not registered.
        return new StatisticsViewModel((WorkoutStatisticsRepository) scopeReceiver.get(Reflection.getOrCreateKotlinClass(WorkoutStatisticsRepository.class), null, null), (ResourceResolver) scopeReceiver.get(Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null), (PreferenceStore) scopeReceiver.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
    }
}
