/*
 * Wires the copy-plan views found by mapBindings into the base fields. No expression is bound, so
 * the dirty flag only tracks whether the first pass is still pending. executeBindings just clears
 * that flag, and onFieldChange reports no change because nothing is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class CopyPlanBindingImpl extends CopyPlanBinding  {

   /**
    * Slot 0 is the root layout and these ids fill slots 1 to 3, which is why the array length
    * passed below is 4.
    */
   public static final SparseIntArray sViewsWithIds;
   static {
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewCopyPlanMessage, 1);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textInputLayoutPlanName, 2);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textInputPlanName, 3);
   }

   public long mDirtyFlags = -1L;

   public CopyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private CopyPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // The slot order differs from the super parameters: slot 3 is the input and slot 2 is its
       // layout. Swapping them would cast the wrong view type.
       super(root, (TextView) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[2], bindingComponent);
       ((LinearLayout) bindings[0]).setTag(null);
       root.setTag(R.id.dataBinding, this);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           // hasPendingBindings returns true from here until executeBindings clears the flag.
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
