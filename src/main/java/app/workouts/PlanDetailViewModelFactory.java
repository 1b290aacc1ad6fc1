package app.workouts;

import app.prefs.PreferenceStore;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import resources.ResourceResolver;

import shortcuts.ShortcutService;

import zalsarex.ZalsaRexService;

public final class PlanDetailViewModelFactory extends Lambda implements Function2 {
    public static final PlanDetailViewModelFactory INSTANCE = new PlanDetailViewModelFactory();

    public PlanDetailViewModelFactory() {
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
        return new PlanDetailViewModel(resourceResolver, preferenceStore, shortcutService, repository,
                shareService);
    }
}
