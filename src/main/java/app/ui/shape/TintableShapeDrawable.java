/*
 * Drawable wrapper around a MaterialShapeDrawable that paints it only while
 * RippleUtils.hasEnabledAndActiveState holds for the current state. The shape and the on/off flag
 * live in TintableShapeState, which is also the ConstantState. Bounds, state, alpha, color filter,
 * tint and shape changes are forwarded to the wrapped drawable. onStateChange keeps the flag
 * current and reports when it flips, so the view redraws.
 */
package app.ui.shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.content.res.ColorStateList;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.TintAwareDrawable;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

/**
 * Draws a shape drawable only while the state is enabled and pressed, focused or hovered.
 */
public final class TintableShapeDrawable extends Drawable
        implements Shapeable, TintAwareDrawable {

    /**
     * mutate replaces this object, so a reference taken before mutate still points at the
     * previous, shared state.
     */
    @NonNull
    public TintableShapeState state;

    public TintableShapeDrawable(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        this(new TintableShapeState(new MaterialShapeDrawable(shapeAppearanceModel)));
    }

    public TintableShapeDrawable(@NonNull TintableShapeState tintableShapeState) {
        state = tintableShapeState;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // While inactive nothing is drawn at all, not even a faded shape.
        if (state.enabledAndActive) {
            state.drawable.draw(canvas);
        }
    }

    @Override
    public boolean isStateful() {
        // Returning true is what makes the framework deliver state changes to onStateChange.
        return true;
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // Each call installs a fresh copy, so later changes no longer reach drawables built from
        // the previous state.
        state = new TintableShapeState(state);
        return this;
    }

    @Override
    public void onBoundsChange(@NonNull Rect bounds) {
        super.onBoundsChange(bounds);
        // The inner shape's bounds are kept in step here; otherwise it would keep its old bounds
        // and draw in the wrong place.
        state.drawable.setBounds(bounds);
    }

    @Override
    public boolean onStateChange(int[] state) {
        // The inner drawable gets the same state so its own stateful parts stay current.
        boolean wasChanged = super.onStateChange(state);
        wasChanged |= this.state.drawable.setState(state);

        boolean useTintColor = RippleUtils.hasEnabledAndActiveState(state);
        // A flip of the flag alone must return true, or the view would not redraw to show or hide
        // the shape. For example, going from enabled to enabled plus pressed turns the flag from
        // false to true and returns true.
        if (this.state.enabledAndActive != useTintColor) {
            this.state.enabledAndActive = useTintColor;
            return true;
        }

        return wasChanged;
    }

    @Override
    public void setAlpha(int alpha) {
        state.drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        state.drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reports the inner drawable's opacity whether or not the shape is currently drawn.
        return state.drawable.getOpacity();
    }

    @Override
    public void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel) {
        state.drawable.setShapeAppearanceModel(shapeAppearanceModel);
    }


    @Override
    public ConstantState getConstantState() {
        // The live state object is returned, so drawables made from it through newDrawable start
        // from its current shape and flag.
        return state;
    }

    @Override
    public void setTintList(@Nullable ColorStateList tintList) {
        state.drawable.setTintList(tintList);
    }

    @Override
    public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
        state.drawable.setTintMode(tintMode);
    }

    @Override
    public void setTint(@ColorInt int tintColor) {
        state.drawable.setTint(tintColor);
    }

    /**
     * ConstantState holding the wrapped shape and whether the last state was enabled and active.
     */
    public static final class TintableShapeState extends ConstantState {

        @NonNull
        public final MaterialShapeDrawable drawable;

        public boolean enabledAndActive;

        public TintableShapeState(@NonNull MaterialShapeDrawable shapeDrawable) {
            drawable = shapeDrawable;
            enabledAndActive = false;
        }

        public TintableShapeState(@NonNull TintableShapeState copy) {
            // The copy gets a new MaterialShapeDrawable from the source drawable's
            // p.newDrawable(), and the cast throws if that returns another type.
            drawable = (MaterialShapeDrawable) copy.drawable.p.newDrawable();
            enabledAndActive = copy.enabledAndActive;
        }

        @Override
        public int getChangingConfigurations() {
            // Reports 0, meaning no configuration changes are tied to this state.
            return 0;
        }

        @NonNull
        @Override
        public Drawable newDrawable() {
            // The state is copied first, so the new drawable never shares its
            // MaterialShapeDrawable with the drawable this state came from.
            return new TintableShapeDrawable(new TintableShapeState(this));
        }
    }
}
