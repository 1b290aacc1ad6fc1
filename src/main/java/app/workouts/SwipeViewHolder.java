/*
 * Rows implement this so SwipeDeleteCallback can reset their swipe state and set delete
 * visibility.
 */
package app.workouts;

public interface SwipeViewHolder {
    void setDeleteVisible(boolean visible);

    void resetSwipe();
}
