/*
 * Displays attribution entries in a RecyclerView. onCreateViewHolder inflates the
 * list_item_attribution layout through data binding and wraps it in an AttributionViewHolder that
 * keeps its title and content text views. onBindViewHolder then fills those views from the item at
 * the bound position, and the row count is simply the size of items.
 */
package app.attribution;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AttributionItemBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AttributionAdapter extends RecyclerView.Adapter {
    /**
     * Starts as Kotlin's shared empty list, so getItemCount reports 0 and nothing is bound until a
     * list is assigned.
     */
    public List<AttributionListItem> items = EmptyList.INSTANCE;

    public static final class AttributionViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView contentView;

        /**
         * Both text views are taken from the binding once, so binding a row needs no lookups; each
         * null check throws if the layout lacks that view.
         */
        public AttributionViewHolder(AttributionItemBinding binding) {
            super(binding.getRoot());
            TextView textView = binding.titleView;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewAttributionItemTitle");
            this.titleView = textView;
            TextView contentTextView = binding.contentView;
            Intrinsics.checkNotNullExpressionValue(contentTextView, "binding.textViewAttributionItemContent");
            this.contentView = contentTextView;
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AttributionViewHolder attributionViewHolder = (AttributionViewHolder) viewHolder;
        AttributionListItem attributionListItem = this.items.get(i);
        // Throws if the list holds null at this position instead of binding an empty row.
        Intrinsics.checkNotNullParameter(attributionListItem, "item");
        attributionViewHolder.titleView.setText(attributionListItem.timerSoundName);
        View view = attributionViewHolder.itemView;
        String modificationsHint = attributionListItem.modificationsHint;
        // The content template gets six arguments in this order: sound title, sound URL, author,
        // license name, license URL and a modifications sentence. When modificationsHint is null
        // the sixth argument is the empty string, so the row has no modifications text.
        attributionViewHolder.contentView.setText(view.getContext().getString(R.string.attribution_item_content_text, attributionListItem.soundTitle, attributionListItem.soundUrl, attributionListItem.author, attributionListItem.licenseName, attributionListItem.licenseUrl, modificationsHint != null ? view.getContext().getString(R.string.attribution_item_modifications_text, modificationsHint) : ""));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Passing false for attachToParent leaves attaching the row to the RecyclerView, as the
        // adapter contract requires.
        return new AttributionViewHolder((AttributionItemBinding) DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.list_item_attribution, recyclerView, false));
    }
}
