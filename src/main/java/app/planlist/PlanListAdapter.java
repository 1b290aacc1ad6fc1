/*
 * Binds a list of PlanListItem values into RecyclerView rows. Each row shows either a compact icon
 * summary or text lines, plus a favourite marker and a selection highlight. onCreateViewHolder
 * wraps an inflated list_item_plan binding in a PlanViewHolder. onBindViewHolder fills it from
 * plans at the given position and attaches fresh click, long-click and edit listeners. The plans
 * list and the compact and selectionEnabled flags are shared state read on every bind; only
 * setCompactMode asks the RecyclerView to rebind after a change.
 */
package app.planlist;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.fentabex.intervaltimer.workoutdomain.Exercise;

import androidx.core.content.ContextCompat;

import app.databinding.ExerciseMetaBinding;
import app.databinding.RadioItemBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import app.snackbar.ActionClickListener;

import app.layout.ViewBindingInflater;

import java.util.List;

public final class PlanListAdapter extends RecyclerView.Adapter {
    public final PlanActionListener planClickListener;

    /**
     * Assigning a new list here triggers no notify call, so rows only change when the RecyclerView
     * next rebinds them.
     */
    public List<PlanListItem> plans;

    /**
     * Compact mode in which the item displays an icon style hint of the contents
     * instead of the textual details
     */
    public boolean compact;

    /**
     * Whether plans can currently be selected; clicks then update the selection display.
     */
    public boolean selectionEnabled;

    @Override
    public final PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RadioItemBinding planBinding = (RadioItemBinding) ViewBindingInflater.inflate(parent, R.layout.list_item_plan);
        // Every holder shares the adapter's single PlanActionListener.
        return new PlanViewHolder(planBinding, planClickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final PlanViewHolder holder = (PlanViewHolder) viewHolder;
        final PlanListItem item = this.plans.get(position);
        // Copied once per bind and passed to the listeners as showHint, so a later change to the
        // field reaches a row only after it is rebound.
        final boolean selectionEnabled = this.selectionEnabled;
        final boolean compact = this.compact;

        final Context context = holder.itemView.getContext();

        holder.nameView.setText(item.name);
        final TextView contentView = holder.contentView;
        final TextView exercisesView = holder.exercisesView;
        final ExerciseMetaBinding iconContent = holder.iconContent;
        final List<String> exerciseNames = item.exerciseNames;
        final String planRestTime = item.planRestTime;
        final String averageRestTime = item.averageRestTime;
        final String planPrepareTime = item.planPrepareTime;
        final List<Exercise> exercises = item.exercises;
        final String totalTimeText = item.totalTimeText;
        if (compact) {
            iconContent.getRoot().setVisibility(View.VISIBLE);
            exercisesView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            // Emptiness is judged by exercises but the text comes from exerciseNames. With a limit
            // of -1 every name is joined and the ellipsis is never added, e.g. Squat, Lunge.
            iconContent.setLabel(exercises.isEmpty() ? "--" : CollectionsKt.joinToString(exerciseNames, ", ", "", "", -1, "...", null));
            iconContent.setName(planPrepareTime);
            // Rest is shown only with more than one exercise. With 3 exercises and averageRestTime
            // null this shows planRestTime; with 0 or 1 it shows --.
            iconContent.setDuration(exercises.size() > 1
                    ? averageRestTime != null ? averageRestTime : planRestTime
                    : "--"
            );
            iconContent.setDescription(totalTimeText);
        } else {
            iconContent.getRoot().setVisibility(View.GONE);
            exercisesView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            exercisesView.setText(context.getString(
                    R.string.plan_list_item_exercises,
                    CollectionsKt.joinToString(exerciseNames, ", ", "", "", -1, "...", null)
            ));

            // Picks one of four templates from displayPrepareTime and whether averageRestTime is
            // set. Exactly one exercise shows -- for rest, but unlike compact mode, zero exercises
            // falls through to the rest values. Example: 2 exercises, prepare shown and
            // averageRestTime 0:20 give the average-rest-with-prepare template, filled with
            // planPrepareTime, 0:20 and totalTimeText.
            contentView.setText(item.displayPrepareTime ? exercises.size() == 1
                    ? context.getString(R.string.plan_list_item_info_with_prepare, planPrepareTime, "--", totalTimeText)
                    : averageRestTime != null
                    ? context.getString(R.string.plan_list_item_info_average_rest_with_prepare, planPrepareTime, averageRestTime, totalTimeText)
                    : context.getString(R.string.plan_list_item_info_with_prepare, planPrepareTime, planRestTime, totalTimeText)
                    : exercises.size() == 1
                            ? context.getString(R.string.plan_list_item_info, "--", totalTimeText)
                            : averageRestTime != null
                                    ? context.getString(R.string.plan_list_item_info_average_rest, averageRestTime, totalTimeText)
                                    : context.getString(R.string.plan_list_item_info, planRestTime, totalTimeText));
        }

        holder.favouriteIcon.setVisibility(item.favourite ? View.VISIBLE : View.GONE);

        // The highlight needs both the item's flag and selection mode, so stale selected flags
        // stay hidden while selection is off.
        holder.setSelectedState(context, item.selected && selectionEnabled);

        final View contentContainer;
        (contentContainer = holder.contentContainer).setOnClickListener(new PlanItemClickListener(holder, item, selectionEnabled, context));
        contentContainer.setOnLongClickListener(new PlanItemLongClickListener(holder, item, selectionEnabled, context));

        final View editContainer;
        (editContainer = holder.editContainer).setOnClickListener(new ActionClickListener(holder, 1, item));
    }

