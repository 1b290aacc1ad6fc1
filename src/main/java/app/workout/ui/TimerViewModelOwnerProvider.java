package app.workout.ui;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.n_2;
import androidx.fragment.app.q;
import androidx.lifecycle.n0_2;

/**
 * Supplies the activity's view model store for the exercise list view model, shared with other
 * screens of the activity.
 */
public final class TimerViewModelOwnerProvider extends bb.m_2 implements ab.a_2 {
    public final n_2 fragment;

    public TimerViewModelOwnerProvider(n_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object b() {
        final ComponentActivity storeOwner = this.fragment.V();
        q lifecycleOwner =
            this.fragment.V();
        final n0_2 store = storeOwner.e();
        bb.l_2.d(store, "storeOwner.viewModelStore");
        return new fc.a_2(store, lifecycleOwner);
    }
}
