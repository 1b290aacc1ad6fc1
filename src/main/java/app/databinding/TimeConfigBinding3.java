/*
 * Locates four views of a ConstraintLayout-rooted time input by id, passes them to the
 * TextInputBinding4 constructor and tags the root with itself. It has no bound expressions, so
 * each pass only clears the dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

public final class TimeConfigBinding3 extends TextInputBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the text-input layout, its edit text, the info row and the info text
        // take slots 1 to 4.
        sViewsWithIds.put(R.id.textInputLayoutTime, 1);
        sViewsWithIds.put(R.id.textInputTime, 2);
        sViewsWithIds.put(R.id.llSecondsInputInfo, 3);
        sViewsWithIds.put(R.id.tvSecondsInputInfo, 4);
    }

    public TimeConfigBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private TimeConfigBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: the info row (slot 3) first, then slots 1, 2 and
        // 4.
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x1 and schedules a pass, replacing the all-ones start value of
        // mDirtyFlags.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }


    @Override
    public final void executeBindings() {
        // After this, hasPendingBindings returns false until invalidateAll is called again, since
        // nothing else sets flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
