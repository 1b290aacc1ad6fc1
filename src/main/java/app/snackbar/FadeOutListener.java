/*
 * Animator listener for the bar's hide animation. At start it fades the SnackbarContentLayout's p
 * view out over b with no delay, and its q view too when q is visible. At end it calls the bar's
 * c(). The constructor's int argument is not kept.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public FadeOutListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        BaseTransientBottomBar baseTransientBottomBar = bar;
        ContentViewCallback contentViewCallback = baseTransientBottomBar.j;
        int i = baseTransientBottomBar.b;
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) contentViewCallback;
        // Alpha is set to 1 first, so the fade always starts from fully opaque even if an earlier
        // animation left it partly faded.
        snackbarContentLayout.p.setAlpha(1.0f);
        ViewPropertyAnimator duration = snackbarContentLayout.p.animate().alpha(0.0f).setDuration((long) i);
        TimeInterpolator timeInterpolator = snackbarContentLayout.r;
        duration.setInterpolator(timeInterpolator).setStartDelay(0).start();
        // Only a visible q (VISIBLE is 0) is faded; otherwise it is left untouched.
        if (snackbarContentLayout.q.getVisibility() == 0) {
            snackbarContentLayout.q.setAlpha(1.0f);
            snackbarContentLayout.q.animate().alpha(0.0f).setDuration((long) i).setInterpolator(timeInterpolator).setStartDelay(0).start();
        }
    }
}
