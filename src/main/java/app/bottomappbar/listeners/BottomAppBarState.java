package app.bottomappbar.listeners;

import com.google.android.material.shape.EdgeTreatment;

/**
 * Shape state with mutable float parameters; it extends EdgeTreatment and declares Cloneable.
 */
public final class BottomAppBarState extends EdgeTreatment implements Cloneable {

    public float fabAnimationProgress, leftCradleOffset, rightCradleOffset, cradleVerticalOffset, cradleRadius;
}
