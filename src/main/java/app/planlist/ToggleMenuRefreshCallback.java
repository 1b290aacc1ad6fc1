/*
 * Ignores its argument and asks the hosting activity to rebuild its options menu; returns Unit.
 * Its body does the same as ShowSelectionMenuCallback's.
 */
package app.planlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleMenuRefreshCallback extends Lambda implements Function1 {
    public final PlanListFragment fragment;

    public ToggleMenuRefreshCallback(PlanListFragment planListFragment) {
        super(1);
        this.fragment = planListFragment;
    }

    @Override // ab.Function1
    public final Object invoke(Object obj) {
        // The activity rebuilds the menu later through its menu callbacks, not during this call.
        this.fragment.requireActivity().invalidateOptionsMenu();
        return Unit.INSTANCE;
    }
}
