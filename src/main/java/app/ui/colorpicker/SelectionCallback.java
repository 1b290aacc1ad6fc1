/*
 * Serves as the click callback held by each ColorThemeAdapter row: it records the clicked theme as
 * the adapter's selection, asks only the affected rows to rebind, then passes the theme on to the
 * adapter's onItemSelected.
 */
package app.ui.colorpicker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SelectionCallback extends Lambda implements Function1 {
    public final ColorThemeAdapter adapter;

    public SelectionCallback(ColorThemeAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object object) {
        ColorTheme theme = (ColorTheme) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theme, "it");
        ColorTheme selectedItem = adapter.selectedItem;
        // Clicking the theme that is already selected skips the redraw, but onItemSelected is
        // still called below.
        if (theme != selectedItem) {
            adapter.selectedItem = theme;
            ColorTheme[] items = adapter.items;
            // Redraw both the previously and the newly selected rows.
            if (selectedItem != null) {
                adapter.notifyItemChanged(kotlin.collections.ArraysKt.indexOf(items, selectedItem));
            }
            adapter.notifyItemChanged(kotlin.collections.ArraysKt.indexOf(items, theme));
        }
        adapter.onItemSelected.invoke(theme);
        return Unit.INSTANCE;
    }
}
