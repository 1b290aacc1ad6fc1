package app.ui.colorpicker;

import ab.l_2;

import bb.m_2;

import pa.j_2;

public final class SelectionCallback extends m_2 implements l_2 {
    public final ColorThemeAdapter adapter;

    public SelectionCallback(ColorThemeAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object object) {
        ColorTheme theme = (ColorTheme) object;
        bb.l_2.e(theme, "it");
        ColorTheme selectedItem = adapter.selectedItem;
        if (theme != selectedItem) {
            // Set before notifying so the rebinding rows see the new selection.
            adapter.selectedItem = theme;
            ColorTheme[] items = adapter.items;
            // Redraw both the previously and the newly selected rows.
            if (selectedItem != null) {
                adapter.notifyItemChanged(qa.f_2.v(items, selectedItem));
            }
            adapter.notifyItemChanged(qa.f_2.v(items, theme));
        }
        // Invoked on every click, including a repeat of the selected theme.
        adapter.onItemSelected.invoke(theme);
        return j_2.a;
    }
}
