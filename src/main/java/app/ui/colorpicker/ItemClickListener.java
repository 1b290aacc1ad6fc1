/*
 * Routes a row click to one of two handlers, chosen by kind. Kind 0 casts owner to a
 * ColorThemeAdapter.ThemeViewHolder and item to a ColorTheme, then passes the theme to the
 * holder's onItemClick. Any other kind casts owner to a WorkoutSearchAdapter and item to a
 * PlanListItem, then passes the item to that adapter's planListener.
 */
package app.ui.colorpicker;

import android.view.View;

import app.planlist.PlanListItem;
import app.listeners.WorkoutSearchAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * 0 for theme rows; any other value for plan rows.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(theme, "$item");
                this$0.onItemClick.invoke(theme);
                return;

            default:
                WorkoutSearchAdapter adapter_menu = (WorkoutSearchAdapter) owner;
                PlanListItem planItem = (PlanListItem) item;
                Intrinsics.checkNotNullParameter(adapter_menu, "this$0");
                Intrinsics.checkNotNullParameter(planItem, "$item");
                adapter_menu.planListener.onItemSelected(planItem);
                return;
        }
    }
}
