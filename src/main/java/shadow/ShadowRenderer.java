/*
 * Holds the colours and paints used to draw shadows. setBaseColor derives start, mid and end
 * shades of one colour at falling alpha, and the initializer block sets black as the base.
 */
package shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

/**
 * Holds the paints and gradient data used to draw shadows.
 */
public final class ShadowRenderer {
    public static final int[] shadowColors = new int[3];
    public static final float[] shadowPositions = new float[]{0f, .5f, 1f};

    public static final int[] spotColors = new int[4];
    public static final float[] spotPositions = new float[]{0f, 0f, .5f, 1f};

    public final Path shadowPath = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint ambientPaint = new Paint();

    public int shadowColorStart;
    public int shadowColorMid;
    public int shadowColorEnd;

    public final Paint blurPaint;
    public final Paint edgePaint;

    {
        // Runs after the field initializers above, so ambientPaint already exists when
        // setBaseColor uses it. Moving this block above those fields would throw a
        // NullPointerException.
        int color = 0xFF000000;
        setBaseColor(color);
        transparentPaint.setColor(0x00000000);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);
        edgePaint = new Paint(blurPaint);
    }

    public final void setBaseColor(int colorArg) {
        // For black, 0xFF000000, the shades are 0x44000000, 0x14000000 and fully transparent; only
        // the start shade goes to ambientPaint.
        shadowColorStart = ColorUtils.setAlphaComponent(colorArg, 68);
        shadowColorMid = ColorUtils.setAlphaComponent(colorArg, 20);
        shadowColorEnd = ColorUtils.setAlphaComponent(colorArg, 0);
        ambientPaint.setColor(shadowColorStart);
    }

    public ShadowRenderer() {

    }
}
