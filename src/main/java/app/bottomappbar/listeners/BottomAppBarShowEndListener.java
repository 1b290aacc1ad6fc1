/*
 * Animator listener tied to one BottomAppBar whose end callback sets the bar's l0 field to null;
 * the start callback only dereferences the bar.
 */
package app.bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarShowEndListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarShowEndListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        bottomAppBar.getClass();
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        // Also runs after a cancel, because onAnimationEnd follows onAnimationCancel.
        bottomAppBar.l0 = null;
    }
}
