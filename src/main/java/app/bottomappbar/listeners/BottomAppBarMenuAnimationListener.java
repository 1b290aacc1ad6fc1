/*
 * Animator listener that, when a menu animation finishes without being cancelled, applies any menu
 * value held in the bar's s0 field. It then calls the bar's C method with the stored view, gravity
 * and visibility, plus whether such a value was pending.
 */
package app.bottomappbar.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarMenuAnimationListener extends AnimatorListenerAdapter {

    public final BottomAppBar bottomAppBar;

    public final ActionMenuView menuView;

    public final int gravity;

    public final boolean visible;

    /**
     * Set on cancel and checked in onAnimationEnd, which Android still calls after a cancel.
     */
    public boolean canceled;

    public BottomAppBarMenuAnimationListener(BottomAppBar bottomAppBar, final ActionMenuView menuView, final int gravity, final boolean visible) {
        this.bottomAppBar = bottomAppBar;
        this.menuView = menuView;
        this.gravity = gravity;
        this.visible = visible;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animation) {
        if (!canceled) {
            BottomAppBar bottomAppBar = this.bottomAppBar;
            int oldMenu = bottomAppBar.s0;
            // Read before s0 is zeroed; with s0 = 0 nothing is cleared and C receives false.
            final boolean updatePending = oldMenu != 0;
            if (oldMenu != 0) {
                bottomAppBar.s0 = 0;
                bottomAppBar.getMenu().clear();
                bottomAppBar.k(oldMenu);
            }
            bottomAppBar.C(menuView, gravity, visible, updatePending);
        }
    }
}
