/*
 * Koin factory lambda for SearchViewModel. It resolves the repository, preference store and
 * resource resolver from the Scope given as its first argument and ignores the second. Every call
 * builds a new view model.
 */
package app.workouts;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.resources.ResourceResolver;

public final class WorkoutSearchViewModelFactory extends Lambda implements Function2 {
    public static final WorkoutSearchViewModelFactory INSTANCE = new WorkoutSearchViewModelFactory();

    public WorkoutSearchViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        // Dependencies are resolved inline in constructor order: repository, preferences,
        // resolver. Unlike the list factories, the repository comes first, and no shortcut or
        // ZalsaRexService dependency is used.
        return new SearchViewModel(
                (WorkoutRepository) scope.get( Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null),
                (PreferenceStore) scope.get( Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null),
                (ResourceResolver) scope.get( Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null));
    }
}
