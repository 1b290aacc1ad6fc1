/*
 * Binding for a section title whose one value, label, is shown in the TextView at slot 1. setLabel
 * stores the value and sets bit 0, while invalidateAll sets bit 1. executeBindings copies label
 * into the text view when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SectionTitleBindingImpl extends LabelBinding {
    public long mDirtyFlags;
    public final TextView mboundView1;

    public SectionTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Passes no id table: both the root and the text view are located through the tags the
        // layout gives them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SectionTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            // Bit 1 stands for a full rebind and bit 0 is kept for label changes, so the two
            // requests stay distinct.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int variableId) {
        return false;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Property-change listeners are notified, with property id 14, before the rebind is
        // scheduled.
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setLabel that arrives
            // afterwards sets bit 0 again and causes another pass.
            dirtyBits = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String label2 = this.label;
        // Mask 3 covers both bits. After construction the flags are 2, so 2 & 3 = 2 and the text
        // is set even while label is null. After setLabel the flags are 1, and with flags 0
        // nothing runs.
        if ((dirtyBits & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, label2);
        }
    }
}
