/*
 * Lazy initializer for StartFragment's ExerciseListViewModel: on first read it asks Koin for that
 * view model, using TimerViewModelOwnerProvider so the instance lives in the activity's
 * ViewModelStore and outlives the fragment's view. DialogEventHandler reads it to reload the
 * exercises after a save.
 */
package app.workout.ui;

import androidx.fragment.app.Fragment;

import app.exercise.ExerciseListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;

public final class TimerViewModelLazyInit extends Lambda implements Function0 {

    public final Fragment fragment;
    public final Function0 storeProvider;

    public TimerViewModelLazyInit(Fragment fragment, TimerViewModelOwnerProvider timerViewModelOwnerProvider) {
        super(0);
        this.fragment = fragment;
        this.storeProvider = timerViewModelOwnerProvider;
    }

    @Override
    public final Object invoke() {
        final KClass clazz = Reflection.getOrCreateKotlinClass(ExerciseListViewModel.class);
        return FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProvider, clazz, null);
    }
}
