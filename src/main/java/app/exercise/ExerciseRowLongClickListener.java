/*
 * Forwards a long press on an exercise row to the holder's ExerciseItemListener and, in media
 * mode, redraws the row's selection. The callback runs before item.selected is read, so the redraw
 * reflects any change it made.
 */
package app.exercise;

import android.content.Context;
import android.view.View;

public final class ExerciseRowLongClickListener implements View.OnLongClickListener {

    public ExerciseRowLongClickListener(ExerciseListAdapter.ExerciseViewHolder holder, ExerciseListItem item, boolean mediaEnabled, Context context) {
        this.holder = holder;
        this.item = item;
        this.mediaEnabled = mediaEnabled;
        this.context = context;
    }

    @Override
    public final boolean onLongClick(View view) {
        ExerciseListAdapter.ExerciseViewHolder holder = this.holder;
        ExerciseListItem item = this.item;
        holder.clickListener.onItemLongClick(item);
        // When mediaEnabled is false, the row is left as drawn.
        if (this.mediaEnabled) {
            Context context = this.context;
            holder.updateSelection(context, item.selected);
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }

    public final ExerciseListAdapter.ExerciseViewHolder holder;
    public final ExerciseListItem item;
    public final boolean mediaEnabled;
    public final Context context;
}
