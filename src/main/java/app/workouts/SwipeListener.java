/*
 * Receives drag reorders and swipes from SwipeDeleteCallback, identified by adapter position.
 */
package app.workouts;

public interface SwipeListener {
    void onItemMoved(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
