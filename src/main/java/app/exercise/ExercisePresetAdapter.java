/*
 * Shows exercise presets as a single-choice list, each row with a name, a summary line and a radio
 * button. selectedPosition is the one checked row, and binding checks the radio button only on
 * that row. A tap goes to ExercisePresetClickListener, which checks the tapped button at once. It
 * then reaches ExercisePresetSelectionListener, which refreshes the previously checked row and
 * moves selectedPosition to the tapped item's index.
 */
package app.exercise;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExercisePresetItemBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import app.layout.ViewBindingInflater;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;

public final class ExercisePresetAdapter extends RecyclerView.Adapter {

    /**
     * Defaults to 0, so the first row is drawn checked before any tap.
     */
    public int selectedPosition;
    /**
     * Starts empty, so getItemCount is 0 and no rows exist until a list is assigned.
     */
    public List<ExerciseListItem> items;

    public ExercisePresetAdapter() {
        super();
        this.items = EmptyList.INSTANCE;
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ExercisePresetItemBinding binding = (ExercisePresetItemBinding) ViewBindingInflater.inflate(parent, R.layout.list_item_exercise_preset);
        // Each holder gets its own selection listener, all bound to this adapter, so a tap on any
        // row updates the shared selectedPosition.
        ExercisePresetViewHolder holder = new ExercisePresetViewHolder(binding, new ExercisePresetSelectionListener(this));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ExercisePresetViewHolder holder = (ExercisePresetViewHolder) viewHolder;
        ExerciseListItem item = this.items.get(position);
        // Recomputed on every bind, which is how notifyItemChanged on the old row clears its radio
        // button.
        boolean selected = this.selectedPosition == position;
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        holder.nameText.setText(item.name);
        // Fills the summary from the preformatted texts in this order: prepare, work, rest,
        // iterations, total.
        String content = context.getString(R.string.exercise_list_item_info, item.prepareTimeText, item.workTimeText, item.restTimeText, item.iterations, item.totalTimeText);
        holder.contentText.setText(content);
        holder.radioButton.setChecked(selected);
        // A fresh listener on each bind carries the item currently shown in this recycled holder,
        // not the item from an earlier bind.
        ExercisePresetClickListener clickListener = new ExercisePresetClickListener(holder, item);
        holder.container.setOnClickListener(clickListener);
    }

    /**
     * Caches the row's four views and the selection callback. Each view is checked to be non-null
     * once, at creation.
     */
    public static final class ExercisePresetViewHolder extends RecyclerView.ViewHolder {
        public final Function1<ExerciseListItem, Unit> onItemSelected;
        public final LinearLayout container;
        public final TextView nameText;
        public final TextView contentText;
        public final RadioButton radioButton;

        public ExercisePresetViewHolder(ExercisePresetItemBinding binding, ExercisePresetSelectionListener onItemSelected) {
            super(binding.getRoot());
            this.onItemSelected = onItemSelected;
            LinearLayout layout = binding.presetContainer;
            Intrinsics.checkNotNullExpressionValue(layout, "binding.exercisePresetContainer");
            container = layout;
            TextView name = binding.presetName;
            Intrinsics.checkNotNullExpressionValue(name, "binding.textViewExercisePresetName");
            nameText = name;
            TextView content = binding.presetContent;
            Intrinsics.checkNotNullExpressionValue(content, "binding.textViewExercisePresetContent");
            contentText = content;
            RadioButton button = binding.presetSelection;
            Intrinsics.checkNotNullExpressionValue(button, "binding.radioButtonExercisePresetSelection");
            radioButton = button;
        }
    }
}
