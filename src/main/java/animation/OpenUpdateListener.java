package animation;

import android.animation.ValueAnimator;
import android.view.View;

import app.workouts.SwipeActionsController;

/**
 * Moves the swipe actions of a list: the animated fraction f sets the list's padding between the
 * select column hidden (left -selectWidth, right 0, f = 0) and the edit actions shown (left 0,
 * right -editWidth, f = 1). The animator's direction (0 to 1 or 1 to 0) opens or closes them.
 */
public class OpenUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final SwipeActionsController controller;

    public OpenUpdateListener(int kind, SwipeActionsController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes a float animator. An int or object animator throws ClassCastException
        // here.
        float fraction = (Float) animation.getAnimatedValue();
        View view = controller.animatedView;
        // Top and bottom padding are kept as they are. The casts truncate toward zero, so
        // selectWidth 120 and editWidth 90 at f 0.5 give left -60 and right -45.
        view.setPadding(
                (int) (-controller.selectWidth * (1.0F - fraction)),
                view.getPaddingTop(),
                (int) (-controller.editWidth * fraction),
                view.getPaddingBottom()
        );
    }
}
