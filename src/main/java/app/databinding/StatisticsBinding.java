/*
 * Binds a linear-layout root holding two buttons found by view id, and passes both to
 * TwoTextBinding as text views. The root is matched by tag and then cleared, and the binding is
 * attached to the root so it can be found from the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Binding with no variables. executeBindings() only clears the flags, so all setup comes from the layout.
 */
public final class StatisticsBinding extends TwoTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Slot numbers must match the constructor's casts: slot 1 is the first superclass argument
      // and slot 2 the second.
      sViewsWithIds.put(R.id.buttonStatisticsExportToFile, 1);
      sViewsWithIds.put(R.id.buttonStatisticsExportWithAppChooser, 2);
   }

   public StatisticsBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private StatisticsBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TextView) bindings[1], (TextView) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True only between invalidateAll() and the next pass, since nothing else sets a bit.
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Value 1 only marks the initial pass. executeBindings() has nothing to apply for it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}
