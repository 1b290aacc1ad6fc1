/*
 * Concrete binding for a preset name input that binds no values. It locates the root FrameLayout,
 * the TextInputLayout and the TextInputEditText, passes the last two to TextInputFieldBinding and
 * keeps the root in its own field. Its dirty flag only tracks whether a rebind was requested, and
 * executeBindings simply clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExercisePresetNameBindingImpl extends TextInputFieldBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * Holds bindings[0], the root FrameLayout, not the TextInputLayout; the TextInputLayout at
     * slot 1 goes to the superclass field textInputLayout.
     */
    public final FrameLayout mTextInputLayout;

    static {
        sViewsWithIds.put(R.id.textInputLayoutExercisePresetName, 1);
        sViewsWithIds.put(R.id.textInputExercisePresetName, 2);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public ExercisePresetNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ExercisePresetNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the edit text from slot 2 and the layout from slot 1, in that order, as
        // TextInputFieldBinding's constructor expects.
        super(bindingComponent, root, (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mTextInputLayout = (FrameLayout) bindings[0];
        this.mTextInputLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass once the root has been tagged.
        invalidateAll();
    }
}
