/*
 * Shows a list of custom intervals in a RecyclerView, one row per CustomIntervalListItem with its
 * name, a duration or repetition count, and an icon for its phase. onCreateViewHolder inflates
 * each row and hands the shared click callback to its holder. onBindViewHolder fills the row from
 * the item at that position and installs an ItemClickDispatcher that calls the callback back with
 * that item. The item list is swapped in through the public items field, and stable ids come from
 * each item's itemId.
 */
package app.customInterval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.workouts.SwipeViewHolder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

public final class CustomIntervalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Receives the tapped row's item; the same instance is handed to every view holder when it is
   * created.
   */
  public final kotlin.jvm.functions.Function1<CustomIntervalListItem, kotlin.Unit> onItemClick;
  /**
   * Starts as an empty list, so the adapter shows no rows until a list is assigned; every count,
   * id and bind reads whatever list is here at that moment.
   */
  public List<CustomIntervalListItem> items;
  public CustomIntervalAdapter(kotlin.jvm.functions.Function1<? super CustomIntervalListItem, kotlin.Unit> function1) {
    this.onItemClick = (kotlin.jvm.functions.Function1<CustomIntervalListItem, kotlin.Unit>) function1;
    this.items = kotlin.collections.CollectionsKt.emptyList();
    // Stable ids let RecyclerView match rows across list changes by itemId rather than by
    // position, so itemIds must be unique within the list.
    setHasStableIds(true);
  }
  @Override
  public final long getItemId(int i) {
    // Returns the item's own itemId, which is what the stable-id mode set in the constructor
    // relies on.
    return this.items.get(i).itemId;
  }
  @Override
  public final int getItemCount() {
    return this.items.size();
  }
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder b0_2, int i) {
    // The cast holds because onCreateViewHolder only ever creates CustomIntervalViewHolder rows.
    CustomIntervalViewHolder customIntervalViewHolder = (CustomIntervalViewHolder) b0_2;
    CustomIntervalListItem customIntervalListItem = this.items.get(i);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customIntervalListItem, "item");
    String str = customIntervalListItem.name;
    customIntervalViewHolder.nameView.setText(str);
    String mediaUrl = null;
    Number cue = customIntervalListItem.manualRepetitions;
    // Repetition-based intervals show a count, the others their duration
    if (cue != null) {
      int i2 = cue.intValue();
      View view = customIntervalViewHolder.itemView;
      // A count of 0 shows the plural label with no number; 1 gives "1 " plus the singular label;
      // any other count, such as 12, gives "12 " plus the plural label.
      if (i2 == 0) {
        mediaUrl = view.getContext().getString(R.string.timer_config_repetitions);
      } else if (i2 != 1) {
        mediaUrl = i2 + " " + view.getContext().getString(R.string.timer_config_repetitions);
      } else {
        mediaUrl = i2 + " " + view.getContext().getString(R.string.timer_config_repetition);
      }
      if (mediaUrl == null) {
        mediaUrl = AppHelpers.formatClock(customIntervalListItem.timeSeconds);
      }
    } else {
      // Without a repetition count, the duration goes through AppHelpers.formatClock on
      // timeSeconds.
      mediaUrl = AppHelpers.formatClock(customIntervalListItem.timeSeconds);
    }
    customIntervalViewHolder.timeView.setText(mediaUrl);
    int iconRes;
    // Each phase type maps to its own icon; a value outside the three cases throws rather than
    // leaving a recycled row's old icon in place.
    switch (customIntervalListItem.phaseType) {
    case PREPARE:
      iconRes = R.drawable.ic_timer_prepare;
      break;
    case WORK:
      iconRes = R.drawable.ic_timer_work;
      break;
    case REST:
      iconRes = R.drawable.ic_timer_rest;
      break;
    default:
      throw new kotlin.NoWhenBranchMatchedException();
    }
    customIntervalViewHolder.phaseIcon.setImageResource(iconRes);
    // The divider is hidden on every bind; only resetSwipe shows it again on a holder.
    customIntervalViewHolder.divider.setVisibility(View.GONE);
    // A new dispatcher on each bind captures this position's item, so a recycled row reports the
    // item it currently shows; kind 0 selects the custom-interval branch.
    ItemClickDispatcher itemClickDispatcher = new ItemClickDispatcher(customIntervalViewHolder, customIntervalListItem,
        0);
    customIntervalViewHolder.container.setOnClickListener(itemClickDispatcher);
  }
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "parent");
    // Every row uses the same layout, whatever the view type.
    ImageTextBinding imageTextBinding = (ImageTextBinding) app.layout.ViewBindingInflater.inflate(recyclerView,
        R.layout.list_item_custom_interval);
    return new CustomIntervalViewHolder(imageTextBinding, this.onItemClick);
  }
  /**
   * Holds the row's views plus the click callback, and implements SwipeViewHolder so swipe
   * handling can restyle the row.
   */
  public static final class CustomIntervalViewHolder extends RecyclerView.ViewHolder implements SwipeViewHolder {
    public final TextView nameView;
    public final TextView timeView;
    public final ImageView phaseIcon;
    public final View divider;
    public final LinearLayout container;
    public final kotlin.jvm.functions.Function1<CustomIntervalListItem, kotlin.Unit> onItemClick;
    @Override
    public final void setDeleteVisible(boolean z) {
      View view = this.itemView;
      view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), 17170445));
      this.divider.setVisibility(View.GONE);
    }
    @Override
    public final void resetSwipe() {
      View view = this.itemView;
      view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(view.getContext(), R.color.colorListItemSelected));
      this.divider.setVisibility(View.VISIBLE);
    }
    public CustomIntervalViewHolder(ImageTextBinding imageTextBinding, kotlin.jvm.functions.Function1<? super CustomIntervalListItem, kotlin.Unit> function1) {
      super(imageTextBinding.getRoot());
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(function1, "customIntervalClickListener");
      this.onItemClick = (kotlin.jvm.functions.Function1<CustomIntervalListItem, kotlin.Unit>) function1;
      // Each view is taken from the binding once and kept in a field, so binding a row needs no
      // further lookups.
      LinearLayout linearLayout = imageTextBinding.rootLayout;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.customIntervalItemContainer");
      this.container = linearLayout;
      TextView textView = imageTextBinding.titleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewCustomIntervalName");
      this.nameView = textView;
      TextView textView2 = imageTextBinding.subtitleView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewCustomIntervalTime");
      this.timeView = textView2;
      ImageView imageView = imageTextBinding.iconView;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewCustomIntervalPhase");
      this.phaseIcon = imageView;
      View view = imageTextBinding.bottomDivider;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.viewDividerCustomIntervalItemTop");
      this.divider = view;
    }
  }
}
