package app.di;

import ab.Function2;

import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import bb.Intrinsics;
import bb.Lambda;
import bb.Reflection;

import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

/**
 * Creates ShortcutStartViewModel from three dependencies resolved in the calling scope. Each call
 * returns a new instance, and the parameters are not used.
 */
public final class WorkoutViewModelDefinition extends Lambda implements Function2 {
    public static final WorkoutViewModelDefinition INSTANCE = new WorkoutViewModelDefinition();
    public WorkoutViewModelDefinition() { super(2); }

    @Override
    public Object invoke(Object scope, Object parameters) {
        uc.b_2 $this$viewModel = (uc.b_2) scope;
        rc.a_2 it = (rc.a_2) parameters;
        Intrinsics.e($this$viewModel, "$this$viewModel");
        Intrinsics.e(it, "it");

        // The lookups follow the constructor's parameter order, and each cast must match the class
        // requested on its line.
        Object obj = $this$viewModel.a(null, Reflection.a(WorkoutRepository.class), null);
        Object obj2 = $this$viewModel.a(null, Reflection.a(PreferenceStore.class), null);
        Object obj3 = $this$viewModel.a(null, Reflection.a(ResourceResolver.class), null);

        return new ShortcutStartViewModel((WorkoutRepository) obj, (PreferenceStore) obj2, (ResourceResolver) obj3);
    }
}