    @Override
    public final int getItemCount() {
        return this.plans.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the plan name's hashCode widened to long, so two plans with the same name,
        // or with colliding hashes, share an id.
        return this.plans.get(position).name.hashCode();
    }

    /**
     * Change the list display mode to the given mode. Note that setting a new compact mode notifies
     * the adapter about all items requiring an update.
     * @param compact New mode to use
     */
    public final void setCompactMode(boolean compact) {
        // Only a real change notifies. Each index from 0 to size-1 is then marked changed in turn,
        // e.g. 3 plans notify 0, 1 and 2.
        if (this.compact != compact) {
            this.compact = compact;
            int index = 0;
            for (PlanListItem ignored : plans) {
                notifyItemChanged(index++);
            }
        }
    }

    public PlanListAdapter(PlanItemClickHandler planClickListener) {
        this.planClickListener = planClickListener;
        this.plans = EmptyList.INSTANCE;
        // Starts in compact mode with an empty list. Stable ids must be enabled before the adapter
        // has observers, which is why this happens in the constructor.
        this.compact = true;
        setHasStableIds(true);
    }

    /**
     * ViewHolder for a single plan item of the list
     */
    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        public final PlanActionListener clickListener;
        public final TextView nameView;
        public final TextView exercisesView;
        public final TextView contentView;
        public final ExerciseMetaBinding iconContent;
        public final LinearLayout contentContainer;
        public final FrameLayout editContainer;
        public final RadioButton selectRadio;
        public final ImageView favouriteIcon;

        /**
         * Update the selected state for this view holder's item with the given new value.
         * @param context  Context to access so to resolve a color resource
         * @param selected Whether the view should be marked as selected or not.
         */
        public final void setSelectedState(Context context, boolean selected) {
            // Background colour and radio check are set together on both branches, so the
            // highlight and the checked radio always agree.
            final View container = this.contentContainer;
            boolean checked;
            if (selected) {
                container.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWorkoutListItemSelected));
                checked = true;
            } else {
                container.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                checked = false;
            }
            this.selectRadio.setChecked(checked);
        }

        public PlanViewHolder(
                RadioItemBinding binding,
                PlanActionListener planClickListener
        ) {
            super(binding.getRoot());
            this.clickListener = planClickListener;
            // Binding fields map to roles by position in this code: textThird holds the plan name,
            // textSecond the exercise list and textFirst the info line.
            TextView textView = binding.textThird;
            this.nameView = textView;
            TextView textView2 = binding.textSecond;
            this.exercisesView = textView2;
            TextView textView3 = binding.textFirst;
            this.contentView = textView3;
            ExerciseMetaBinding exerciseMetaBinding = binding.itemBinding;
            this.iconContent = exerciseMetaBinding;
            LinearLayout linearLayout = binding.container;
            this.contentContainer = linearLayout;
            FrameLayout frameLayout = binding.frame;
            this.editContainer = frameLayout;
            RadioButton radioButton = binding.radioButton;
            this.selectRadio = radioButton;
            ImageView imageView = binding.icon;
            this.favouriteIcon = imageView;
        }

        public static final int DEFAULT_VALUE = 0;
    }
}
