/*
 * Builds the ViewModelOwner that Koin uses for ExerciseListViewModel from the hosting activity's
 * ViewModelStore and the activity itself, so the view model outlives this fragment's view and
 * instance within that activity. It must run while the fragment is attached, because
 * requireActivity throws otherwise.
 */
package app.exercise;

import kotlin.jvm.functions.Function0;
import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;

    public ViewModelStoreProvider(androidx.fragment.app.Fragment hostFragment) {
        super(0);
        this.fragment = hostFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.Fragment hostFragment = this.fragment;
        ComponentActivity activity = hostFragment.requireActivity();
        androidx.fragment.app.FragmentActivity owner = hostFragment.requireActivity();
        androidx.lifecycle.ViewModelStore store = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new org.koin.androidx.viewmodel.ViewModelOwner(store, owner);
    }
}
