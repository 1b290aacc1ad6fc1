/*
 * Binds a click handler onto the layout's single button. Setting the handler marks a dirty bit and
 * requests a rebind, and the later executeBindings pass attaches the listener. Bit 0x1 means the
 * handler changed and bit 0x2 means a full refresh; every read or write of the flags is
 * synchronized.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import listeners.PositionClickListener;

public final class ButtonBindingImpl extends ButtonBinding {

    public long dirtyFlags = -1;

    public ButtonBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Maps two views: slot 0 is the root LinearLayout and slot 1 the button, both found by tag
        // because no id map is given.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ButtonBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] initialValues) {
        super(bindingComponent, view, (MaterialButton) initialValues[1]);
        this.actionButton.setTag((Object) null);
        ((LinearLayout) initialValues[0]).setTag((Object) null);
        // Stores this binding on the root so it can be retrieved from the view later.
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickHandler = this.clickListener;
        // Either bit (mask 0x3) reattaches the listener; after invalidateAll the flags are 0x2, so
        // the first pass attaches whatever handler is set, even null.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.actionButton.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setClickHandler(PositionClickListener clickHandler) {
        // This assignment compiles only because PositionClickListener is a View.OnClickListener.
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

}
