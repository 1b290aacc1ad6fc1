package app.workout.ui;

import androidx.fragment.app.n_2;
import androidx.lifecycle.k0_2;

import app.exercise.ExerciseListViewModel;

import bb.t_2;

/**
 * Lazily gets the exercise list view model from the activity store, so this screen reloads the
 * same list other fragments observe.
 */
public final class TimerViewModelLazyInit extends bb.m_2 implements ab.a_2 {

    public final n_2 fragment;
    public final ab.a_2 storeProvider;

    public TimerViewModelLazyInit(n_2 fragment, TimerViewModelOwnerProvider timerViewModelOwnerProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = timerViewModelOwnerProvider;
    }

    @Override
    public final Object b() {
        final bb.d_2 clazz = t_2.a(ExerciseListViewModel.class);
        return k0_2.i(this.fragment, this.storeProvider, clazz);
    }
}
