/*
 * Finds the export layout's views by id through mapBindings and hands six of them to the base
 * constructor. No expressions are bound, so executeBindings only clears the flag set by
 * invalidateAll, and onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class WorkoutsExportBindingImpl extends WorkoutsExportBinding  {

   /**
    * The ids fill slots 1 to 7 and the root LinearLayout takes slot 0. mapBindings is given a
    * length of 8 so that slot 7 fits.
    */
   public static final SparseIntArray sViewsWithIds;
   static {
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.containerIncludeMediaOption, 1);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.dividerIncludeMediaTop, 2);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.switchExportIncludeMedia, 3);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.switchIncludeMediaContent, 4);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.tvExportMediaFilesSize, 5);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.buttonWorkoutsExportToFile, 6);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.buttonWorkoutsExportWithAppChooser, 7);
   }

   public long mDirtyFlags = -1L;

   public WorkoutsExportBindingImpl(DataBindingComponent bindingComponent, View root) {
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private WorkoutsExportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Slots map to parameters out of order: 6 and 7 are the two export texts, 1 is the media
       // container, 2 the divider, 3 the switch and 5 the size text. Changing the id map means
       // updating these indexes and casts together.
       super(bindingComponent, root, (TextView) bindings[6], (TextView) bindings[7],
           (ConstraintLayout) bindings[1], (View) bindings[2], (SwitchCompat) bindings[3],
           (TextView) bindings[5]);
       ((LinearLayout) bindings[0]).setTag(null);
       // Registers the binding on the root so DataBindingUtil.getBinding(root) returns it.
       root.setTag(R.id.dataBinding, this);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           // A single bit is enough here because the only pending work is the first pass.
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
