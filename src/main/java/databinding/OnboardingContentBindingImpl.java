/*
 * Holds the views of a static layout for the superclass: a scroll root, a MaterialButton, three
 * LinearLayout containers, three ImageViews and five TextViews. No variables are bound, so the
 * dirty flag only tracks whether a pass is still due after construction or invalidateAll().
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ButtonsPanelBinding;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class OnboardingContentBindingImpl extends ButtonsPanelBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // IDs fill slots 1 to 13 of the 14-slot array; slot 0 is the root ScrollView, which is not
        // passed to the superclass.
        sViewsWithIds.put(R.id.llOnboardingContent, 1);
        sViewsWithIds.put(R.id.ivOnboardingContentIcon, 2);
        sViewsWithIds.put(R.id.tvOnboardingContentTitle, 3);
        sViewsWithIds.put(R.id.tvOnboardingContent, 4);
        sViewsWithIds.put(R.id.hintOneContainer, 5);
        sViewsWithIds.put(R.id.tvOnboardingHintOne, 6);
        sViewsWithIds.put(R.id.hintTwoContainer, 7);
        sViewsWithIds.put(R.id.ivOnboardingHintTwo, 8);
        sViewsWithIds.put(R.id.tvOnboardingHintTwo, 9);
        sViewsWithIds.put(R.id.hintThreeContainer, 10);
        sViewsWithIds.put(R.id.ivOnboardingHintThree, 11);
        sViewsWithIds.put(R.id.tvOnboardingHintThree, 12);
        sViewsWithIds.put(R.id.buttonOpenSystemSettings, 13);
    }

    public OnboardingContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private OnboardingContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes here must follow the ID map above and the superclass parameter order; a
        // type mismatch fails with a ClassCastException when the binding is created.
        super(bindingComponent, root, (MaterialButton) bindings[13], (LinearLayout) bindings[5],
                (LinearLayout) bindings[10], (LinearLayout) bindings[7], (ImageView) bindings[2],
                (ImageView) bindings[11], (ImageView) bindings[8], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[9]);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing to bind; the pass only clears the flag.
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll() until the next pass.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
