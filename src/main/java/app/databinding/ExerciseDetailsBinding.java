/*
 * Shows four strings in four text views inside a flexbox root, rebinding only the views whose
 * source strings changed. Each setter stores its string in an inherited field, sets one dirty bit,
 * notifies property observers and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and pushes each marked string to its view. Bit 0x10 stands for a full
 * invalidation and refreshes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;


import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExerciseDetailsBinding extends ExerciseMetaBinding {
  /**
   * Bits: 0x1 description, 0x2 duration, 0x4 name, 0x8 label, 0x10 everything; the constructor's
   * invalidateAll replaces the all-ones start value with 0x10.
   */
  public long mDirtyFlags = -1L;

  public final TextView nameText;

  public final TextView typeText;

  public final TextView summaryText;

  public final TextView timeText;

  public ExerciseDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: slot 0 is the flexbox root and slots 1 to 4 are the text views in the order they
    // are assigned below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ExerciseDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent
        );
    ((FlexboxLayout) bindings[0]).setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.typeText = (TextView) bindings[2];
    this.typeText.setTag(null);
    this.summaryText = (TextView) bindings[3];
    this.summaryText.setTag(null);
    this.timeText = (TextView) bindings[4];
    this.timeText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
  public final void setName(java.lang.String Name) {
    this.name = Name;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // This number tells registered property-change callbacks which property changed; it is
    // separate from the dirty bits.
    notifyPropertyChanged(17);
    requestRebind();
  }

  @Override
  public final void setDuration(java.lang.String Duration) {
    this.duration = Duration;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }

  @Override
  public final void setDescription(java.lang.String Description) {
    this.description = Description;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags under one lock means a setter that runs after this point
        // sets its bit again and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String Description = description;
    java.lang.String Duration = duration;
    java.lang.String Name = name;
    java.lang.String Label = label;

    // The label goes to nameText when bit 0x8 or 0x10 is set; after only setName the flags are
    // 0x4, 0x4 & 0x18 is 0, so nameText keeps its text while 0x4 & 0x14 updates typeText.
    if ((dirtyFlags & 0x18L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, Label);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        TextViewBindingAdapter.setText(this.typeText, Name);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Duration feeds summaryText and description feeds timeText, each refreshed only when its
        // own bit or the full-invalidation bit is set.
        TextViewBindingAdapter.setText(this.summaryText, Duration);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.timeText, Description);
    }
  }
}
