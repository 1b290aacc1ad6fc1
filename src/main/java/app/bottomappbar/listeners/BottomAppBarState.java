package app.bottomappbar.listeners;

import shape.EdgeShape;

/**
 * Shape state with mutable float parameters; it extends EdgeShape and declares Cloneable.
 */
public final class BottomAppBarState extends EdgeShape implements Cloneable {

    public float fabAnimationProgress, leftCradleOffset, rightCradleOffset, cradleVerticalOffset, cradleRadius;
}
