/*
 * RecyclerView adapter for a plan's exercise rows. Each row shows the exercise name and, on every
 * row except the last, a button with the item's custom rest time. The adapter gives its two item
 * callbacks to every view holder, and each bind attaches new click listeners that capture the
 * bound item. Content is replaced by assigning the items field, and stable ids come from each
 * item's id. The holder's swipe hooks switch a row between a highlighted look and its normal look,
 * and returning with delete hidden makes the adapter rebind every row.
 */
package app.exerciseselection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import app.customInterval.ItemClickDispatcher;
import app.databinding.PlanExerciseItemBinding;
import app.layout.ViewBindingInflater;
import app.workouts.SwipeViewHolder;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter that shows the exercises of a plan.
 */
public final class PlanExerciseAdapter extends RecyclerView.Adapter {

    /**
     * Called with the row's item when that row's rest-time button is clicked.
     */
    public final Function1<PlanExerciseListItem, Unit> onCustomRestTimeClicked;
    public final Function1<PlanExerciseListItem, Unit> onPlanExerciseClicked;

    /**
     * Starts empty, and new content is set by assigning a new list. With stable ids on,
     * RecyclerView expects each id in the list to be distinct.
     */
    public List<PlanExerciseListItem> items;

    public PlanExerciseAdapter(
            Function1<PlanExerciseListItem, Unit> onCustomRestTimeClicked,
            Function1<PlanExerciseListItem, Unit> onPlanExerciseClick) {
        this.onCustomRestTimeClicked = onCustomRestTimeClicked;
        this.onPlanExerciseClicked = onPlanExerciseClick;
        this.items = CollectionsKt.emptyList();
        // setHasStableIds throws once the adapter has observers, which is why it is called in the
        // constructor.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the item's own id, so a row keeps its identity when the list is
        // reordered or refreshed.
        return items.get(position).id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        PlanExerciseItemBinding binding =
                (PlanExerciseItemBinding)
                        ViewBindingInflater.inflate(parent, R.layout.list_item_plan_exercise);

        // Each holder gets its own callback that refreshes the whole adapter; the holder calls it
        // from its swipe handling.
        RefreshItemsCallback onRestTimeReset = new RefreshItemsCallback(this);

        Function1<PlanExerciseListItem, Unit> onCustomRestTimeClickedListener = onCustomRestTimeClicked;
        Function1<PlanExerciseListItem, Unit> planExerciseClickListener = onPlanExerciseClicked;

        return new PlanExerciseViewHolder(
                binding, onCustomRestTimeClickedListener, planExerciseClickListener, onRestTimeReset);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderParam, int position) {
        PlanExerciseViewHolder holder = (PlanExerciseViewHolder) holderParam;

        PlanExerciseListItem item = items.get(position);
        // reverseIndex counts down the list. With 5 items, position 0 gets 5 and position 4 gets
        // 1, so when used as translationZ it draws earlier rows above later ones where they
        // overlap.
        int reverseIndex = getItemCount() - position;
        boolean lastItem = position == (items.size() - 1);

        // Saved so the holder's swipe handlers can restore the rest-time button by the same rule
        // this bind uses.
        holder.isLastItem = lastItem;

        holder.nameView.setText(item.name);

        // Holders are reused, so the divider that the highlighted look shows is hidden again on
        // every bind.
        holder.dividerView.setVisibility(View.GONE);

        holder.itemView.setTranslationZ(reverseIndex);

        holder.restTimeButton.setText(AppHelpers.formatClock(item.customPlanRestTime));
        // No rest time follows the final exercise, so the button is gone on the last row. A row
        // that stops being last gets its button back on its next bind.
        holder.restTimeButton.setVisibility(lastItem ? View.GONE : View.VISIBLE);
        // A new listener is created on each bind so it holds the item now at this position, not
        // the item the recycled holder showed before.
        holder.restTimeButton.setOnClickListener(new CustomRestTimeClickListener(holder, item));

        View.OnClickListener nameClickListener =
                new ItemClickDispatcher(holder, item, 1);
        holder.container.setOnClickListener(nameClickListener);
    }

    /**
     * View holder for one plan exercise row. It keeps the row's views, the adapter's callbacks and
     * the last-row flag that its swipe methods read.
     */
    public static final class PlanExerciseViewHolder extends RecyclerView.ViewHolder
            implements SwipeViewHolder {

        public static final int DEFAULT_INT = 0;

        public final Function1<PlanExerciseListItem, Unit> onCustomRestTimeClicked;
        public final Function1<PlanExerciseListItem, Unit> onPlanExerciseClicked;
        /**
         * Called when the row leaves the swipe state with delete hidden; the adapter passes a
         * RefreshItemsCallback, which rebinds every row.
         */
        public final Function0<Unit> onRestTimeReset;

        public final TextView nameView;
        public final LinearLayout container;
        public final View dividerView;
        public final MaterialButton restTimeButton;

        /**
         * Written on each bind and read by setDeleteVisible to decide whether the rest-time button
         * comes back.
         */
        public boolean isLastItem;

        public PlanExerciseViewHolder(@NonNull PlanExerciseItemBinding binding,
                                      @NonNull Function1<PlanExerciseListItem, Unit> onCustomRestTimeClicked,
                                      @NonNull Function1<PlanExerciseListItem, Unit> planExerciseClickListener,
                                      @NonNull RefreshItemsCallback onRestTimeReset) {
            super(binding.getRoot());

            // Only the two click callbacks are null-checked; onRestTimeReset is stored as given.
            Intrinsics.checkNotNullParameter(onCustomRestTimeClicked, "onCustomRestTimeClickedListener");
            Intrinsics.checkNotNullParameter(planExerciseClickListener, "planExerciseClickListener");

            this.onCustomRestTimeClicked = onCustomRestTimeClicked;
            this.onPlanExerciseClicked = planExerciseClickListener;
            this.onRestTimeReset = onRestTimeReset;

            LinearLayout planExerciseItemContainer = binding.planExerciseItemContainer;
            Intrinsics.checkNotNullExpressionValue(planExerciseItemContainer, "binding.planExerciseItemContainer");
            this.container = planExerciseItemContainer;

            TextView textViewPlanExerciseName = binding.exerciseNameText;
            Intrinsics.checkNotNullExpressionValue(textViewPlanExerciseName, "binding.textViewPlanExerciseName");
            this.nameView = textViewPlanExerciseName;

            View dividerTop = binding.dividerTop;
            Intrinsics.checkNotNullExpressionValue(dividerTop, "binding.viewDividerPlanExerciseItemTop");
            this.dividerView = dividerTop;

            MaterialButton restTimeButton = binding.restTimeButton;
            Intrinsics.checkNotNullExpressionValue(restTimeButton, "binding.buttonPlanRestTime");
            this.restTimeButton = restTimeButton;
        }

        @Override
        public final void setDeleteVisible(boolean isVisible) {
            container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), android.R.color.transparent));
            this.dividerView.setVisibility(View.GONE);
            restTimeButton.setVisibility(isLastItem ? View.GONE : View.VISIBLE);
            if (!isVisible) onRestTimeReset.invoke();
        }

        @Override
        public final void resetSwipe() {
            container.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.colorListItemSelected));
            this.dividerView.setVisibility(View.VISIBLE);
            itemView.setTranslationZ(99f);
            restTimeButton.setVisibility(View.GONE);
        }
    }
}
