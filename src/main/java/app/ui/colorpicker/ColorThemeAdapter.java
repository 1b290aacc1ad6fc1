/*
 * Supplies the rows of the colour theme dialog, one per entry in items, each showing the theme's
 * name and highlighting the theme in selectedItem. Each row's click listener (ItemClickListener
 * kind 0) calls the holder's onItemClick, a SelectionCallback bound to this adapter. That callback
 * updates selectedItem, asks the old and new rows to rebind and then forwards the theme to
 * onItemSelected. selectedItem is set from outside before the list is shown and may be null, in
 * which case no row is highlighted.
 */
package app.ui.colorpicker;

import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FrameRowBinding;

import androidx.core.content.ContextCompat;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import app.layout.ViewBindingInflater;

import kotlin.Unit;

/**
 * RecyclerView Adapter for the list of available colour themes.
 */
public final class ColorThemeAdapter extends RecyclerView.Adapter {

    public final ColorTheme[] items;

    /**
     * Currently highlighted theme, or null for none. SelectionCallback changes it and also
     * requests the rebinds; assigning it directly does not redraw any row.
     */
    public ColorTheme selectedItem;

    public final Function1<ColorTheme, Unit> onItemSelected;

    public ColorThemeAdapter(ColorTheme[] items, Function1<ColorTheme, Unit> onItemSelected) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        FrameRowBinding binding = ViewBindingInflater.inflate(parent, R.layout.list_item_simple_text_divided);
        // Each holder gets its own callback, all pointing back to this adapter, so a click on any
        // row updates the one shared selection.
        var object = new SelectionCallback(this);
        return new ThemeViewHolder(binding, object);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeViewHolder viewHolder = (ThemeViewHolder)holder;
        ColorTheme item = items[position];
        ColorTheme selectedItem = this.selectedItem;
        // Selection is matched by array index: with items [DEFAULT, METAL, LIGHT] and selectedItem
        // METAL, only position 1 is highlighted.
        int isThemeSelected = (selectedItem != null && position == kotlin.collections.ArraysKt.indexOf(items, selectedItem)) ? 1 : 0;
        int isLastItem;
        if (position != items.length - 1) {
            isLastItem = 0;
        } else {
            isLastItem = 1;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        View view = viewHolder.itemView;
        String string = view.getContext().getString(item.nameRes);
        viewHolder.titleView.setText(string);
        // The last row has no divider below it.
        int dividerVisibility;
        if (isLastItem != 0) {
            dividerVisibility = View.GONE;
        } else {
            dividerVisibility = View.VISIBLE;
        }
        viewHolder.divider.setVisibility(dividerVisibility);
        int backgroundRes;
        // Unselected rows are set to transparent rather than left alone, because a recycled holder
        // may still carry the highlight from an earlier binding.
        if (isThemeSelected != 0) {
            backgroundRes = R.color.colorListItemSelected;
        } else {
            backgroundRes = android.R.color.transparent;
        }
        int backgroundColor = ContextCompat.getColor(view.getContext(), backgroundRes);
        viewHolder.container.setBackgroundColor(backgroundColor);
        // A new listener is set on every bind so a click reports the theme bound now, not one from
        // an earlier position of the recycled holder.
        ItemClickListener clickListener = new ItemClickListener(viewHolder, 0, item);
        viewHolder.container.setOnClickListener(clickListener);
    }

    @Override public int getItemCount() {
        return items.length;
    }

    /**
     * RecyclerView ViewHolder for binding ColorTheme-data into a view of type TextView.
     */
    public static final class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final FrameLayout container;
        public final TextView titleView;
        public final View divider;
        public final Function1<ColorTheme, Unit> onItemClick;

        /**
         * Looks up the container, title and divider views once, so binding does not search the
         * view tree; each check throws if the binding has a null view.
         */
        public ThemeViewHolder(FrameRowBinding binding, SelectionCallback onItemClick) {
            super(binding.getRoot());
            this.onItemClick = onItemClick;
            FrameLayout container = binding.frameLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(container, "binding.simpleTextListItemContainer");
            this.container = container;
            TextView titleView = binding.titleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "binding.textViewSimpleTextListItem");
            this.titleView = titleView;
            View divider = binding.separator;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(divider, "binding.viewDividerSimpleListItem");
            this.divider = divider;
        }
    }
}
