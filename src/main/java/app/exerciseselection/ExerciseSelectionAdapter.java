/*
 * Displays the selectable exercises as expandable rows: each row shows the exercise name, a repeat
 * marker when its count exceeds one, and, when expanded, an info panel filled from the item's time
 * texts. The owning dialog replaces the items list wholesale, and the expanded and count flags
 * live on the PlanExerciseItem objects, so binding reads state from the items, not from the views.
 * Clicks go through listener objects that carry the holder and item, and the info button drives
 * ExpandToggleAction, which flips the item's flag, rebinds the row and animates it.
 */
package app.exerciseselection;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExerciseDetailBinding;
import app.databinding.ExerciseItemBinding2;
import app.layout.ViewBindingInflater;
import app.listeners.FunctionClickListener;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import soundselection.ItemSelectionClickListener;

public final class ExerciseSelectionAdapter extends RecyclerView.Adapter {

    /**
     * Passed to each holder, and used by ExpandToggleAction to report toggles back to the hosting
     * dialog.
     */
    public final PlanExerciseActionListener listener;

    /**
     * Starts empty, so getItemCount is 0 until the first list arrives. The dialog assigns a new
     * list and calls notifyDataSetChanged, and it treats this list being empty as a first load.
     */
    public List<PlanExerciseItem> items = CollectionsKt.emptyList();

    /**
     * Keeps references to the row's views, all taken from the inflated item binding, so binding
     * does not look them up on each pass.
     */
    public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_INDEX = 0;
        public final View dividerBottom;
        public final View dividerTop;
        public final ImageView dropDownIcon;
        public final FrameLayout editButton;
        public final TextView headerText;
        public final FrameLayout infoButton;
        public final ExerciseDetailBinding infoBinding;
        public final LinearLayout infoContainer;
        public final PlanExerciseActionListener listener;
        public final FrameLayout headerContainer;
        public final TextView selectionCountText;

        /**
         * Every binding view is checked for null before it is stored, so a layout missing one of
         * them fails here at creation instead of later during binding.
         */
        public ExerciseViewHolder(ExerciseItemBinding2 listItemBinding, PlanExerciseActionListener planExerciseSelectionClickListener) {
            super(listItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(planExerciseSelectionClickListener, "planExerciseSelectionClickListener");
            this.listener = planExerciseSelectionClickListener;
            FrameLayout exerciseHeaderBinding = listItemBinding.exerciseHeaderContainer;
            Intrinsics.checkNotNullExpressionValue(exerciseHeaderBinding, "binding.exerciseHeaderContainer");
            this.headerContainer = exerciseHeaderBinding;
            FrameLayout ivExerciseInfoButtonBinding = listItemBinding.exerciseInfoButton;
            Intrinsics.checkNotNullExpressionValue(ivExerciseInfoButtonBinding, "binding.exerciseInfoButton");
            this.infoButton = ivExerciseInfoButtonBinding;
            TextView tvExerciseHeaderBinding = listItemBinding.exerciseHeader;
            Intrinsics.checkNotNullExpressionValue(tvExerciseHeaderBinding, "binding.tvExerciseHeader");
            this.headerText = tvExerciseHeaderBinding;
            TextView tvExerciseSelectionCountBinding = listItemBinding.exerciseSelectionCount;
            Intrinsics.checkNotNullExpressionValue(tvExerciseSelectionCountBinding, "binding.tvExerciseSelectionCount");
            this.selectionCountText = tvExerciseSelectionCountBinding;
            ImageView ivInfoButtonDropDownBinding = listItemBinding.infoButtonDropDown;
            Intrinsics.checkNotNullExpressionValue(ivInfoButtonDropDownBinding, "binding.ivInfoButtonDropDown");
            this.dropDownIcon = ivInfoButtonDropDownBinding;
            LinearLayout exerciseInfoContainerBinding = listItemBinding.exerciseInfoContainer;
            Intrinsics.checkNotNullExpressionValue(exerciseInfoContainerBinding, "binding.exerciseInfoContainer");
            this.infoContainer = exerciseInfoContainerBinding;
            View exerciseInfoContainerDividerBottomBinding = listItemBinding.exerciseInfoContainerDividerBottom;
            Intrinsics.checkNotNullExpressionValue(exerciseInfoContainerDividerBottomBinding, "binding.exerciseInfoContainerDividerBottom");
            this.dividerBottom = exerciseInfoContainerDividerBottomBinding;
            View exerciseContainerDividerTopBinding = listItemBinding.exerciseContainerDividerTop;
            Intrinsics.checkNotNullExpressionValue(exerciseContainerDividerTopBinding, "binding.exerciseContainerDividerTop");
            this.dividerTop = exerciseContainerDividerTopBinding;
            ExerciseDetailBinding layoutExerciseInfoBinding = listItemBinding.iconDescription;
            Intrinsics.checkNotNullExpressionValue(layoutExerciseInfoBinding, "binding.layoutExerciseInfo");
            this.infoBinding = layoutExerciseInfoBinding;
            FrameLayout ivExerciseEditButtonBinding = listItemBinding.exerciseEditButton;
            Intrinsics.checkNotNullExpressionValue(ivExerciseEditButtonBinding, "binding.ivExerciseEditButton");
            this.editButton = ivExerciseEditButtonBinding;
        }
    }

