/*
 * Slides a RecyclerView's action columns in and out by changing its horizontal padding. attach
 * must run first: it stores the view, reads the select and edit widths, and pushes the select area
 * off-screen with a negative left padding. showEditActions switches to the edit width. openActions
 * and closeActions run 400 ms animations whose update listeners get this controller. Starting
 * either one cancels any animation still running.
 */
package app.workouts;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.RecyclerView;

import animation.CloseUpdateListener;
import animation.OpenUpdateListener;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class SwipeActionsController {

    public final FastOutSlowInInterpolator interpolator = new FastOutSlowInInterpolator();

    public View animatedView;
    /**
     * Holds the latest open or close animation so the next call can cancel it before starting
     * another.
     */
    public ValueAnimator animator;

    public int selectWidth;
    public int editWidth;

    public final void attach(RecyclerView viewToAnimate) {
        animatedView = viewToAnimate;
        selectWidth = viewToAnimate.getResources().getDimensionPixelOffset(R.dimen.workout_list_item_select_width);
        editWidth = viewToAnimate.getResources().getDimensionPixelOffset(R.dimen.workout_list_item_edit_width);
        // Left padding becomes minus the select width. For example, a 48 px width gives a left
        // padding of -48, which places that area outside the view.
        viewToAnimate.setPadding(
                -selectWidth,
                viewToAnimate.getPaddingTop(),
                viewToAnimate.getPaddingRight(),
                viewToAnimate.getPaddingBottom()
        );
    }

    public final void showEditActions() {
        // Resets the left padding to 0 and sets the right padding to minus the edit width, the
        // mirror of attach.
        animatedView.setPadding(
                0,
                animatedView.getPaddingTop(),
                -editWidth,
                animatedView.getPaddingBottom()
        );
    }

    public final void openActions() {
        if (animator != null) {
            animator.cancel();
        }
        // Animates only while the left padding is non-zero, as attach leaves it; at 0 nothing
        // starts.
        if (animatedView.getPaddingLeft() != 0) {
            ValueAnimator openAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
            openAnimator.addUpdateListener(new OpenUpdateListener(1, this));
            openAnimator.setDuration(400L);
            openAnimator.setInterpolator(interpolator);
            openAnimator.start();
            animator = openAnimator;
        }
    }

    public final void closeActions() {
        if (animator != null) {
            animator.cancel();
        }
        // Animates only while the right padding is non-zero, as showEditActions leaves it, running
        // from 1 back to 0.
        if (animatedView.getPaddingRight() != 0) {
            ValueAnimator closeAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
            closeAnimator.addUpdateListener(new CloseUpdateListener(1, this));
            closeAnimator.setDuration(400L);
            closeAnimator.setInterpolator(interpolator);
            closeAnimator.start();
            animator = closeAnimator;
        }
    }
}
