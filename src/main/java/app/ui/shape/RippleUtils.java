/*
 * Helpers for ripple colors and drawables. getRippleColorForState reads one color from a
 * ColorStateList and doubles its alpha, and createRippleColorStateList builds a three-entry list
 * from such colors. sanitizeRippleColor turns a null ripple list into a transparent one.
 * RippleDrawableFactory builds an oval-masked ripple colored from colorControlHighlight, and
 * hasEnabledAndActiveState is the state test TintableShapeDrawable uses to decide whether to draw.
 */
package app.ui.shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class RippleUtils {

    /**
     * State arrays used below as lookup keys and list specs; a spec matches only when all of its
     * attributes are present.
     */
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    public static final int[] STATE_ENABLED_PRESSED =
            new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
    /**
     * Log tag, equal to the class's simple name.
     */
    public static final String TAG = RippleUtils.class.getSimpleName();

    /**
     * Returns the color of the list for the given state with its alpha doubled, capped at 255.
     */
    public static int getRippleColorForState(
            @Nullable
            ColorStateList colorStateList,
            int[] state) {
        // A null list gives 0, which is fully transparent and stays transparent after the alpha
        // step.
        int color = 0;
        if (colorStateList != null) {
            color = colorStateList.getColorForState(state, colorStateList.getDefaultColor());
        }
        // Only alpha changes: 64 becomes 128, while 200 would become 400 and is capped at 255. RGB
        // is kept.
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    @NonNull
    public static ColorStateList createRippleColorStateList(ColorStateList tint) {
        // ColorStateList uses the first spec that matches, so the order matters: selected first,
        // then focused, then the catch-all.
        int[][] states = new int[3][];
        int[] colors = new int[3];

        int i = 0;
        states[i] = STATE_SELECTED;
        // The selected entry takes the tint's selected-and-pressed color, so a selected view
        // ripples with that color.
        colors[i] = getRippleColorForState(tint, STATE_SELECTED_PRESSED);
        i++;

        states[i] = STATE_FOCUSED;
        colors[i] = getRippleColorForState(tint, STATE_FOCUSED);
        i++;

        // StateSet.NOTHING in the last slot matches any state the entries above did not catch, and
        // it takes the tint's pressed color.
        states[i] = StateSet.NOTHING;
        colors[i] = getRippleColorForState(tint, STATE_PRESSED);

        return new ColorStateList(states, colors);
    }

    /**
     * Sanitize a {@link ColorStateList} for use as the ripple color.
     *
     * <p>If {@code rippleColor} is {@code null}, a transparent {@link ColorStateList} will be
     * returned.
     *
     * <p>On API 22 to 27 a warning is logged if the default color is transparent while the
     * enabled and pressed color is not.
     *
     * @param rippleColor The source {@link ColorStateList}. May be {@code null}.
     * @return The sanitized {@link ColorStateList}.
     */
    @NonNull
    public static ColorStateList sanitizeRippleColor(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            // LOLLIPOP_MR1 is API 22. The check only logs a warning; the list is returned
            // unchanged either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1
                    && Build.VERSION.SDK_INT <= 27
                    && Color.alpha(rippleColor.getDefaultColor()) == 0
                    && Color.alpha(rippleColor.getColorForState(STATE_ENABLED_PRESSED, 0))
                    != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color as it will be used to finish"
                                + " ripple animations.");
            }
            return rippleColor;
        }
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * Builds ripple drawables whose effect is limited to an oval.
     */
    public static final class RippleDrawableFactory {

        /**
         * radius is used as the inset on all four sides of the oval, so a larger value leaves a
         * smaller ripple area inside the bounds.
         */
        private static Drawable buildRippleDrawable(Context context, int radius) {
            final GradientDrawable contentDrawable = new GradientDrawable();
            // The mask only needs to be opaque, and opaque white makes the whole oval count.
            contentDrawable.setColor(Color.WHITE);
            contentDrawable.setShape(GradientDrawable.OVAL);

            InsetDrawable contentInset = new InsetDrawable(contentDrawable, radius, radius, radius, radius);

            ColorStateList rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
            // colorControlHighlight can resolve to a color resource or to a raw color value, and
            // both become a ColorStateList. An unresolved attribute keeps the transparent default.
            TypedValue rippleValue = MaterialAttributes.resolve(context, R.attr.colorControlHighlight);
            if (rippleValue != null) {
                if (rippleValue.resourceId != 0) {
                    rippleColor = ContextCompat.getColorStateList(context, rippleValue.resourceId);
                } else {
                    rippleColor = ColorStateList.valueOf(rippleValue.data);
                }
            }

            // ContextCompat.getColorStateList can return null, and this fallback keeps the ripple
            // transparent rather than passing null on.
            if (rippleColor == null) {
                rippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
            }

            // No content layer is given and the inset oval serves as the mask, so nothing is drawn
            // at rest and the ripple shows only inside the oval.
            return new RippleDrawable(rippleColor, null, contentInset);
        }

        /**
         * The cornerRadius value is passed through unchanged as the oval's inset.
         */
        public static Drawable createRippleDrawable(Context context, int cornerRadius) {
            return buildRippleDrawable(context, cornerRadius);
        }
    }

    /**
     * Returns true only when the state set holds state_enabled together with at least one of
     * focused, pressed or hovered. Enabled plus pressed gives true, while pressed alone or enabled
     * alone gives false; the order within the array does not matter.
     */
    public static boolean hasEnabledAndActiveState(int[] stateSet) {
        boolean enabled = false;
        boolean active = false;

        for (int stateValue : stateSet) {
            if (stateValue == android.R.attr.state_enabled) {
                enabled = true;
            } else if (stateValue == android.R.attr.state_focused
                    || stateValue == android.R.attr.state_pressed
                    || stateValue == android.R.attr.state_hovered) {
                active = true;
            }
        }

        return enabled && active;
    }
}
