/*
 * Binds a pager screen that includes a bottom bar layout with its own binding. This binding has no
 * values of its own, so its dirty flags only mark pending work. Every call that checks, executes
 * or invalidates bindings also passes through to the included binding, so both rebind together.
 * mapBindings uses sIncludes to place the bottom bar binding and sViewsWithIds to place the pager,
 * tabs and finish button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class OnboardingFragmentBinding extends OnboardingBinding2 {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    public OnboardingFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root layout at 0, the bottom bar binding at 1, the pager at 2, the tabs
        // at 3 and the finish button at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OnboardingFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (MaterialButton) bindings[4],
                (IconGridBinding) bindings[1],
                (TabLayout) bindings[3],
                (ViewPager2) bindings[2]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object)null);
        if (this.includedBottom != null) {
            // Links the included binding to this one, so its rebind requests are handled through
            // this binding.
            setContainedBinding(this.includedBottom);
        }

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
        }

        boolean pending = false;
        if (dirtyFlags != 0L) {
            pending = true;
        } else if (this.includedBottom.hasPendingBindings()) {
            pending = true;
        }

        return pending;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeIncludedBottom((IconGridBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBottom(IconGridBinding IncludedBottom, int fieldId) {
        // Only field id 0 counts as a change; it sets bit 1, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Runs after the flags are cleared, so the bottom bar applies its own pending changes in
        // the same pass.
        this.includedBottom.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 is the full-rebind bit, kept apart from bit 1, which bottom bar changes set.
            this.mDirtyFlags = 2L;
        }

        this.includedBottom.invalidateAll();
        this.requestRebind();
    }

    static {
        sIncludes = new IncludedLayouts(5);
        // The root at slot 0 includes the bottom bar layout, whose binding goes to slot 1.
        sIncludes.setIncludes(0, new String[]{"layout_onboarding_bottom_bar"}, new int[]{1}, new int[]{R.layout.layout_onboarding_bottom_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpOnboarding, 2);
        sViewsWithIds.put(R.id.tlOnboarding, 3);
        sViewsWithIds.put(R.id.buttonOnboardingFinish, 4);
    }
}
