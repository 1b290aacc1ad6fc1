/*
 * Callback of type FloatingActionButton.a_2. Its a method moves the button horizontally to
 * bar.y(offset), then calls the button's m with a nested a_2 and true. The nested b method reads
 * BottomAppBar.v0 and dereferences the bar.
 */
package app.bottomappbar.listeners;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomAppBarTranslateListener extends FloatingActionButton.a_2 {

    public final BottomAppBar bottomAppBar;

    /**
     * Passed unchanged to bottomAppBar.y on each call of a.
     */
    public final int offset;

    public BottomAppBarTranslateListener(BottomAppBar bottomAppBar, int offset) {
        this.bottomAppBar = bottomAppBar;
        this.offset = offset;
    }

    @Override
    public void a(FloatingActionButton floatingActionButton) {
        floatingActionButton.setTranslationX(bottomAppBar.y(offset));
        floatingActionButton.m(new FloatingActionButton.a_2() {
            @Override
            public void b() {
                BottomAppBar bottomAppBar = BottomAppBarTranslateListener.this.bottomAppBar;
                int iconId = BottomAppBar.v0;
                bottomAppBar.getClass();
            }
        }, true);
    }
}
