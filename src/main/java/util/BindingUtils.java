package util;

import android.view.View;

/**
 * Converts a condition from a binding expression into a view visibility.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /**
     * False gives GONE, not INVISIBLE, so a hidden view takes no layout space.
     */
    public static int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
}
