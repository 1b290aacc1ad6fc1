/*
 * Builds and maintains a MaterialButton's background from the settings in its public fields.
 * updateBackground creates a fill shape and a lower shape, stacks them with an inset, adds a
 * ripple and a mask, installs the result on the button and keeps the outer drawable in
 * backgroundLayers. getShapeLayer and getRippleShape pull the shapes back out of backgroundLayers,
 * so setShapeAppearance and updateStrokeColors can change the existing layers in place instead of
 * rebuilding. Callers set the fields first and then call updateBackground; both getters return
 * null until it has run.
 */
package app.ui.button;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.ripple.RippleDrawableCompat;
import app.ui.shape.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import utils.ViewModelCoroutineScopes;

public final class ButtonBackgroundHelper {

    /**
     * Constant true, so updateBackground always takes the RippleDrawable path and getShapeLayer
     * always unwraps the InsetDrawable at index 0.
     */
    public static final boolean USE_RIPPLE = true;
    public static final boolean PRE_LOLLIPOP = Build.VERSION.SDK_INT <= 22;

    public final MaterialButton button;
    public ShapeAppearanceModel shapeAppearanceModel;

    public ColorStateList backgroundTint;
    public PorterDuff.Mode tintMode;
    public ColorStateList strokeColor;
    public int insetTop = 0;
    public int insetBottom = 0;
    public int insetLeft = 0;
    public int insetRight = 0;
    public int cornerRadius = 0;
    public int strokeWidth = 0;
    public ColorStateList rippleColor;
    /**
     * Outer drawable from the last updateBackground. On the ripple path it is the RippleDrawable,
     * with the content at index 0 and the mask at index 1. On the other path it is the three-layer
     * stack. It is null before the first build.
     */
    public LayerDrawable backgroundLayers;
    public int elevation = 0;

    public boolean useSurfaceColor = false;
    /**
     * When true, setInsets stores the new insets without rebuilding the background.
     */
    public boolean suppressUpdate = false;
    public boolean isCheckable = false;
    public boolean isEnabled = true;

    public Drawable maskDrawable;
    public boolean hasPendingUpdate;

    public ButtonBackgroundHelper(MaterialButton button, ShapeAppearanceModel shapeAppearanceModel) {
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
    }

    public final void setShapeAppearance(ShapeAppearanceModel shapeAppearance) {
        this.shapeAppearanceModel = shapeAppearance;
        // On API 23 and up, or whenever suppressUpdate is set, the existing layers get the new
        // shape in place; otherwise the whole background is rebuilt.
        if (!PRE_LOLLIPOP || suppressUpdate) {
            if (getShapeLayer(false) != null) {
                getShapeLayer(false).setShapeAppearanceModel(shapeAppearance);
            }
            if (getShapeLayer(true) != null) {
                getShapeLayer(true).setShapeAppearanceModel(shapeAppearance);
            }
            if (getRippleShape() != null) {
                getRippleShape().setShapeAppearanceModel(shapeAppearance);
            }
        } else {
            // Padding is read before updateBackground and written back after it, so installing the
            // new background leaves the button's padding as it was.
            int startPadding = ViewCompat.getPaddingStart(button);
            int topPadding = button.getPaddingTop();
            int endPadding = ViewCompat.getPaddingEnd(button);
            int bottomPadding = button.getPaddingBottom();
            updateBackground();
            ViewCompat.setPaddingRelative(button, startPadding, topPadding, endPadding, bottomPadding);
        }
    }

    public final void setInsets(int top, int bottom) {
        int paddingStart = ViewCompat.getPaddingStart(button);
        int paddingTop = button.getPaddingTop();
        int paddingEnd = ViewCompat.getPaddingEnd(button);
        int paddingBottom = button.getPaddingBottom();
        // Padding shifts by the change in each inset. With paddingTop 10, old insetTop 0 and new
        // top 6, the top padding becomes 10 + 6 - 0 = 16.
        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = bottom;
        insetTop = top;
        if (!suppressUpdate) {
            updateBackground();
        }
        ViewCompat.setPaddingRelative(button, paddingStart, paddingTop + top - oldInsetTop, paddingEnd, paddingBottom + bottom - oldInsetBottom);
    }

