/*
 * Ignores its argument and asks the hosting activity to rebuild its options menu, so menu items
 * follow the observed value; returns Unit.
 */
package app.planlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ShowSelectionMenuCallback extends Lambda implements Function1 {
    public final PlanListFragment fragment;

    public ShowSelectionMenuCallback(PlanListFragment planListFragment) {
        super(1);
        this.fragment = planListFragment;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        // requireActivity throws if the fragment is not attached to an activity at that moment.
        this.fragment.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
