package app.workouts;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

/**
 * Builds SearchViewModel from the repository, preferences and resource resolver.
 */
public final class WorkoutSearchViewModelFactory extends Lambda implements Function2 {
    public static final WorkoutSearchViewModelFactory INSTANCE = new WorkoutSearchViewModelFactory();

    public WorkoutSearchViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 scope = (uc.b_2) receiver;
        return new SearchViewModel(
                (WorkoutRepository) scope.a(null, Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null),
                (PreferenceStore) scope.a(null, Reflection.getOrCreateKotlinClass(PreferenceStore.class), null),
                (ResourceResolver) scope.a(null, Reflection.getOrCreateKotlinClass(ResourceResolver.class), null));
    }
}
