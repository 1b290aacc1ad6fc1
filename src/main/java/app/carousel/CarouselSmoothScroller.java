/*
 * Smooth scroller for a CarouselLayoutManager that measures distances from the layout manager's
 * own values instead of from view edges. The needed shift is the gap between E and what W0 returns
 * for the target, and it runs along the horizontal axis only.
 */
package app.carousel;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager carouselLayoutManager, Context context) {
        super(context);
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        float target = carouselLayoutManager.W0(carouselLayoutManager.J.a, RecyclerView.m_2.P(view));
        return (int) (this.layoutManager.E - target);
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        CarouselLayoutManager carouselLayoutManager = this.layoutManager;
        com.google.android.material.carousel.b_2 state = carouselLayoutManager.J;
        // Without J there is nothing to measure from, so no direction is returned.
        if (state == null) {
            return null;
        }
        float target = carouselLayoutManager.W0(state.a, i);
        // x is positive when the target value lies beyond E, and y stays 0.
        return new PointF(target - this.layoutManager.E, 0.0f);
    }
}
