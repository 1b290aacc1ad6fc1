package app.exercise;

import ab.Function0;
import app.planlist.PlanListViewModel;
import bb.Lambda;
import bb.Reflection;

/**
 * Builds the PlanListViewModel in the activity store, so the plan list shares the same instance.
 */
public final class TimerViewModelFactory extends Lambda implements Function0 {
    public final androidx.fragment.app.n_2 fragment;
    public final Function0 storeProvider;

    public TimerViewModelFactory(androidx.fragment.app.n_2 hostFragment, TimerStoreProvider timerStoreProvider) {
        super(0);
        this.fragment = hostFragment;
        this.storeProvider = timerStoreProvider;
    }

    @Override
    public final Object invoke() {
        bb.d_2 viewModelClass = Reflection.getOrCreateKotlinClass(PlanListViewModel.class);
        return androidx.lifecycle.k0_2.i(this.fragment, this.storeProvider, viewModelClass);
    }
}
