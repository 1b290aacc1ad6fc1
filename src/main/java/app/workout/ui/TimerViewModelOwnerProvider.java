/*
 * Builds the ViewModelOwner for StartFragment's ExerciseListViewModel from the host activity's
 * ViewModelStore, passing the activity as the second argument as well. Its body matches
 * StartViewModelOwnerProvider and ActivityStoreProvider. It calls requireActivity twice, so it
 * must run while the fragment is attached.
 */
package app.workout.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class TimerViewModelOwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public TimerViewModelOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        final ComponentActivity storeOwner = this.fragment.requireActivity();
        FragmentActivity lifecycleOwner =
            this.fragment.requireActivity();
        final ViewModelStore store = storeOwner.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new ViewModelOwner(store, lifecycleOwner);
    }
}
