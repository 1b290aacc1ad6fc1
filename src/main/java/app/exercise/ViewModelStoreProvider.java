package app.exercise;

import ab.Function0;
import androidx.activity.ComponentActivity;
import bb.Intrinsics;
import bb.Lambda;

/**
 * Supplies the host activity's view model store and owner. This way the exercise view model is
 * shared across the activity, not scoped to this fragment.
 */
public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final androidx.fragment.app.n_2 fragment;

    public ViewModelStoreProvider(androidx.fragment.app.n_2 hostFragment) {
        super(0);
        this.fragment = hostFragment;
    }

    @Override
    public final Object invoke() {
        androidx.fragment.app.n_2 hostFragment = this.fragment;
        ComponentActivity activity = hostFragment.V();
        androidx.fragment.app.q owner = hostFragment.V();
        androidx.lifecycle.n0_2 store = activity.e();
        Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
        return new fc.a_2(store, owner);
    }
}
