package app.workouts;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

import shortcuts.ShortcutService;

import zalsarex.ZalsaRexService;

/**
 * Builds ExerciseDetailViewModel from five scope dependencies resolved by class; the parameters
 * argument is ignored.
 */
public final class ExerciseDetailViewModelFactory extends Lambda implements Function2 {
    public static final ExerciseDetailViewModelFactory INSTANCE = new ExerciseDetailViewModelFactory();

    public ExerciseDetailViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 scope = (uc.b_2) receiver;
        WorkoutRepository repository = (WorkoutRepository) scope.a(null,
                Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null);
        ZalsaRexService shareService = (ZalsaRexService) scope.a(null,
                Reflection.getOrCreateKotlinClass(ZalsaRexService.class), null);
        ShortcutService shortcutService = (ShortcutService) scope.a(null,
                Reflection.getOrCreateKotlinClass(ShortcutService.class), null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.a(null,
                Reflection.getOrCreateKotlinClass(ResourceResolver.class), null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.a(null,
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        // Resolution order has no effect; only the constructor argument order matters.
        return new ExerciseDetailViewModel(resourceResolver, preferenceStore, shortcutService, repository,
                shareService);
    }
}
