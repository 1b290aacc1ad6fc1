/*
 * Abstract binding for the plan list screen: a RecyclerView of plans plus a PlanListViewModel set
 * through setPlanItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.planlist.PlanListViewModel;

public abstract class PlanListBinding extends ViewDataBinding {
    public PlanListViewModel planItem;
    public final RecyclerView recyclerViewPlans;
    public PlanListBinding(final Object bindingComponent, final View view, final RecyclerView recyclerView) {
        // Declares one observed local field, which the implementation uses for the placeholder
        // LiveData.
        super(1, view, bindingComponent);
        this.recyclerViewPlans = recyclerView;
    }
    public abstract void setPlanItem(final PlanListViewModel planItem);

}
