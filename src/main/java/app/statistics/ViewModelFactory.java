package app.statistics;

import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import app.prefs.PreferenceStore;
import app.utils.ResourceResolver;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Koin definition creating the statistics view model from the repository, resource resolver and
 * preferences resolved from the scope.
 */
public final class ViewModelFactory extends Lambda implements Function2 {
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    public ViewModelFactory() {
        // Arity 2: the scope receiver and the creation extras.
        super(2);
    }


    @Override
    public final Object invoke(Object p0, Object obj2) {
        uc.b_2 scopeReceiver = (uc.b_2) p0;
        rc.a_2 creationExtras = (rc.a_2) obj2;
        Intrinsics.checkNotNullParameter(scopeReceiver, "$this$viewModel");
        Intrinsics.checkNotNullParameter(creationExtras, "it");
        return new StatisticsViewModel((WorkoutStatisticsRepository) scopeReceiver.a(null, bb.t_2.a(WorkoutStatisticsRepository.class), null), (ResourceResolver) scopeReceiver.a(null, bb.t_2.a(ResourceResolver.class), null), (PreferenceStore) scopeReceiver.a(null, bb.t_2.a(PreferenceStore.class), null));
    }
}
