/*
 * Handles a tap on a preset row. It checks that row's radio button immediately, without waiting
 * for a rebind, then passes the row's item to the holder's selection callback, which updates the
 * adapter's selected position.
 */
package app.exercise;

import android.view.View;

public final class ExercisePresetClickListener implements View.OnClickListener {

    public ExercisePresetClickListener(ExercisePresetAdapter.ExercisePresetViewHolder holder, ExerciseListItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ExercisePresetAdapter.ExercisePresetViewHolder holder = this.holder;
        ExerciseListItem item = this.item;
        holder.radioButton.setChecked(true);
        holder.onItemSelected.invoke(item);
    }

    public final ExercisePresetAdapter.ExercisePresetViewHolder holder;
    public final ExerciseListItem item;
}