    public final void updateBackground() {
        // Upper shape of the stack: it takes backgroundTint, the tint mode when one is set, and
        // strokeWidth and strokeColor written into its drawable state.
        MaterialShapeDrawable fillDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        fillDrawable.initializeElevationOverlay(button.getContext());
        DrawableCompat.setTintList(fillDrawable, backgroundTint);
        if (tintMode != null) {
            DrawableCompat.setTintMode(fillDrawable, tintMode);
        }
        // The width change is followed by invalidateSelf so it gets redrawn. The color is only
        // replaced, and onStateChange only run, when the stored list differs by reference.
        fillDrawable.drawableState.k = strokeWidth;
        fillDrawable.invalidateSelf();
        if (fillDrawable.drawableState.d != strokeColor) {
            fillDrawable.drawableState.d = strokeColor;
            fillDrawable.onStateChange(fillDrawable.getState());
        }

        // Lower shape with a transparent tint. Its color list is the theme's colorSurface, read
        // through ViewModelCoroutineScopes.resolveColor, when useSurfaceColor is set, and color 0
        // otherwise. It uses the same strokeWidth.
        MaterialShapeDrawable strokeDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
        strokeDrawable.setTint(Color.TRANSPARENT);
        int fillColor = 0;
        if (useSurfaceColor) {
            fillColor = ViewModelCoroutineScopes.resolveColor(button, R.attr.colorSurface);
        }
        strokeDrawable.drawableState.k = strokeWidth;
        strokeDrawable.invalidateSelf();
        ColorStateList surfaceStrokeColor = ColorStateList.valueOf(fillColor);
        if (strokeDrawable.drawableState.d != surfaceStrokeColor) {
            strokeDrawable.drawableState.d = surfaceStrokeColor;
            strokeDrawable.onStateChange(strokeDrawable.getState());
        }

        Drawable finalDrawable;
        // The stack order is lower shape, then fill, inset by the four inset fields; the mask
        // limits where the ripple draws.
        if (USE_RIPPLE) {
            maskDrawable = new MaterialShapeDrawable(shapeAppearanceModel);
            DrawableCompat.setTint(maskDrawable, -1);
            ColorStateList sanitizedRipple = RippleUtils.c(rippleColor);
            RippleDrawable rippleDrawable = new RippleDrawable(sanitizedRipple, new InsetDrawable(new LayerDrawable(new Drawable[] {strokeDrawable, fillDrawable}), insetLeft, insetTop, insetRight, insetBottom), maskDrawable);
            finalDrawable = rippleDrawable;
            // The ripple itself is kept as backgroundLayers, since RippleDrawable is a
            // LayerDrawable whose layer 0 is the InsetDrawable content.
            backgroundLayers = rippleDrawable;
        } else {
            maskDrawable = new RippleDrawableCompat(shapeAppearanceModel);
            DrawableCompat.setTintList(maskDrawable, RippleUtils.c(rippleColor));
            // Here the mask is a third layer in a plain LayerDrawable, and the inset wraps the
            // whole stack instead of sitting inside it.
            finalDrawable = new InsetDrawable(backgroundLayers = new LayerDrawable(new Drawable[] {strokeDrawable, fillDrawable, maskDrawable}), insetLeft, insetTop, insetRight, insetBottom);
        }
        button.setInternalBackground(finalDrawable);

        // After installing, the fill layer is looked up again. It gets elevation through j and the
        // button's current drawable state, so its state-dependent colors match at once.
        MaterialShapeDrawable backgroundContainer = getShapeLayer(false);
        if (backgroundContainer != null) {
            backgroundContainer.j(elevation);
            backgroundContainer.setState(button.getDrawableState());
        }
    }

    /**
     * Reapplies strokeWidth, strokeColor and the useSurfaceColor choice to the existing layers
     * without rebuilding. It does nothing when there is no fill layer, and touches the lower layer
     * only when the fill layer exists.
     */
    public final void updateStrokeColors() {
        MaterialShapeDrawable fillDrawable = getShapeLayer(false);
        MaterialShapeDrawable strokeDrawable = getShapeLayer(true);
        if (fillDrawable != null) {
            fillDrawable.drawableState.k = strokeWidth;
            fillDrawable.invalidateSelf();
            if (fillDrawable.drawableState.d != strokeColor) {
                fillDrawable.drawableState.d = strokeColor;
                fillDrawable.onStateChange(fillDrawable.getState());
            }
            if (strokeDrawable != null) {
                int fillColor = 0;
                if (useSurfaceColor) {
                    fillColor = ViewModelCoroutineScopes.resolveColor(button, R.attr.colorSurface);
                }
                strokeDrawable.drawableState.k = strokeWidth;
                strokeDrawable.invalidateSelf();
                ColorStateList surfaceStrokeColor = ColorStateList.valueOf(fillColor);
                if (strokeDrawable.drawableState.d != surfaceStrokeColor) {
                    strokeDrawable.drawableState.d = surfaceStrokeColor;
                    strokeDrawable.onStateChange(strokeDrawable.getState());
                }
            }
        }
    }

    /**
     * Returns the layer at index 2 when the stack has three or more layers, else index 1; on the
     * ripple path that is the mask. It returns null when backgroundLayers is null or has one layer
     * or fewer, and the cast throws if that layer is not Shapeable.
     */
    public final Shapeable getRippleShape() {
        if (backgroundLayers == null || backgroundLayers.getNumberOfLayers() <= 1) {
            return null;
        }
        if (backgroundLayers.getNumberOfLayers() > 2) {
            return (Shapeable) backgroundLayers.getDrawable(2);
        }
        return (Shapeable) backgroundLayers.getDrawable(1);
    }

    /**
     * getStrokeLayer true gives layer 0, the lower shape; false gives layer 1, the fill. It
     * returns null before the first build or when backgroundLayers has no layers.
     */
    public final MaterialShapeDrawable getShapeLayer(boolean getStrokeLayer) {
        if (backgroundLayers == null || backgroundLayers.getNumberOfLayers() <= 0) {
            return null;
        }
        LayerDrawable layers = backgroundLayers;
        // With a ripple, the shape layers are wrapped in an InsetDrawable at index 0
        if (USE_RIPPLE) {
            layers = (LayerDrawable)((InsetDrawable)backgroundLayers.getDrawable(0)).getDrawable();
        }
        return (MaterialShapeDrawable)layers.getDrawable(!getStrokeLayer ? 1 : 0);
    }
}
