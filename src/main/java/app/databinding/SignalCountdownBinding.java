/*
 * Binds a ScrollView-rooted settings layout whose only bound value is a fixed informational text.
 * Eight views are found by id and one more, in slot 1, by its binding tag, and the views are
 * passed to the PlanConfigBaseBinding constructor. With no variables or observed fields, the text
 * is written only on a pass that follows invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SignalCountdownBinding extends PlanConfigBaseBinding {

    /**
     * Ids map to slots 2 through 9; slot 0 is the root and slot 1 is left for the tag-located
     * view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTimeSecondsDescription, 2);
        sViewsWithIds.put(R.id.timeConfigLayout, 3);
        sViewsWithIds.put(R.id.dividerTimeInputTop, 4);
        sViewsWithIds.put(R.id.textInputLayoutTime, 5);
        sViewsWithIds.put(R.id.textInputTime, 6);
        sViewsWithIds.put(R.id.llSecondsInputInfo, 7);
        sViewsWithIds.put(R.id.tvSecondsInputInfo, 8);
        sViewsWithIds.put(R.id.ivTimeSecondsInfo, 9);
    }

    public SignalCountdownBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SignalCountdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order; slot 1, the tag-located text view, is
        // passed last.
        super(bindingComponent, root
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        this.restText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit 0x1 exists, so the text is set on the first pass after
        // construction and again only after another invalidateAll. For example, a later pass with
        // flags at 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // The customization string is fetched first and substituted into the countdown-info
            // format string; both are resolved from the text view's own resources.
            TextViewBindingAdapter.setText(this.restText, this.restText.getResources().getString(R.string.setting_signal_countdown_info, this.restText.getResources().getString(R.string.setting_timer_customization)));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
