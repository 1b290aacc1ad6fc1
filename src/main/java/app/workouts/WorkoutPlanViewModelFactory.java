package app.workouts;

import app.planlist.PlanListViewModel;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

import shortcuts.ShortcutService;

import zalsarex.ZalsaRexService;

/**
 * Builds PlanListViewModel from scope dependencies resolved by class; the parameters argument is
 * ignored.
 */
public final class WorkoutPlanViewModelFactory extends Lambda implements Function2 {
    public static final WorkoutPlanViewModelFactory INSTANCE = new WorkoutPlanViewModelFactory();

    public WorkoutPlanViewModelFactory() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        uc.b_2 scope = (uc.b_2) receiver;
        WorkoutRepository repository = (WorkoutRepository) scope.a(null,
                Reflection.getOrCreateKotlinClass(WorkoutRepository.class), null);
        PreferenceStore preferenceStore = (PreferenceStore) scope.a(null,
                Reflection.getOrCreateKotlinClass(PreferenceStore.class), null);
        ZalsaRexService shareService = (ZalsaRexService) scope.a(null,
                Reflection.getOrCreateKotlinClass(ZalsaRexService.class), null);
        ShortcutService shortcutService = (ShortcutService) scope.a(null,
                Reflection.getOrCreateKotlinClass(ShortcutService.class), null);
        ResourceResolver resourceResolver = (ResourceResolver) scope.a(null,
                Reflection.getOrCreateKotlinClass(ResourceResolver.class), null);
        // Constructor order differs from resolution order; keep the arguments matched by type.
        return new PlanListViewModel(resourceResolver, preferenceStore, shortcutService, repository, shareService);
    }
}
