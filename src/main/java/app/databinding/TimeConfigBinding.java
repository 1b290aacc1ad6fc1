/*
 * Holds the views of a time configuration layout: three number pickers, a divider and an error
 * input layout, found by resource ID and passed to the superclass. No view is bound to data, so
 * the dirty flag only marks a pending pass, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class TimeConfigBinding extends TimePickerBinding {
    /**
     * Slots 1 to 8 are found by resource ID; slot 0, the root ConstraintLayout, comes from its
     * binding tag.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        final SparseIntArray viewIdValues = new SparseIntArray();
        VIEW_IDS = viewIdValues;
        viewIdValues.put(R.id.textViewHours, 1);
        viewIdValues.put(R.id.textViewMinutes, 2);
        viewIdValues.put(R.id.textViewSeconds, 3);
        viewIdValues.put(R.id.viewTimeDivider, 4);
        viewIdValues.put(R.id.numberPickerHours, 5);
        viewIdValues.put(R.id.numberPickerMinutes, 6);
        viewIdValues.put(R.id.numberPickerSeconds, 7);
        viewIdValues.put(R.id.textInputLayoutTimeConfigError, 8);
    }
    public long mDirtyFlags = -1;

    public TimeConfigBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }
    private TimeConfigBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NumberPicker) bindings[5]
            , (NumberPicker) bindings[6]
            , (NumberPicker) bindings[7]
            , (TextInputLayout) bindings[8]
            , (View) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It keeps hasPendingBindings true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever requests a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
