/*
 * Applies a material theme overlay to a context used to build a view. Any theme the view sets for
 * itself is kept on top of the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlayUtils {
    /**
     * Order matters: index 0 is the platform theme attribute and index 1 is the app's own theme
     * attribute.
     */
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] themeOverlayAttrs = new int[]{R.attr.materialThemeOverlay};

    // Wraps the context in the overlay theme unless that theme is already applied
    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, themeOverlayAttrs, i, i2);
        // A value of 0 means no overlay is set by the view's attributes, its style attribute or
        // its default style.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.recycle();
        // Wrapping a context whose theme already is the overlay would apply it a second time.
        boolean z = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        if (resourceId != 0 && !z) {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, resourceId);
            TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int resourceId2 = obtainStyledAttributes2.getResourceId(0, 0);
            int resourceId3 = obtainStyledAttributes2.getResourceId(1, 0);
            obtainStyledAttributes2.recycle();
            // The platform theme attribute wins, and the app attribute is used only when the
            // platform one is 0. For example, platform 0 and app T gives T.
            if (resourceId2 == 0) {
                resourceId2 = resourceId3;
            }
            if (resourceId2 != 0) {
                // Forcing the view's own theme after the overlay lets its values replace the
                // overlay's.
                contextThemeWrapper.getTheme().applyStyle(resourceId2, true);
            }
            return contextThemeWrapper;
        }
        return context;
    }
}