    public ExerciseSelectionAdapter(PlanExerciseActionListener planSelectionListener) {
        this.listener = planSelectionListener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ExerciseViewHolder holder = (ExerciseViewHolder) viewHolder;
        PlanExerciseItem planInfoItem = this.items.get(position);
        // Only the first row counts as the top row; the flag is used solely to hide the top
        // divider, not to expand anything.
        boolean descriptionExpanded = position == 0;

        // Created fresh on every bind and tied to this position and holder, so each rebind
        // refreshes the index the toggle acts on.
        ExpandToggleAction expandToggleAction = new ExpandToggleAction(this, position, holder);

        Intrinsics.checkNotNullParameter(planInfoItem, "item");
        holder.headerText.setText(planInfoItem.name);
        // A count of 3 shows "3x"; counts 0 and 1 leave the field blank, so a single selection
        // shows no marker.
        holder.selectionCountText.setText(planInfoItem.count > 1 ? planInfoItem.count + "x" : "");

        // Row 0 hides its top divider; every later row shows it.
        holder.dividerTop.setVisibility(!descriptionExpanded ? View.VISIBLE : View.GONE);
        // The expanded flag on the item decides the layout, so a recycled holder shows the right
        // state for its new item.
        if (planInfoItem.expanded) {
            holder.infoBinding.setName(planInfoItem.prepareTimeText);
            holder.infoBinding.setDuration(planInfoItem.workTimeText);
            holder.infoBinding.setDescription(planInfoItem.restTimeText);
            holder.infoBinding.setExtra(planInfoItem.iterationsText);
            holder.infoBinding.setLabel(planInfoItem.repetitionsText);
            holder.infoBinding.setNote(planInfoItem.totalTimeText);
            // The arrow sits at 180 degrees while open and at 0 when closed, matching the end
            // values ExpandToggleAction animates to.
            holder.dropDownIcon.setRotation(180.0f);
            holder.infoContainer.setVisibility(View.VISIBLE);
        } else {
            holder.dropDownIcon.setRotation(0.0f);
            holder.infoContainer.setVisibility(View.GONE);
            // Restores full opacity in case an earlier collapse animation on this holder left the
            // panel faded out.
            holder.infoContainer.setAlpha(1.0f);
            holder.dividerBottom.setAlpha(1.0f);
        }
        // Fresh click listeners are set on every bind so they carry the current item and holder.
        holder.headerContainer.setOnClickListener(new ItemSelectionClickListener(holder, 3, planInfoItem));

        holder.headerContainer.setOnLongClickListener(new ItemLongClickListener(holder, planInfoItem));

        // The info button is handed the toggle action built above.
        holder.infoButton.setOnClickListener(new FunctionClickListener(1, expandToggleAction));

        holder.editButton.setOnClickListener(new ItemClickListener(holder, planInfoItem));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the row layout through ViewBindingInflater and casts the result to the item
        // binding type; every holder gets the adapter's single listener.
        return new ExerciseViewHolder((ExerciseItemBinding2) ViewBindingInflater.inflate(parent, R.layout.list_item_plan_exercise_selection), this.listener);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        // Clears any alpha left by an interrupted fade, so a reused holder is not drawn partly
        // transparent.
        ExerciseViewHolder holder = (ExerciseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.infoContainer.setAlpha(1.0f);
        holder.dividerBottom.setAlpha(1.0f);
    }
}
