package app.customInterval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;
import app.workouts.SwipeViewHolder;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

/**
 * Adapter for custom intervals, backed by a replaceable list that starts empty and uses stable
 * ids.
 */
public final class CustomIntervalAdapter extends RecyclerView.e_2 {
  public final ab.l_2<CustomIntervalListItem, pa.j_2> onItemClick;
  public List<CustomIntervalListItem> items;
  public CustomIntervalAdapter(ab.l_2<? super CustomIntervalListItem, pa.j_2> function1) {
    this.onItemClick = (ab.l_2<CustomIntervalListItem, pa.j_2>) function1;
    this.items = qa.o_2.p;
    // Enables stable ids, so itemId values must be unique within the list.
    o();
  }
  @Override
  public final long d(int i) {
    return this.items.get(i).itemId;
  }
  @Override
  public final int c() {
    return this.items.size();
  }
  @Override
  public final void i(RecyclerView.b0_2 b0_2, int i) {
    CustomIntervalViewHolder customIntervalViewHolder = (CustomIntervalViewHolder) b0_2;
    CustomIntervalListItem customIntervalListItem = this.items.get(i);
    bb.l_2.e(customIntervalListItem, "item");
    String str = customIntervalListItem.name;
    customIntervalViewHolder.nameView.setText(str);
    String mediaUrl = null;
    Number cue = customIntervalListItem.manualRepetitions;
    // Repetition-based intervals show a count, the others their duration
    if (cue != null) {
      int i2 = cue.intValue();
      View view = customIntervalViewHolder.a;
      // A count of 0 shows only the unit label, 1 uses the singular, and any other number uses the
      // plural. Example: 3 gives "3 " plus the plural label.
      if (i2 == 0) {
        mediaUrl = view.getContext().getString(R.string.timer_config_repetitions);
      } else if (i2 != 1) {
        mediaUrl = i2 + " " + view.getContext().getString(R.string.timer_config_repetitions);
      } else {
        mediaUrl = i2 + " " + view.getContext().getString(R.string.timer_config_repetition);
      }
      if (mediaUrl == null) {
        // This fallback never runs in practice, because every branch above sets a string.
        mediaUrl = p0_2.j(customIntervalListItem.timeSeconds);
      }
    } else {
      mediaUrl = p0_2.j(customIntervalListItem.timeSeconds);
    }
    customIntervalViewHolder.timeView.setText(mediaUrl);
    int iconRes;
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
      throw new pa.c_2();
    }
    customIntervalViewHolder.phaseIcon.setImageResource(iconRes);
    // The divider is hidden when bound and shown only while the row is being dragged.
    customIntervalViewHolder.divider.setVisibility(8);
    ItemClickDispatcher itemClickDispatcher = new ItemClickDispatcher(customIntervalViewHolder, customIntervalListItem,
        0);
    customIntervalViewHolder.container.setOnClickListener(itemClickDispatcher);
  }
  @Override
  public final RecyclerView.b0_2 j(RecyclerView recyclerView, int i) {
    bb.l_2.e(recyclerView, "parent");
    ImageTextBinding imageTextBinding = (ImageTextBinding) i0.b_2.h(recyclerView,
        R.layout.list_item_custom_interval);
    return new CustomIntervalViewHolder(imageTextBinding, this.onItemClick);
  }
  public static final class CustomIntervalViewHolder extends RecyclerView.b0_2 implements SwipeViewHolder {
    public final TextView nameView;
    public final TextView timeView;
    public final ImageView phaseIcon;
    public final View divider;
    public final LinearLayout container;
    public final ab.l_2<CustomIntervalListItem, pa.j_2> onItemClick;
    /**
     * Drag ended: the background returns to transparent (android.R.color.transparent).
     */
    @Override
    public final void a(boolean z) {
      View view = this.a;
      view.setBackgroundColor(e0.a_2.b(view.getContext(), 17170445));
      this.divider.setVisibility(8);
    }
    /**
     * Drag started: the row is highlighted and its divider shown.
     */
    @Override
    public final void b() {
      View view = this.a;
      view.setBackgroundColor(e0.a_2.b(view.getContext(), R.color.colorListItemSelected));
      this.divider.setVisibility(0);
    }
    public CustomIntervalViewHolder(ImageTextBinding imageTextBinding, ab.l_2<? super CustomIntervalListItem, pa.j_2> function1) {
      super(imageTextBinding.s);
      bb.l_2.e(function1, "customIntervalClickListener");
      this.onItemClick = (ab.l_2<CustomIntervalListItem, pa.j_2>) function1;
      LinearLayout linearLayout = imageTextBinding.rootLayout;
      bb.l_2.d(linearLayout, "binding.customIntervalItemContainer");
      this.container = linearLayout;
      TextView textView = imageTextBinding.titleView;
      bb.l_2.d(textView, "binding.textViewCustomIntervalName");
      this.nameView = textView;
      TextView textView2 = imageTextBinding.subtitleView;
      bb.l_2.d(textView2, "binding.textViewCustomIntervalTime");
      this.timeView = textView2;
      ImageView imageView = imageTextBinding.iconView;
      bb.l_2.d(imageView, "binding.imageViewCustomIntervalPhase");
      this.phaseIcon = imageView;
      View view = imageTextBinding.bottomDivider;
      bb.l_2.d(view, "binding.viewDividerCustomIntervalItemTop");
      this.divider = view;
    }
  }
}
