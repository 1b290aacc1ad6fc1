/*
 * Window-insets listener that copies three values from the incoming insets into the bar's m, n and
 * o fields, calls the bar's f(), and returns the insets unchanged.
 */
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;

import q0.o1_2;
import q0.z_2;

public final class InsetsApplyingListener implements z_2 {
    public final BaseTransientBottomBar bar;

    public InsetsApplyingListener(BaseTransientBottomBar baseTransientBottomBar) {
        bar = baseTransientBottomBar;
    }

    @Override
    public final o1_2 a(View view, o1_2 insets) {
        BaseTransientBottomBar baseTransientBottomBar = bar;
        baseTransientBottomBar.m = insets.b();
        baseTransientBottomBar.n = insets.c();
        baseTransientBottomBar.o = insets.d();
        // Runs only after all three fields are updated, so f() sees the new values together.
        baseTransientBottomBar.f();
        return insets;
    }
}
