/*
 * Base binding for a chip that shows a label, an icon and a count, with the values stored here and
 * applied by a subclass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import listeners.PositionClickListener;

public abstract class ChipBinding2 extends ViewDataBinding {
    public final Chip chip;
    public Drawable icon;
    public View.OnClickListener clickListener;
    /**
     * Boxed, so it can be null; ChipCountBinding unboxes a null count as 0.
     */
    public Integer count;
    public String label;

    public ChipBinding2(Object bindingComponent, View root, Chip chip) {
        super(0, root, bindingComponent);
        this.chip = chip;
    }

    /**
     * ChipCountBinding stores the argument in the View.OnClickListener field, so a
     * PositionClickListener must be assignable to that type.
     */
    public abstract void setClickListener(PositionClickListener clickListener);

    public abstract void setCount(Integer count);

    public abstract void setLabel(String label);

    public abstract void setIcon(Drawable icon);
}
