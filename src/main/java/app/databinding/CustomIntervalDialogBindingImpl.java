/*
 * Binds a dialog layout whose views mapBindings locates once into a ten-slot array, with a
 * time-config binding and an iterations-config binding nested inside it. The constructor passes
 * the mapped views to the superclass, registers both nested bindings as contained, and then calls
 * invalidateAll. The dirtyFlags bitmask records pending work: invalidateAll sets it to 4,
 * onFieldChange ORs in 1 or 2, and executeBindings clears it before running both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class CustomIntervalDialogBindingImpl extends TimerConfigDialogBinding
{
    /**
     * Tells mapBindings that the view at slot 1 holds an included layout_time_config whose binding
     * goes in slot 3, and that the view at slot 2 holds an included layout_iterations_config bound
     * in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Plain views found by resource id get the fixed slots 5 through 9.
     */
    public static final SparseIntArray viewIds;
    /**
     * Outside the constructor, this is read and written only inside synchronized (this) blocks.
     */
    public long dirtyFlags;

    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(1, new String[]{"layout_time_config"},
                new int[]{3},
                new int[]{fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_time_config});
        includedLayouts.setIncludes(2, new String[]{"layout_iterations_config"},
                new int[]{4},
                new int[]{fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.layout.layout_iterations_config});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textInputLayoutCustomIntervalName, 5);
        viewIds.put(R.id.textInputCustomInterval, 6);
        viewIds.put(R.id.linearLayoutCustomIntervalNameInfo, 7);
        viewIds.put(R.id.spinnerCustomIntervalPhaseType, 8);
        viewIds.put(R.id.textInputLayoutCustomIntervalTimeError, 9);
    }

    public CustomIntervalDialogBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CustomIntervalDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        // Slot 0 is the root ScrollView, and slots 1 and 2 are the containers of the two includes;
        // each cast must match the view type actually at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, (FrameLayout) bindings[2], (NumberPickerBinding) bindings[4], (TimePickerBinding) bindings[3], (ScrollView) bindings[0], (AppCompatSpinner) bindings[8], (TextInputEditText) bindings[6], (TextInputLayout) bindings[9], (LinearLayout) bindings[1]);
        TextInputLayout customIntervalNameLayout = (TextInputLayout) bindings[5];
        LinearLayout customIntervalNameInfo = (LinearLayout) bindings[7];
        this.dirtyFlags = -1L;
        // Clears the binding tag this view carried in the layout, since mapBindings has already
        // found the view by it.
        this.frameContainer.setTag(null);
        ViewDataBinding iterationsBinding = this.iterationsInclude;
        if (iterationsBinding != null)
        {
            // Makes the nested binding route its rebind requests through this binding.
            setContainedBinding(iterationsBinding);
        }
        ViewDataBinding timeBinding = this.timeInclude;
        if (timeBinding != null)
        {
            setContainedBinding(timeBinding);
        }
        this.scrollContent.setTag(null);
        this.rootContent.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings()
    {
        synchronized (this)
        {
            // Flags are cleared under the lock before the nested bindings run, so a change that
            // arrives during their execution sets fresh bits and is not lost.
            this.dirtyFlags = 0L;
        }
        this.timeInclude.executePendingBindings();
        this.iterationsInclude.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2)
    {
        // Local field 0 is the iterations binding and 1 is the time binding; any other id is
        // ignored and reports no change.
        if (i != 0)
        {
            if (i != 1)
            {
                return false;
            }
            TimePickerBinding timePickerBinding = (TimePickerBinding) obj;
            return onTimeConfigChanged(i2);
        }
        NumberPickerBinding numberPickerBinding = (NumberPickerBinding) obj;
        // Only field id 0 counts as a change; for example, flags of 4 become 5.
        if (i2 == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Own bits are checked first, and pending work in either nested binding also counts,
            // so clean flags alone do not mean nothing is pending.
            if (this.dirtyFlags != 0)
            {
                return true;
            }
        }
        if (this.timeInclude.hasPendingBindings())
        {
            return true;
        }
        if (this.iterationsInclude.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll()
    {
        synchronized (this)
        {
            this.dirtyFlags = 4L;
        }
        this.timeInclude.invalidateAll();
        this.iterationsInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Handles changes from the time binding: field id 0 ORs in 2, so flags of 5 become 7, and any
     * other id returns false with the flags untouched.
     */
    public final boolean onTimeConfigChanged(int i)
    {
        if (i == 0)
        {
            synchronized (this)
            {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
}
