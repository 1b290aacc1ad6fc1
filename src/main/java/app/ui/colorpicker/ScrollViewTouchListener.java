/*
 * Stops a surrounding ScrollView from intercepting touches while a finger is down on the attached
 * view, so a drag on that view does not become a scroll.
 */
package app.ui.colorpicker;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollViewTouchListener implements View.OnTouchListener {

    public final ScrollView scrollView;

    public ScrollViewTouchListener(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int Z = ColorPickerDialog.ZERO_VALUE;
        Intrinsics.checkNotNullParameter(scrollView, "$scrollViewColorPicker");
        // Keep the scroll view from stealing touches while the picker is being pressed.
        int action = event.getAction();
        // Action 0 (ACTION_DOWN) blocks interception, and 1 (ACTION_UP) or 3 (ACTION_CANCEL)
        // releases it; moves leave the state as it is.
        if (action != 0) {
            if (action == 1 || action == 3) {
                scrollView.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true);
        }
        // Returning false leaves the event to the view's own handling.
        return false;
    }
}
