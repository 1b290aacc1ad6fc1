package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Binding for the ad consent dialog. It binds no data; it only exposes the button and two texts.
 */
@SuppressWarnings("deprecation")
public final class TalviTiaDialogBinding extends ConsentDialogBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The icon, the main content and the intro text get slots 1 to 3 only so the numbering stays
    // in order; none of them is exposed as a field.
    viewIdMap.put(R.id.imageViewAppIcon, 1);
    viewIdMap.put(R.id.layoutTalviTiaDialogMainContent, 2);
    viewIdMap.put(R.id.textViewAppConsentIntroduction, 3);
    viewIdMap.put(R.id.textViewAppConsentContent, 4);
    viewIdMap.put(R.id.textViewPrivacyPolicy, 5);
    viewIdMap.put(R.id.buttonConsentGranted, 6);
  }

  public TalviTiaDialogBinding(d_2 bindingComponent, View root) {
    // Seven slots: the root plus the six ids in the map.
    this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 7, null, viewIdMap));
  }

  private TalviTiaDialogBinding(d_2 bindingComponent, View root, Object[] bindings) {
    // The slots map to the parent's parameters in its own order: the button is slot 6, the content
    // text slot 4 and the privacy text slot 5.
    super(bindingComponent, root,
        (MaterialButton) bindings[6],
        (TextView) bindings[4],
        (TextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    o();
  }

  public long dirtyFlags = -1;

  @Override
  public final void e() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean m() {
    synchronized (this) {
      if (dirtyFlags != 0)
        return true;
      return false;
    }
  }

  @Override
  public final void o() {
    synchronized (this) {
      // Nothing is observed, so this flag only marks that a first pass is pending.
      dirtyFlags = 1;
    }
    t();
  }

  @Override
  public final boolean r(int localFieldId, int fieldId, Object obj) {
    return false;
  }

}
