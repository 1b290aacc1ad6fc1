/*
 * Animator listener that calls the held bar's c() when the animation ends; the constructor's int
 * argument is not stored.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class FadeOutEndListener extends AnimatorListenerAdapter {
    public final BaseTransientBottomBar bar;

    public FadeOutEndListener(BaseTransientBottomBar baseTransientBottomBar, int i) {
        bar = baseTransientBottomBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        bar.c();
    }
}
