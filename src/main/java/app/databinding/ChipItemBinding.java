/*
 * Drives a selectable chip with an indicator image at its start and one at its end. The chip's
 * text, icon and click listener come straight from stored values. The selected flag decides
 * whether both indicator images are shown. mapBindings gets no id map, so every view is located by
 * its binding tag alone.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import listeners.PositionClickListener;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds a chip and two indicator images; each setter sets one dirty bit and executeBindings() applies only the
 * views whose bits are set.
 */
public final class ChipItemBinding extends ChipBinding {
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's call to invalidateAll() replaces it
     * with 16.
     */
    public long mDirtyFlags = -1;

    public ChipItemBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at 0, the chip at 1, the start image at 2 and the end image
        // at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, (IncludedLayouts)null, (SparseIntArray)null));
    }

    private ChipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Chip) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]);
        // Clears the binding tags that mapBindings used to find these views.
        this.chipView.setTag((Object)null);
        this.iconStartView.setTag((Object)null);
        this.iconEndView.setTag((Object)null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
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
            // Bit 4 marks the click listener; executeBindings() tests it together with 16 through mask 20.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized(this) {
            // Bit 8 marks the text; mask 24 in executeBindings() also picks up the 16 set by invalidateAll().
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void setIcon(Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            // Bit 2 is read through mask 18, which sets the chip icon.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // Bit 1 is read through mask 17, which drives the indicator visibility.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any setter call made during
            // the update for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean selected = this.selected;
        Drawable icon = this.icon;
        View.OnClickListener clickListener = this.clickListener;
        String text = this.text;
        // Defaults to View.VISIBLE (0). It is applied only when mask 17 matches, so an unchanged
        // selection leaves the images alone.
        int indicatorVisibility = 0;
        long selectedDirty = dirtyFlags & 17L;
        if (selectedDirty != 0L) {
            // A null selection unboxes to false, which hides the indicators.
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                if (isSelected) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }

            // the indicator images are only shown while the chip is selected
            if (!isSelected) {
                // View.INVISIBLE, so the images keep their space. For example, setSelected(false)
                // sets bit 1; 1 & 17 is nonzero, so both images become invisible.
                indicatorVisibility = 4;
            }
        }

        long iconDirty = dirtyFlags & 18L;
        long textDirty = dirtyFlags & 24L;
        long clickListenerDirty = dirtyFlags & 20L;
        // With only bit 8 set, 8 & 20 and 8 & 18 are 0 while 8 & 24 is 8, so a text change alone
        // rewrites just the chip text.
        if (clickListenerDirty != 0L) {
            this.chipView.setOnClickListener(clickListener);
        }

        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.chipView, text);
        }

        if (iconDirty != 0L) {
            this.chipView.setChipIcon(icon);
        }

        // Uses the same mask as the selection test above, so visibility is written only when
        // indicatorVisibility has been computed.
        if ((dirtyFlags & 17L) != 0L) {
            this.iconStartView.setVisibility(indicatorVisibility);
            this.iconEndView.setVisibility(indicatorVisibility);
        }

    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 16 is the full rebind bit, and every mask in executeBindings() includes it.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }
}
