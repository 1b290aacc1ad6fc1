package app.workout.ui;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import bb.t_2;

/**
 * Lazily obtains the exercise view model for the class through the activity-scoped store provider;
 * it is created only on first access.
 */
public final class ExerciseViewModelLazyInit extends bb.m_2 implements ab.a_2 {
    public final n_2 fragment;
    public final ab.a_2 storeProvider;

    public ExerciseViewModelLazyInit(
        n_2 fragment,
        ActivityStoreProvider activityStoreProvider
    ) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = activityStoreProvider;
    }

    @Override
    public final Object b() {
        final bb.d_2 viewModelClass = t_2.a(ExerciseViewModel.class);
        return k0_2.i(this.fragment, this.storeProvider, viewModelClass);
    }
}
