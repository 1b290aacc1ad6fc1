/*
 * Receives tap, edit and long-press events for one exercise list item.
 */
package app.exercise;

public interface ExerciseItemListener {

    void onItemClick(ExerciseListItem item);
    void onItemEdit(ExerciseListItem item);
    void onItemLongClick(ExerciseListItem item);
}
