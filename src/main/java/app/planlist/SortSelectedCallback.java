/*
 * Applies a sort order chosen in the sort dialog. It stores the order on the view model, saves it
 * through preferences, and re-sorts the current plan list. The sorted result is set back on the
 * plans LiveData so its observers redraw.
 */
package app.planlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class SortSelectedCallback extends Lambda implements Function1 {
    public final PlanListFragment fragment;

    public SortSelectedCallback(PlanListFragment planListFragment) {
        super(1);
        this.fragment = planListFragment;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        PlanSortType planSortType = (PlanSortType) obj;
        Intrinsics.checkNotNullParameter(planSortType, "selectedSortType");
        PlanListViewModel planListViewModel = this.fragment.getPlanListViewModel();
        planListViewModel.getClass();
        // The order is stored on the view model and saved before sorting, so later reloads can use
        // it even when no list has loaded yet.
        planListViewModel.sortOrder = planSortType;
        planListViewModel.preferences.setPlanSortType(planSortType);
        androidx.lifecycle.MutableLiveData plansData = planListViewModel.plans;
        List list = (List) plansData.getValue();
        // With no loaded list, null is set again. Otherwise sortPlans' result replaces the list,
        // and observers are notified even if the order is unchanged.
        plansData.setValue(list != null ? PlanListViewModel.Companion.sortPlans(list, planSortType) : null);
        return Unit.INSTANCE;
    }
}
