/*
 * Binds exercise list items to RecyclerView rows and routes row clicks to a single shared
 * listener. The item list starts empty and is replaced from outside through the exercises field.
 * compactViewMode and selectionMode decide how each row is drawn: compact mode fills an icon
 * detail block, otherwise a single formatted info line is shown. Both flags are read at bind time,
 * so a change shows only after rows are rebound; setCompactViewMode triggers that itself, but
 * selectionMode does not. ExerciseViewHolder caches each row's views and paints its selected
 * state.
 */
package app.exercise;

import app.layout.ViewBindingInflater;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.SharedClickListener;
import app.databinding.ExerciseDetailBinding;
import app.databinding.RadioItemBinding2;

import com.fentabex.intervaltimer.workoutdomain.CustomInterval;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ExerciseListAdapter extends RecyclerView.Adapter {

    /**
     * Receives clicks from every row. It is handed to each view holder when the holder is created.
     */
    public final ExerciseItemListener clickListener;
    /**
     * Read by position in binding, counting and id lookup. After assigning a new list, the caller
     * must notify the adapter.
     */
    public List<ExerciseListItem> exercises;
    /**
     * Starts true, so rows use the compact icon layout until setCompactViewMode(false) is called.
     */
    public boolean compactViewMode;
    /**
     * While false, no row is painted as selected, even if its item is marked selected.
     */
    public boolean selectionMode;

    public ExerciseListAdapter(ExerciseItemClickHandler exerciseItemClickHandler) {
        this.clickListener = exerciseItemClickHandler;
        this.exercises = EmptyList.INSTANCE;
        this.compactViewMode = true;
        // Stable ids come from getItemId, which lets RecyclerView keep row identity across full
        // data-set changes.
        setHasStableIds(true);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        // Every row inflates the same list_item_exercise layout, so viewType is not consulted.
        return new ExerciseViewHolder((RadioItemBinding2) ViewBindingInflater.inflate(recyclerView, R.layout.list_item_exercise), this.clickListener);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String info;
        ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) holder;
        ExerciseListItem exerciseListItem = this.exercises.get(position);
        // Snapshots both flags. The selectionMode copy is also handed to the click listeners
        // below, so they act on the mode that was in force when the row was bound.
        final boolean selectionMode = this.selectionMode;
        boolean compactViewMode = this.compactViewMode;
        Intrinsics.checkNotNullParameter(exerciseListItem, "item");
        Context context = exerciseViewHolder.itemView.getContext();
        exerciseViewHolder.nameText.setText(exerciseListItem.name);
        ExerciseDetailBinding exerciseDetailBinding = exerciseViewHolder.iconContent;
        String iterations = exerciseListItem.iterations;
        List<CustomInterval> customSequence = exerciseListItem.customSequence;
        String totalTimeText = exerciseListItem.totalTimeText;
        String restTimeText = exerciseListItem.restTimeText;
        String workTimeText = exerciseListItem.workTimeText;
        String prepareTimeText = exerciseListItem.prepareTimeText;
        String iterationTime = exerciseListItem.iterationTime;
        // Compact mode shows the detail block and hides the text line. The first three slots
        // receive the prepare, work and rest times, in that order.
        if (compactViewMode) {
            exerciseDetailBinding.getRoot().setVisibility(View.VISIBLE);
            exerciseViewHolder.contentText.setVisibility(View.GONE);
            exerciseDetailBinding.setName(prepareTimeText);
            exerciseDetailBinding.setDuration(workTimeText);
            exerciseDetailBinding.setDescription(restTimeText);
            // For a custom interval sequence, the label shows repetitions per sequence: iterations
            // divided by the sequence length. For example, "12" with 3 intervals gives 4.
            // iterations must parse as an integer and the sequence must be non-empty, otherwise
            // this line throws.
            if (customSequence != null) {
                int repetitions = Integer.parseInt(iterations) / customSequence.size();
                if (iterationTime != null) {
                    exerciseDetailBinding.setLabel(iterationTime);
                } else {
                    exerciseDetailBinding.setLabel(String.valueOf(repetitions));
                }
                exerciseDetailBinding.setExtra(null);
                if (iterationTime != null) {
                    totalTimeText = iterationTime;
                }
            } else {
                // Plain exercises put the iteration time, or failing that the iteration count, in
                // the extra slot and leave the label empty.
                exerciseDetailBinding.setExtra(iterationTime != null ? iterationTime : iterations);
                exerciseDetailBinding.setLabel(null);
                if (iterationTime != null) {
                    totalTimeText = iterationTime;
                }
            }
            // The note holds the iteration time when one exists, otherwise the total time.
            exerciseDetailBinding.setNote(totalTimeText);
        } else {
            // Full mode hides the detail block and shows one formatted line instead. Four format
            // strings cover custom versus plain sequences, each with or without an iteration time.
            exerciseDetailBinding.getRoot().setVisibility(View.GONE);
            exerciseViewHolder.contentText.setVisibility(View.VISIBLE);
            if (customSequence != null) {
                String intervals = exerciseListItem.intervals;
                if (iterationTime != null) {
                    // Custom sequences show their interval count in place of the iteration count.
                    info = context.getString(R.string.exercise_list_custom_interval_item_info_repetition_time, prepareTimeText, workTimeText, restTimeText, intervals, iterationTime);
                } else {
                    info = context.getString(R.string.exercise_list_custom_interval_item_info, prepareTimeText, workTimeText, restTimeText, intervals, totalTimeText);
                }
            } else {
                if (iterationTime != null) {
                    // With an iteration time, the plain format takes only four values and leaves
                    // out both the iteration count and the total time.
                    info = context.getString(R.string.exercise_list_item_info_iteration_time, prepareTimeText, workTimeText, restTimeText, iterationTime);
                } else {
                    info = context.getString(R.string.exercise_list_item_info, prepareTimeText, workTimeText, restTimeText, iterations, totalTimeText);
                }
            }
            exerciseViewHolder.contentText.setText(info);
        }
        exerciseViewHolder.favouriteIcon.setVisibility(exerciseListItem.favourite ? View.VISIBLE : View.GONE);
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // A row is painted selected only when its item is selected and selection mode is on.
        exerciseViewHolder.updateSelection(context, exerciseListItem.selected && selectionMode);
        // New listeners are created on every bind, so a recycled holder never keeps acting on the
        // item or mode it showed before.
        ExerciseRowClickListener rowClickListener = new ExerciseRowClickListener(exerciseViewHolder, exerciseListItem, selectionMode, context);
        View contentContainer = exerciseViewHolder.contentContainer;
        contentContainer.setOnClickListener(rowClickListener);
        contentContainer.setOnLongClickListener(new ExerciseRowLongClickListener(exerciseViewHolder, exerciseListItem, selectionMode, context));
        exerciseViewHolder.editContainer.setOnClickListener(new SharedClickListener(exerciseViewHolder, 2, exerciseListItem));
    }

    @Override
    public int getItemCount() {
        return this.exercises.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the item name, so rows are tracked by name. Items with equal
        // names, or names whose hashes collide, share an id.
        return this.exercises.get(position).name.hashCode();
    }

    /**
     * Acts only on a real change. It then notifies every position one by one, so each visible row
     * rebinds in the new layout.
     */
    public final void setCompactViewMode(boolean compactViewMode) {
        if (this.compactViewMode != compactViewMode) {
            this.compactViewMode = compactViewMode;
            int index = 0;
            for (Object item : this.exercises) {
                int next = index + 1;
                // Guards the running index against int overflow, which would take more elements
                // than an int can count.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                notifyItemChanged(index);
                index = next;
            }
        }
    }

    /**
     * Looks up the row's views from the binding once and keeps them for reuse across binds.
     */
    public static final class ExerciseViewHolder extends RecyclerView.ViewHolder {

        public final ExerciseItemListener clickListener;
        public final LinearLayout contentContainer;
        public final TextView contentText;
        public final FrameLayout editContainer;
        public final ExerciseDetailBinding iconContent;
        public final ImageView favouriteIcon;
        public final TextView nameText;
        public final RadioButton selectRadio;

        public ExerciseViewHolder(RadioItemBinding2 radioItemBinding2, ExerciseItemListener exerciseItemListener) {
            super(radioItemBinding2.getRoot());
            Intrinsics.checkNotNullParameter(exerciseItemListener, "exerciseClickListener");
            this.clickListener = exerciseItemListener;
            // The exercise name goes into the binding's subtitleText view, and the info line into
            // its titleText view.
            TextView textView = radioItemBinding2.subtitleText;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.textViewExerciseName");
            this.nameText = textView;
            TextView textView2 = radioItemBinding2.titleText;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.textViewExerciseContent");
            this.contentText = textView2;
            ExerciseDetailBinding exerciseDetailBinding = radioItemBinding2.includeInfo;
            Intrinsics.checkNotNullExpressionValue(exerciseDetailBinding, "binding.layoutIconContent");
            this.iconContent = exerciseDetailBinding;
            LinearLayout linearLayout = radioItemBinding2.rootLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.exerciseContentContainer");
            this.contentContainer = linearLayout;
            FrameLayout frameLayout = radioItemBinding2.iconFrame;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.exerciseEditContainer");
            this.editContainer = frameLayout;
            RadioButton radioButton = radioItemBinding2.radioButton;
            Intrinsics.checkNotNullExpressionValue(radioButton, "binding.radioButtonExerciseSelect");
            this.selectRadio = radioButton;
            ImageView imageView = radioItemBinding2.iconImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewFavourite");
            this.favouriteIcon = imageView;
        }

        /**
         * Background colour and radio check are set together, so they never disagree for a row.
         */
        public final void updateSelection(Context context, boolean selected) {
            boolean checked;
            View view = this.contentContainer;
            if (selected) {
                view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWorkoutListItemSelected));
                checked = true;
            } else {
                view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
                checked = false;
            }
            this.selectRadio.setChecked(checked);
        }
    }
}
