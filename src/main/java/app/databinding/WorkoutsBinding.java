/*
 * Binds a frame root holding a tab layout, a ViewPager2 and an extended floating action button.
 * The three child views are found by view id and handed to TabPagerBinding, while the root is
 * found by tag and kept as rootLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Binding with no variables for the tabs, pager and floating button. executeBindings() only clears the flags.
 */
public final class WorkoutsBinding extends TabPagerBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit is set until the constructor calls invalidateAll(), which leaves only the
    * initial-pass bit.
    */
   public long dirtyFlags = -1L;
   public final FrameLayout rootLayout;

   static {
      sViewsWithIds.put(R.id.tabLayoutWorkouts, 1);
      sViewsWithIds.put(R.id.viewPagerWorkouts, 2);
      sViewsWithIds.put(R.id.fabWorkouts, 3);
   }

   public WorkoutsBinding(DataBindingComponent component, View root) {
      // Four slots: 0 the root, then 1 to 3 from sViewsWithIds.
      this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
   }

   private WorkoutsBinding(DataBindingComponent component, View root, Object[] bindings) {
      // The superclass takes its arguments in a different order from the slots: the button from
      // slot 3 comes first, then the tabs from slot 1 and the pager from slot 2.
      super(component, root, (ExtendedFloatingActionButton) bindings[3], (TabLayout) bindings[1], (ViewPager2) bindings[2]);
      this.rootLayout = (FrameLayout) bindings[0];
      this.rootLayout.setTag(null);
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
      // Returns false for every notification, so nothing observed can mark this binding dirty.
      return false;
   }
}
