/*
 * Abstract binding for a color picker made of eight LinearLayout options, holding the color
 * settings model given through setColorItem and leaving how it is applied to the implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fentabex.intervaltimer.menu.settings.color.ColorSettingsViewModel;

/**
 * The eight option layouts are fixed at construction and never reassigned.
 */
public abstract class ColorPickerBinding extends ViewDataBinding {
    /**
     * Null until setColorItem is called.
     */
    public ColorSettingsViewModel colorItem;
    public final LinearLayout colorOption1;
    public final LinearLayout colorOption2;
    public final LinearLayout colorOption3;
    public final LinearLayout colorOption4;
    public final LinearLayout colorOption5;
    public final LinearLayout colorOption6;
    public final LinearLayout colorOption7;
    public final LinearLayout colorOption8;

    public ColorPickerBinding(final Object bindingComponent, final View view, final LinearLayout colorOption1, final LinearLayout colorOption2, final LinearLayout colorOption3, final LinearLayout colorOption4, final LinearLayout colorOption5, final LinearLayout colorOption6, final LinearLayout colorOption7, final LinearLayout colorOption8) {
        // Declares eight observed local fields, so the implementation can register up to eight
        // observable values.
        super(8, view, bindingComponent);
        this.colorOption1 = colorOption1;
        this.colorOption2 = colorOption2;
        this.colorOption3 = colorOption3;
        this.colorOption4 = colorOption4;
        this.colorOption5 = colorOption5;
        this.colorOption6 = colorOption6;
        this.colorOption7 = colorOption7;
        this.colorOption8 = colorOption8;
    }

    public abstract void setColorItem(final ColorSettingsViewModel colorItem);

}
