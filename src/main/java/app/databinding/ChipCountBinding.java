/*
 * Binds a chip's label, icon and click listener, and a separate count text beside the chip. Each
 * setter stores its value, sets its own dirty bit (icon 1, listener 2, count 4, label 8), reports
 * the property change and requests a rebind. executeBindings() then takes and clears the flags
 * under the lock and updates only the views whose bit, or the full-rebind bit 16, is set. The chip
 * and the count text are found by their binding tags, and sViewsWithIds adds only the count
 * background at index 3.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import listeners.PositionClickListener;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ChipCountBinding extends ChipBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces it with 16.
     */
    public long mDirtyFlags = -1;
    public final TextView tvChipIndicatorCount;

    public ChipCountBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the chip at 1, the count text at 2 and the count background
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ChipCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Chip) bindings[1]);
        this.chip.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        TextView countView = (TextView) bindings[2];
        this.tvChipIndicatorCount = countView;
        this.tvChipIndicatorCount.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void setClickListener(PositionClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // Bit 2 marks the listener; executeBindings() reads it through mask 18.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized(this) {
            // Bit 4 is read through mask 20, which updates only the count text.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            // Bit 8 is read through mask 24, which sets the chip's text.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            // Bit 1 is read through mask 17, which sets the chip icon.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags in one locked step keeps any setter call made while
            // the views are being updated for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String countText = null;
        Drawable icon = this.icon;
        View.OnClickListener clickListener = this.clickListener;
        Integer count = this.count;
        String label = this.label;
        // Every mask adds 16, so a full rebind from invalidateAll() updates all four views.
        long iconDirty = dirtyFlags & 17L;
        long clickListenerDirty = dirtyFlags & 18L;
        long labelDirty = dirtyFlags & 24L;
        long countDirty = dirtyFlags & 20L;
        if (countDirty != 0L) {
            // A null count unboxes to 0, so the view shows the text 0. For example, setCount(3)
            // sets only bit 4; 4 & 20 is nonzero, so only the count view receives 3.
            countText = Integer.toString(ViewDataBinding.safeUnbox(count));
        }

        if (clickListenerDirty != 0L) {
            this.chip.setOnClickListener(clickListener);
        }

        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.chip, label);
        }

        if (iconDirty != 0L) {
            this.chip.setChipIcon(icon);
        }

        if (countDirty != 0L) {
            TextViewBindingAdapter.setText(this.tvChipIndicatorCount, countText);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is the full rebind bit shared by all masks in executeBindings().
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.ivChipIndicatorCountBg, 3);
    }
}
