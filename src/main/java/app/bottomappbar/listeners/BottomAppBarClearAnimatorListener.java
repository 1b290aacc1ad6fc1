/*
 * Animator listener tied to one BottomAppBar: the start callback only dereferences the bar, and
 * the end callback sets the bar's k0 field to null.
 */
package app.bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarClearAnimatorListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarClearAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        bottomAppBar.getClass();
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // Runs after a cancel too, since Android animators call onAnimationEnd following
        // onAnimationCancel.
        bottomAppBar.k0 = null;
    }
}
