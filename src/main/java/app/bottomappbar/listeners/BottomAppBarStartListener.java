/*
 * Animator listener tied to one BottomAppBar that overrides only onAnimationStart; the other
 * callbacks keep AnimatorListenerAdapter's empty defaults.
 */
package app.bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarStartListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public BottomAppBarStartListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(@NonNull Animator animation) {
        // getClass dereferences the bar, so a null bar fails here.
        bottomAppBar.getClass();
        throw null;
    }
}
