/*
 * Text view that applies a line height from text appearance styles, both at inflation and when
 * setTextAppearance is called. Both paths are skipped when y7.b_2.b returns false for
 * textAppearanceLineHeightEnabled with a default of true. At inflation, nothing is applied if the
 * view's own attributes already give a size at index 1 or 2 of o_2.x. Otherwise the size from the
 * appearance style referenced at index 0 is applied.
 */
package app.ui.text;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.f1_2;
import androidx.appcompat.widget.o_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class LineHeightTextView extends f1_2 {

    public LineHeightTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(j8.a_2.a(context, attrs, android.R.attr.textViewStyle, 0), attrs, android.R.attr.textViewStyle);

        // getContext returns the context passed to super, the one from j8.a_2.a, so all theme
        // lookups below use it.
        Context themeContext = getContext();
        if (!y7.b_2.b(themeContext, R.attr.textAppearanceLineHeightEnabled, true)) {
            return;
        }

        Resources.Theme theme = themeContext.getTheme();

        TypedArray directAttrs = theme.obtainStyledAttributes(attrs, o_2.x, android.R.attr.textViewStyle, 0);
        int customLineHeight = getFirstDimensionPixelSize(themeContext, directAttrs, 1, 2);
        directAttrs.recycle();

        boolean hasLineHeight = customLineHeight != -1;

        if (!hasLineHeight) {
            TypedArray appearanceAttrs = theme.obtainStyledAttributes(attrs, o_2.x, android.R.attr.textViewStyle, 0);
            // A value of -1 means no appearance style is referenced, and then nothing is applied.
            int appearanceId = appearanceAttrs.getResourceId(0, -1);
            appearanceAttrs.recycle();

            if (appearanceId != -1) {
                applyLineHeight(appearanceId, theme);
            }
        }
    }

    /**
     * Tries each index in order and stops at the first non-negative pixel size, resolving a theme
     * attribute reference through the context's theme first. It returns -1 when no index yields a
     * size, including for an empty list. Example: with index 1 undefined and index 2 at 24px, the
     * first pass gives -1 and the second returns 24.
     */
    public static int getFirstDimensionPixelSize(Context context, TypedArray typedArray, int... attrs) {
        int value = -1;
        for (int i = 0; i < attrs.length && value < 0; i++) {
            int currentAttr = attrs[i];
            TypedValue tv = new TypedValue();
            if (typedArray.getValue(currentAttr, tv) && tv.type == TypedValue.TYPE_ATTRIBUTE) {
                int attrId = tv.data;
                TypedArray resolvedAttr = context.getTheme().obtainStyledAttributes(new int[] {attrId});
                value = resolvedAttr.getDimensionPixelSize(0, -1);
                resolvedAttr.recycle();
            } else {
                value = typedArray.getDimensionPixelSize(currentAttr, -1);
            }
        }
        return value;
    }

    @Override
    public final void setTextAppearance(Context context, @StyleRes int appearanceId) {
        super.setTextAppearance(context, appearanceId);

        if (y7.b_2.b(context, R.attr.textAppearanceLineHeightEnabled, true)) {
            applyLineHeight(appearanceId, context.getTheme());
        }
    }

    public final void applyLineHeight(@StyleRes int appearanceId, Resources.Theme theme) {
        TypedArray lineHeightAttr = theme.obtainStyledAttributes(appearanceId, o_2.w);
        int lineHeight = getFirstDimensionPixelSize(getContext(), lineHeightAttr, 1, 2);
        lineHeightAttr.recycle();

        // A height of zero is still applied; only the -1 not-found result is ignored.
        if (lineHeight >= 0) {
            setLineHeight(lineHeight);
        }
    }
}
