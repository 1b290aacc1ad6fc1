/*
 * Relays an animator's start and end callbacks to the held ConfirmDialogFragment by calling its
 * onAnimationStarted and onAnimationEnded; cancel and repeat events fall through to the adapter's
 * empty defaults.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * AnimatorListener that forwards animation start and end events to a ConfirmDialogFragment.
 */
public final class ForwardingAnimatorListener extends AnimatorListenerAdapter {

    public final ConfirmDialogFragment target;

    public ForwardingAnimatorListener(ConfirmDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        target.onAnimationStarted();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        target.onAnimationEnded();
    }
}
