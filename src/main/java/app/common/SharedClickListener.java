package app.common;

import android.view.View;

import app.exercise.ExerciseListAdapter;
import app.exercise.ExerciseListItem;

/**
 * Click on the edit area of an exercise row: hands the row's item to the list's edit callback.
 */
public final class SharedClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public SharedClickListener(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The casts require owner to be an ExerciseListAdapter.ExerciseViewHolder and item an
        // ExerciseListItem. Anything else throws ClassCastException on click.
        ExerciseListAdapter.ExerciseViewHolder holder = (ExerciseListAdapter.ExerciseViewHolder) owner;
        holder.clickListener.onItemEdit((ExerciseListItem) item);
    }
}
