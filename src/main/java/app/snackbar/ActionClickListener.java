/*
 * One click listener class serving two targets, chosen by mode. Mode 0 passes the click to a
 * wrapped listener and then dismisses the Snackbar. Every other mode toggles a plan's favourite
 * through the view holder's click listener. Target and argument must have the types their mode
 * expects, or onClick fails with ClassCastException.
 */
package app.snackbar;

import android.view.View;

import app.planlist.PlanListAdapter;
import app.planlist.PlanListItem;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

public final class ActionClickListener implements android.view.View.OnClickListener {

    // Mode 0: Snackbar

    // Mode 1: PlanListAdapter.PlanViewHolder

    public final Object target;
    public final Object argument;
    /**
     * Any value other than 0 takes the default branch, so 1 and every other number behave alike.
     */
    public final int mode;

    public ActionClickListener(Object obj, int mode, Object obj2) {
        this.mode = mode;
        target = obj;
        argument = obj2;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            default:
                PlanListItem planListItem = (PlanListItem) argument;
                PlanListAdapter.PlanViewHolder planViewHolder = (PlanListAdapter.PlanViewHolder) target;
                Intrinsics.checkNotNullParameter(planViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(planListItem, "$item");
                planViewHolder.clickListener.onPlanFavouriteToggle(planListItem);
                return;
            case 0:
                Snackbar snackbar = (Snackbar) target;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                // Has no effect beyond throwing NullPointerException early when the Snackbar is
                // null.
                snackbar.getClass();
                // The action handler runs first, and only then is the Snackbar dismissed.
                onClickListener.onClick(view);
                snackbar.dismiss();
                return;
        }
    }
}
