/*
 * Fills the consent dialog binding from a layout: the consent button, content text and privacy
 * policy text found by id are passed to the parent constructor. No variables are bound, so
 * executeBindings only clears the flag that invalidateAll set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;

@SuppressWarnings("deprecation")
public final class TalviTiaDialogBinding extends ConsentDialogBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The ids fill slots 1 to 6, and slot 0 is the root LinearLayout. Only slots 4, 5 and 6 reach
    // the parent; the icon, main content and introduction views are located but not kept.
    viewIdMap.put(R.id.imageViewAppIcon, 1);
    viewIdMap.put(R.id.layoutTalviTiaDialogMainContent, 2);
    viewIdMap.put(R.id.textViewAppConsentIntroduction, 3);
    viewIdMap.put(R.id.textViewAppConsentContent, 4);
    viewIdMap.put(R.id.textViewPrivacyPolicy, 5);
    viewIdMap.put(R.id.buttonConsentGranted, 6);
  }

  public TalviTiaDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus the six views matched by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private TalviTiaDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent parameters: the button from slot 6, the content text from slot
    // 4 and the privacy policy text from slot 5.
    super(bindingComponent, root,
        (MaterialButton) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  public long dirtyFlags = -1;

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flag ends the pending state that hasPendingBindings reports.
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

}
