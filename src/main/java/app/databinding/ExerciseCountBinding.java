/*
 * Binds a layout made of a root frame that holds a text input layout and its edit text, and hands
 * the two input views to the text input base class. It observes no variables, so its dirty flag
 * only records that a first bind is pending, and executing bindings just clears it.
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

public final class ExerciseCountBinding extends TextInputBaseBinding {
  /**
   * Maps the two view ids to their slots in the array that mapBindings returns; slot 0 is the root
   * frame, which needs no entry here.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textInputLayoutExerciseCount, 1);
    sViewsWithIds.put(R.id.textInputExerciseCount, 2);
  }

  /**
   * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x1; any
   * nonzero value counts as pending work.
   */
  public long mDirtyFlags = -1L;

  public final FrameLayout container;

  public ExerciseCountBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the highest index in sViewsWithIds is 2, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ExerciseCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        );
    this.container = (FrameLayout) bindings[0];
    // Clears the tag the layout used to mark this view for mapping.
    this.container.setTag(null);
    // Lets the binding be found again from its root view.
    root.setTag(R.id.dataBinding, this);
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
    synchronized(this) {
        // No view is written; the only effect is that hasPendingBindings returns false afterwards.
        mDirtyFlags = 0;
    }
  }
}
