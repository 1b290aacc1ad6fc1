/*
 * Finds the counter text and the button by id through mapBindings and passes them to the base
 * constructor. With no bound expressions, executeBindings only clears the flag that invalidateAll
 * set, so hasPendingBindings is true only until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class DelayedResumeBindingImpl extends DelayedResumeBinding  {

   public static final SparseIntArray sViewsWithIds;
   static {
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewDelayedResumeCounter, 1);
       // The array passed to mapBindings has length 3, one more than the highest slot here. Slot 0
       // is the root LinearLayout.
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.buttonDelayedResumeNow, 2);
   }

   public long mDirtyFlags = -1L;

   public DelayedResumeBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
   }

   private DelayedResumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slot 2 is the button and slot 1 is the counter, matching the ids above but in the reverse
       // order of the parameters.
       super(bindingComponent, root, (MaterialButton) bindings[2], (TextView) bindings[1]);
       ((LinearLayout) bindings[0]).setTag(null);
       // Registers this binding on the root so DataBindingUtil.getBinding(root) can find it.
       root.setTag(R.id.dataBinding, this);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           mDirtyFlags = 1L;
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
       synchronized(this) {
           mDirtyFlags = 0;
       }
   }
}
