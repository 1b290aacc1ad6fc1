/*
 * Animator listener that sets the b field of the ExpandableTransformationBehavior it was built
 * with back to null when an animation it listens to ends.
 */
package app.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.transformation.ExpandableTransformationBehavior;

public final class TransformationEndListener extends AnimatorListenerAdapter {
    public final ExpandableTransformationBehavior behavior;

    public TransformationEndListener(ExpandableTransformationBehavior expandableTransformationBehavior) {
        this.behavior = expandableTransformationBehavior;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.behavior.b = null;
    }
}
