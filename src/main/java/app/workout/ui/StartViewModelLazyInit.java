package app.workout.ui;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import bb.t_2;

/**
 * Lazily gets the exercise view model from the activity-scoped store; creation happens on first
 * access.
 */
public final class StartViewModelLazyInit extends bb.m_2 implements ab.a_2 {
    public final n_2 fragment;
    public final ab.a_2 storeProvider;

    public StartViewModelLazyInit(n_2 fragment, StartViewModelOwnerProvider startViewModelOwnerProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = startViewModelOwnerProvider;
    }

    @Override
    public final Object b() {
        final bb.d_2 clazz = t_2.a(ExerciseViewModel.class);
        return k0_2.i(this.fragment, this.storeProvider, clazz);
    }
}
