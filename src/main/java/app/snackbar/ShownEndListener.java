/*
 * Animator listener that calls the held bar's d() when its animation ends; unlike FadeInListener,
 * it does nothing at start.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class ShownEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public ShownEndListener(BaseTransientBottomBar baseTransientBottomBar) {
        bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.d();
    }
}
