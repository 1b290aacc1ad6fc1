package app.workout.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.n_2;
import androidx.fragment.app.q;
import androidx.lifecycle.n0_2;

/**
 * Provides the activity's view model store, so view models obtained through it outlive this
 * fragment and are shared with sibling fragments.
 */
public final class ActivityStoreProvider extends bb.m_2 implements ab.a_2 {
    public final n_2 fragment;

    public ActivityStoreProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        final ComponentActivity storeOwner = this.fragment.V();
        final q scope = this.fragment.V();
        final n0_2 store = storeOwner.e();
        bb.l_2.d(store, "storeOwner.viewModelStore");
        return new fc.a_2(store, scope);
    }
}
