/*
 * Resolves a plan exercise row's views into a six-slot array, with the root FrameLayout at slot 0
 * and the rest found by id, then registers itself on the root. Since nothing is bound,
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class PlanExerciseItemBindingImpl extends PlanExerciseItemBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1;
    public final FrameLayout rootContainer;

    static {
        // Slots 1 to 5 must stay below the array size of 6 passed to mapBindings; adding a view
        // means growing both.
        viewIds.put(R.id.planExerciseItemContainer, 1);
        viewIds.put(R.id.viewDividerPlanExerciseItemTop, 2);
        viewIds.put(R.id.textViewPlanExerciseName, 3);
        viewIds.put(R.id.viewDividerPlanExerciseItemBottom, 4);
        viewIds.put(R.id.buttonPlanRestTime, 5);
    }

    public PlanExerciseItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private PlanExerciseItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] initialValues) {
        // Arguments follow the superclass order: the button from slot 5, the container from 1, the
        // name from 3, the bottom divider from 4 and the top divider from 2.
        super(bindingComponent, view, (MaterialButton) initialValues[5], (LinearLayout) initialValues[1], (TextView) initialValues[3], (View) initialValues[4], (View) initialValues[2]);
        this.rootContainer = (FrameLayout) initialValues[0];
        // The root is located by its tag, which is cleared once it has been mapped.
        this.rootContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            // One dirty bit is enough because a full refresh is the only change to record.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
