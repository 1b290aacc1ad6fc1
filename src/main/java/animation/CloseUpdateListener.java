package animation;

import app.workouts.SwipeActionsController;

/** Closes the swipe actions: the same padding update as {@link OpenUpdateListener}, run by an animator from 1 to 0. */
public final class CloseUpdateListener extends OpenUpdateListener {
    /**
     * Adds nothing to the parent. Closing differs from opening only because the animator runs from
     * 1 to 0.
     */
    public CloseUpdateListener(int kind, SwipeActionsController controller) {
        super(kind, controller);
    }
}
