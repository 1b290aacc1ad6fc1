/*
 * Binds a linear layout holding a message text view and a text input layout with its edit text,
 * and passes the three found views to the base class. No variables are observed, so the single
 * flag bit only records the first pending bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ExerciseNameBinding extends PlanNameBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 come from these ids; slot 0 is the root linear layout.
    sViewsWithIds.put(R.id.textViewCopyExerciseMessage, 1);
    sViewsWithIds.put(R.id.textInputLayoutExerciseName, 2);
    sViewsWithIds.put(R.id.textInputExerciseName, 3);
  }

  public long mDirtyFlags = -1L;

  public ExerciseNameBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ExerciseNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the root first and the binding component last; the edit text from
    // slot 3 is passed before the input layout from slot 2.
    super(root
        , (TextView) bindings[1]
        , (TextInputEditText) bindings[3]
        , (TextInputLayout) bindings[2]
        , bindingComponent
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit this class uses.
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
    // Nothing is written to the views; this only clears the flag, so hasPendingBindings returns
    // false afterwards.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
