/*
 * Abstract binding for a layout holding one MaterialButton, keeping the click listener to attach
 * and leaving its setter to the implementation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listeners.PositionClickListener;

public abstract class ButtonBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public final MaterialButton actionButton;
    /**
     * Passes 0 as the count of observed local fields.
     */
    public ButtonBinding(final Object bindingComponent, final View view, final MaterialButton materialButton) {
        super(0, view, bindingComponent);
        this.actionButton = materialButton;
    }
    public abstract void setClickHandler(final PositionClickListener clickHandler);

}
