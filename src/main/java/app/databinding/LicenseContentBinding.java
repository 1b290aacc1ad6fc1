/*
 * Binds a license content layout: the root FrameLayout becomes licenseContainer, and the TextView
 * found by id goes to the parent constructor. No variables are bound, so executeBindings only
 * clears the dirty flag set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("deprecation")
public final class LicenseContentBinding extends LabelBinding2 {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.textViewLicenseContent, 1);
  }

  public LicenseContentBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root and slot 1 is the license TextView matched through viewIdMap, so the
    // array needs two entries.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private LicenseContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        (TextView) bindings[1]);
    // Slot 0 is cast to FrameLayout, so the layout root must be a FrameLayout.
    licenseContainer = (FrameLayout) bindings[0];
    this.licenseContainer.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag makes hasPendingBindings return false until invalidateAll runs again.
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
    return false;
  }

  /** Container of the license text. */
  public final FrameLayout licenseContainer;

}
