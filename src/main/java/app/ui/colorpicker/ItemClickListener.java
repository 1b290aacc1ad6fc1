package app.ui.colorpicker;

import android.view.View;

import app.planlist.PlanListItem;
import app.listeners.WorkoutSearchAdapter;

import bb.l_2;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Kind 0 expects a ThemeViewHolder and ColorTheme; any other kind expects a
     * WorkoutSearchAdapter and PlanListItem.
     */
    public ItemClickListener(Object owner, int kind, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ColorThemeAdapter.ThemeViewHolder this$0 = (ColorThemeAdapter.ThemeViewHolder) owner;
                ColorTheme theme = (ColorTheme) item;
                l_2.e(this$0, "this$0");
                l_2.e(theme, "$item");
                // Goes to the holder's callback, which updates the highlight before passing the
                // theme on.
                this$0.onItemClick.invoke(theme);
                return;

            default:
                WorkoutSearchAdapter adapter_menu = (WorkoutSearchAdapter) owner;
                PlanListItem planItem = (PlanListItem) item;
                l_2.e(adapter_menu, "this$0");
                l_2.e(planItem, "$item");
                // Passes the plan captured when the listener was built, not one looked up at click
                // time.
                adapter_menu.planListener.onPlanClick(planItem);
                return;
        }
    }
}
