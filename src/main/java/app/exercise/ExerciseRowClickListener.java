/*
 * Forwards a tap on an exercise row to the holder's ExerciseItemListener and, in media mode,
 * redraws the row's selection state. The callback runs first, so updateSelection reads
 * item.selected as the callback left it.
 */
package app.exercise;

import android.content.Context;
import android.view.View;

public final class ExerciseRowClickListener implements View.OnClickListener {

    public ExerciseRowClickListener(ExerciseListAdapter.ExerciseViewHolder holder, ExerciseListItem item, boolean mediaEnabled, Context context) {
        this.holder = holder;
        this.item = item;
        this.mediaEnabled = mediaEnabled;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        ExerciseListAdapter.ExerciseViewHolder holder = this.holder;
        ExerciseListItem item = this.item;
        holder.clickListener.onItemClick(item);
        // When mediaEnabled is false, the row is not redrawn here.
        if (this.mediaEnabled) {
            Context context = this.context;
            holder.updateSelection(context, item.selected);
        }
    }

    public final ExerciseListAdapter.ExerciseViewHolder holder;
    public final ExerciseListItem item;
    public final boolean mediaEnabled;
    public final Context context;
}
