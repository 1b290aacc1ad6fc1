package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Row binding with no variables; only the full-rebind bit is used.
 */
public final class ExercisePresetItemBindingImpl extends ExercisePresetItemBinding  {

   public static final SparseIntArray sViewsWithIds;
   static {
       // Slot 0 is the row container itself; slots 1 to 4 are found by id.
       sViewsWithIds = new SparseIntArray();
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.radioButtonExercisePresetSelection, 1);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewExercisePresetName, 2);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.textViewExercisePresetContent, 3);
       sViewsWithIds.put(fitnesstraining.workout.stopwatch.hiit.intervaltimer.R.id.viewDividerExerciseItem, 4);
   }

   /**
    * All ones until invalidateAll narrows it to the rebind bit.
    */
   public long mDirtyFlags = -1L;

   public ExercisePresetItemBindingImpl(DataBindingComponent bindingComponent, View root) {
       // Five slots: the root container plus four id-mapped views.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
   }

   private ExercisePresetItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Content text is slot 3 and name is slot 2, passed in the super constructor's order.
       super(bindingComponent, root, (LinearLayout) bindings[0], (RadioButton) bindings[1],
           (TextView) bindings[3], (TextView) bindings[2], (View) bindings[4]);
       // The root container keeps a null tag so the binding tag can be stored on it next.
       this.presetContainer.setTag(null);
       root.setTag(R.id.dataBinding, this);
       invalidateAll();
   }

   @Override
   public final void invalidateAll() {
       synchronized(this) {
           // 0x1 is the only flag and means rebind everything.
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
       // No observables are registered, so changes are never handled here.
       return false;
   }

   @Override
   public final void executeBindings() {
       synchronized(this) {
           // No expressions to evaluate; this only clears the pending flag.
           mDirtyFlags = 0;
       }
   }
}
