/*
 * Pulses a view whenever a layout pass finds its visibility changed since the previous pass,
 * keeping the last seen visibility in the view's plain tag. As a global-layout listener it runs
 * after layout passes of the tree it is added to.
 */
package app.databinding;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimateVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final boolean enabled;
    public final View view;

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        if (enabled) {
            int visibility = view.getVisibility();
            // The view's tag holds the visibility seen at the last layout pass
            Integer previousVisibility = (Integer) view.getTag();
            // A null tag means no pass has been recorded yet, so the view also pulses on its first
            // layout; the tag must be null or an Integer or the cast fails.
            if (previousVisibility == null || previousVisibility.intValue() != visibility) {

                view.setTag(view.getVisibility());
                Animation scaleUpAnimation = new ScaleAnimation(1.0f,1.12f, 1.0f,1.12f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleUpAnimation.setDuration(170);
                // One reversed repeat grows the view to 112% over 170 ms, then shrinks it back
                // over another 170 ms, so it ends at normal size.
                scaleUpAnimation.setRepeatCount(1);
                scaleUpAnimation.setRepeatMode(Animation.REVERSE);

                view.startAnimation(scaleUpAnimation);
            }
        }
    }

    public AnimateVisibilityListener(View view) {
        this.enabled = true;
        this.view = view;
    }
}
