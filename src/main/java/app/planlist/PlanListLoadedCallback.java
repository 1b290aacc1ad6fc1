/*
 * Puts each new plan list into the adapter, replacing its list and redrawing every row with
 * notifyDataSetChanged.
 */
package app.planlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class PlanListLoadedCallback extends Lambda implements Function1 {
    public final PlanListAdapter viewModel;

    public PlanListLoadedCallback(PlanListAdapter planListAdapter) {
        super(1);
        this.viewModel = planListAdapter;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list fails this check with an exception before the adapter is touched.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        PlanListAdapter planListAdapter = this.viewModel;
        planListAdapter.getClass();
        // The adapter keeps this reference, so later changes to the same list object show on the
        // next redraw.
        planListAdapter.plans = list;
        planListAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
