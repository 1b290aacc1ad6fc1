/*
 * Accessibility delegate for a BaseTransientBottomBar. It adds one custom action id to the view's
 * node info, and when that id is performed it calls the bar's a() and reports the action as
 * handled. All other actions go to the superclass.
 */
package app.snackbar;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class AccessibilityDelegate extends q0.a_2 {
    public final BaseTransientBottomBar bar;

    public AccessibilityDelegate(BaseTransientBottomBar baseTransientBottomBar) {
        bar = baseTransientBottomBar;
    }

    @Override
    public final void d(View view, r0.h_2 info) {
        AccessibilityNodeInfo nodeInfo = info.a;
        this.a.onInitializeAccessibilityNodeInfo(view, nodeInfo);
        // This is the same id that g checks; adding it here is what offers the action to
        // accessibility services.
        info.a(1048576);
        info.h(true);
    }

    @Override
    public final boolean g(View view, int i, Bundle bundle) {
        if (i != 1048576) {
            return super.g(view, i, bundle);
        }
        bar.a();
        return true;
    }
}
