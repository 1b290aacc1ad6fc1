/*
 * Feeds a RecyclerView with legend rows, one for each entry of the public items list, which starts
 * empty. onCreateViewHolder inflates the legend row layout through data binding, and the holder
 * keeps its four views. onBindViewHolder then writes the item's title and content, tints the
 * indicator with the item's colour, and hides the divider on the last row. items is a plain field,
 * so assigning a new list does not redraw the rows by itself.
 */
package app.statistics;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LegendItemBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChartLegendAdapter extends RecyclerView.Adapter<ChartLegendAdapter.ChartLegendViewHolder> {
    /**
     * getItemCount and onBindViewHolder read this list directly. Its empty start means no rows are
     * shown until a list is assigned.
     */
    public List<ChartLegendListItem> items = CollectionsKt.emptyList();

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(ChartLegendViewHolder chartLegendViewHolder, int position) {
        int isLast;
        ChartLegendViewHolder chartLegendViewHolder2 = chartLegendViewHolder;
        ChartLegendListItem chartLegendListItem = this.items.get(position);
        // Only the final position hides its divider. For example, with 3 items, position 2 gets
        // GONE while positions 0 and 1 stay VISIBLE, so no line is drawn below the last row.
        if (position != this.items.size() - 1) {
            isLast = 0;
        } else {
            isLast = 1;
        }
        Intrinsics.checkNotNullParameter(chartLegendListItem, "item");
        chartLegendViewHolder2.titleView.setText(chartLegendListItem.title);
        chartLegendViewHolder2.contentView.setText(chartLegendListItem.content);
        // The colour int becomes a tint list with a single state, so the indicator looks the same
        // in every view state.
        ColorStateList valueOf = ColorStateList.valueOf(chartLegendListItem.color);
        ImageViewCompat.setImageTintList(chartLegendViewHolder2.indicatorView, valueOf);
        chartLegendViewHolder2.dividerView.setVisibility(isLast != 0 ? View.GONE : View.VISIBLE);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final ChartLegendViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches each row itself when it lays the row
        // out.
        return new ChartLegendViewHolder((LegendItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.list_item_chart_legend, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    public static final class ChartLegendViewHolder extends RecyclerView.ViewHolder {
        public final View dividerView;
        public final ImageView indicatorView;
        public final TextView titleView;
        public final TextView contentView;

        /**
         * Looks up the four child views once, when the holder is created, so binding a row needs
         * no view lookups.
         */
        public ChartLegendViewHolder(LegendItemBinding legendItemBinding) {
            super(legendItemBinding.getRoot());
            TextView textView = legendItemBinding.titleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewChartLegendTitle");
            this.titleView = textView;
            TextView textView2 = legendItemBinding.contentText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewChartLegendItemContent");
            this.contentView = textView2;
            ImageView imageView = legendItemBinding.indicatorImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewLegendItemIndicator");
            this.indicatorView = imageView;
            View view = legendItemBinding.dividerView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.viewDividerSimpleListItem");
            this.dividerView = view;
        }
    }
}
