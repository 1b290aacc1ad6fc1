/*
 * A ListView that keeps touch events for itself and, while scrolled away from its top, stops its
 * parent from intercepting them.
 */
package com.fentabex.intervaltimer.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetListView extends ListView {
    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning true sends every touch to this view's own onTouchEvent rather than to its item
        // views.
        return true;
    }

    @Override // android.view.View
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent ev) {
        int childCount = getChildCount();
        boolean disallowIntercept = false;
        if (childCount > 0) {
            // "At the top" means item 0 is first visible with its top edge at 0. Anywhere else the
            // parent is barred from intercepting, while an empty list or one at its top leaves the
            // parent free.
            boolean notAtTop = (getFirstVisiblePosition() == 0 && getChildAt(0).getTop() == 0) ? false : true;
            if (notAtTop && getLastVisiblePosition() == getChildCount()) {
                disallowIntercept = true;
            }
            if (notAtTop || disallowIntercept) {
                disallowIntercept = true;
            }
        }
        if (disallowIntercept) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    public BottomSheetListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
    }
}
