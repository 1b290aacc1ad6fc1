/*
 * Builds an ExerciseDetailViewModel as a Koin factory lambda. invoke treats its first argument as
 * the resolving Scope and looks up five dependencies by class, with no qualifier and no
 * parameters. It then passes them to the view model constructor. The second argument is ignored,
 * so callers cannot pass runtime parameters here.
 */
package app.workouts;

import app.di.ShortcutService;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import zalsarex.ZalsaRexService;

public final class ExerciseDetailViewModelFactory extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so this one instance can serve every call.
     */
    public static final ExerciseDetailViewModelFactory INSTANCE = new ExerciseDetailViewModelFactory();

    public ExerciseDetailViewModelFactory() {
        // Arity 2 matches Function2, whose arguments are the scope and the unused parameters.
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        WorkoutRepository repository = (WorkoutRepository) scope.get(
                Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null, null);
        ZalsaRexService shareService = (ZalsaRexService) scope.get(
                Reflection.getOrCreateKotlinClass(ZalsaRexService.class), null, null);
        ShortcutService shortcutService = (ShortcutService) scope.get(
                Reflection.getOrCreateKotlinClass(ShortcutService.class), null, null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.get(
                Reflection.getOrCreateKotlinClass(ResourceResolver.class), null, null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.get(
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        // The constructor order differs from the lookup order above: resolver, preferences,
        // shortcuts, repository, then ZalsaRexService. Reorder with care if either signature
        // changes.
        return new ExerciseDetailViewModel(resourceResolver, preferenceStore, shortcutService, repository,
                shareService);
    }
}
