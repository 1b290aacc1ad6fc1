/*
 * Turns progressValue into a signed number with no decimals when it is whole and one decimal
 * otherwise, adds a percent sign when enabledValue is true, and colours the text by sign. Both
 * setters only store their value and mark the binding dirty. The data-binding framework later
 * calls executeBindings, which clears the flags, reads the stored values and writes the root
 * TextView. The dirty word uses a single bit, so any change redraws the whole text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.Locale;

/**
 * Binding of layout_difference_number: a text showing the signed difference to the previous
 * period, a rise in green and a fall in red. With enabledValue set, the value is a percentage.
 */
public final class LayoutDifferenceNumberBinding extends ValueStateBinding {
    public long mDirtyFlags = -1L;

    public LayoutDifferenceNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LayoutDifferenceNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setProgressValue(@Nullable Float progressValue) {
        this.progressValue = progressValue;
        refreshValues();
    }

    @Override
    public void setEnabledValue(@Nullable Boolean enabledValue) {
        this.enabledValue = enabledValue;
        refreshValues();
    }

    @Override
    public void refreshValues() {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the values are read, so a setter called during this pass
            // marks the binding dirty again and the next rebind picks it up.
            mDirtyFlags = 0;
        }
        amount = safeUnbox(progressValue);
        TextView text = (TextView) getRoot();
        // Example: 2.0 with enabledValue true gives "+2%", 2.5 gives "+2.5", and a null value
        // unboxes to 0 and gives "+0".
        text.setText(String.format(Locale.getDefault(), amount % 1 == 0 ? "%+.0f" : "%+.1f", amount)
                + (safeUnbox(enabledValue) ? "%" : ""));
        // At zero the colour is not set, so the view keeps whatever colour it had before.
        if (amount != 0f) {
            text.setTextColor(text.getContext().getColor(
                    amount > 0 ? android.R.color.holo_green_dark : android.R.color.holo_red_dark));
        }
    }
}
