/*
 * Writes the title string into titleText. setText stores it, sets bit 0x1 and requests a rebind,
 * and executeBindings copies it when bit 0x1 or the full-refresh bit 0x2 is set. The button is
 * resolved but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextButtonBindingImpl extends TextButtonBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Only the button is found by id, at slot 2; slot 0, the root LinearLayout, and slot 1,
        // titleText, are found by tag, and the constructor clears those tags.
        viewIds.put(R.id.buttonOk, 2);
    }

    public TextButtonBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, viewIds));
    }

    private TextButtonBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] initialValues) {
        super(bindingComponent, view, (MaterialButton) initialValues[2], (TextView) initialValues[1]);
        ((LinearLayout) initialValues[0]).setTag((Object) null);
        this.titleText.setTag((Object) null);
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
        String text = this.text;
        // After invalidateAll the flags are 0x2, so the first pass writes the title even if
        // setText was never called, passing null.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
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
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 10 before scheduling the rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

}
