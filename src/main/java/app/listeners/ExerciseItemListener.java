/*
 * Callbacks reporting removal or selection of an exercise list item.
 */
package app.listeners;

import app.exercise.ExerciseListItem;

public interface ExerciseItemListener
{
    void onItemRemoved(ExerciseListItem exerciseListItem);

    void onItemSelected(ExerciseListItem exerciseListItem);
}
