/*
 * Animator listener for the bar's show animation. At start it fades the SnackbarContentLayout's p
 * view in, and its q view too when q is visible. At end it calls the bar's d().
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeInListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public FadeInListener(BaseTransientBottomBar baseTransientBottomBar) {
        bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = bar;
        ContentViewCallback contentViewCallback = baseTransientBottomBar.j;
        // Each fade lasts a and starts after a delay of c − a, so it ends when c has passed; for
        // example, c 250 and a 180 give a delay of 70.
        int i = baseTransientBottomBar.c;
        int i2 = baseTransientBottomBar.a;
        // Assumes the bar's content callback is a SnackbarContentLayout; any other type throws
        // ClassCastException.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentViewCallback;
        snackbarContentLayout.p.setAlpha(0.0f);
        ViewPropertyAnimator duration = snackbarContentLayout.p.animate().alpha(1.0f).setDuration((long) i2);
        TimeInterpolator timeInterpolator = snackbarContentLayout.r;
        duration.setInterpolator(timeInterpolator).setStartDelay((long) (i - i2)).start();
        // 0 is View.VISIBLE, so q is faded only when it is shown; a hidden q keeps its alpha.
        if (snackbarContentLayout.q.getVisibility() == 0) {
            snackbarContentLayout.q.setAlpha(0.0f);
            snackbarContentLayout.q.animate().alpha(1.0f).setDuration((long) i2).setInterpolator(timeInterpolator).setStartDelay((long) (i - i2)).start();
        }
    }
}
