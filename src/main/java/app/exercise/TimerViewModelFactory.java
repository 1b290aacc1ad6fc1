/*
 * Lazy initializer that resolves PlanListViewModel through Koin for the given fragment, using the
 * activity-level owner from TimerStoreProvider. ExerciseListFragment holds it as dialogViewModel,
 * and EventRouter uses it to reload plans.
 */
package app.exercise;

import kotlin.jvm.functions.Function0;
import app.planlist.PlanListViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TimerViewModelFactory extends Lambda implements Function0 {
    public final androidx.fragment.app.Fragment fragment;
    public final Function0 storeProvider;

    public TimerViewModelFactory(androidx.fragment.app.Fragment hostFragment, TimerStoreProvider timerStoreProvider) {
        super(0);
        this.fragment = hostFragment;
        this.storeProvider = timerStoreProvider;
    }

    @Override
    public final Object invoke() {
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlanListViewModel.class);
        return org.koin.androidx.viewmodel.ext.android.FragmentExtKt.getViewModel(this.fragment, null, null, this.storeProvider, viewModelClass, null);
    }
}
