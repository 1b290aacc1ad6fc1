/*
 * Binds a scroll view holding a radio group of value choices and a switch, and passes the group
 * and the switch to RadioGroupSwitchBinding. It has no variables, so each pass only clears the
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

public final class ChartSettingsBinding extends RadioGroupSwitchBinding {
   public long dirtyFlags = -1L;

   public ChartSettingsBinding(DataBindingComponent component, View root) {
      // Slot 0 is the root scroll view, found by tag; slots 1 to 5 are found by the view ids in
      // sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
   }

   private ChartSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (RadioGroup) bindings[1], (SwitchCompat) bindings[5]);
      RadioButton countButton = (RadioButton) bindings[2];
      RadioButton durationButton = (RadioButton) bindings[3];
      RadioButton durationActiveButton = (RadioButton) bindings[4];
      ((ScrollView) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   /**
    * Maps layout view ids to binding slots; the constructor's casts depend on these numbers, so
    * the radio group must stay in slot 1 and the switch in slot 5.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static {
      sViewsWithIds.put(R.id.radioGroupChartValueType, 1);
      sViewsWithIds.put(R.id.radioButtonChartValueTypeCount, 2);
      sViewsWithIds.put(R.id.radioButtonChartValueTypeDuration, 3);
      sViewsWithIds.put(R.id.radioButtonChartValueTypeDurationActive, 4);
      sViewsWithIds.put(R.id.switchShowOverview, 5);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // True from construction until the first pass clears the flags, and again after each
         // invalidateAll().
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
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }
}
