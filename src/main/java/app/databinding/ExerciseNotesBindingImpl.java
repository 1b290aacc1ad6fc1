/*
 * Concrete binding for a notes input layout that binds no values. It finds the root, the
 * TextInputLayout and the TextInputEditText, passes the edit text to TextInputBinding, and tags
 * the root with itself. mDirtyFlags only records that a rebind was requested, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseNotesBindingImpl extends TextInputBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.textInputLayoutExerciseNotes, 1);
        sViewsWithIds.put(R.id.textInputExerciseNotes, 2);
    }

    public ExerciseNotesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, and 1 and 2 are found through the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExerciseNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextInputEditText) bindings[2]);
        this.mDirtyFlags = -1L;
        // Cast only to check its type; nothing else in this class keeps or uses it.
        TextInputLayout textInputLayout = (TextInputLayout) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int observableId) {
        // The layout observes nothing, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
