/*
 * Binds four values held in the TitleIconBinding superclass (icon, title, subtitle and background)
 * onto an icon-and-text row. Each setter stores its value, sets one dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose bits are set. A null icon, title or subtitle hides the matching view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IconTextItemBinding extends TitleIconBinding {

    public final FrameLayout iconContainer;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final TextView titleText;
    public final TextView subtitleText;

    public IconTextItemBinding(DataBindingComponent bindingComponent, View root) {
        // With no id map, the six slots are filled only from binding tags in the layout; slot 0 is
        // the root LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private IconTextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.iconContainer = (FrameLayout) bindings[1];
        this.iconContainer.setTag(null);
        this.iconStart = (ImageView) bindings[2];
        this.iconStart.setTag(null);
        this.iconEnd = (ImageView) bindings[3];
        this.iconEnd.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it is part of every mask tested in
                // executeBindings, so the first rebind writes all five view updates.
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
    public final void setIconDrawable(Drawable icon) {
        // The field is written outside the lock and only the flag update is synchronized; several
        // setter calls before a rebind merge through the OR into one pass.
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }
    @Override
    public final void setBackgroundDrawable(Drawable background) {
        this.background = background;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Copying and then zeroing under the lock means that a setter running during the
            // updates below sets a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable icon = this.icon;
        String subtitle = this.subtitle;
        String title = this.title;
        Drawable background = this.background;
        int iconVisibility = 0;
        int titleVisibility = 0;
        int subtitleVisibility = 0;

        // Each mask is one value bit plus the invalidate-all bit 0x10. For example, after setTitle
        // alone the flags are 0x2, so only the 0x12 branches run.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean hasIcon = icon != null;
            if ((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= hasIcon ? 0x40L : 0x20L;
            }
            iconVisibility = hasIcon ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean hasTitle = title != null;
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hasTitle ? 0x400L : 0x200L;
            }
            // For example, setTitle(null) makes titleText GONE, while an empty string keeps it
            // VISIBLE, because only null is tested.
            titleVisibility = hasTitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            boolean hasSubtitle = subtitle != null;
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= hasSubtitle ? 0x100L : 0x80L;
            }
            subtitleVisibility = hasSubtitle ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Container visibility depends on icon alone; setting only a background does not
            // change it.
            this.iconContainer.setVisibility(iconVisibility);
            this.iconEnd.setImageDrawable(icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.iconStart.setImageDrawable(background);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The adapter compares the new text with the current text before setting it, so an
            // unchanged title leaves the view as it is.
            TextViewBindingAdapter.setText(this.titleText, title);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            this.subtitleText.setVisibility(subtitleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): background
        flag 3 (0x8L): subtitle
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
