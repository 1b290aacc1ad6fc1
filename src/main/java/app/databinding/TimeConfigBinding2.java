/*
 * Binds a frame containing an included time picker layout and links the picker's binding as a
 * child. Invalidation and pending checks reach the child too, so the two stay in step.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Wrapper whose only content is an included time picker. executeBindings() forwards to it.
 */
public final class TimeConfigBinding2 extends TimeConfigBaseBinding {
   /**
    * Two slots: setIncludes places the include inside the root frame in slot 0 and stores its
    * binding in slot 1.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   public long dirtyFlags = -1L;
   public final FrameLayout containerLayout;

   public TimeConfigBinding2(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, null));
   }

   private TimeConfigBinding2(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (TimePickerBinding) bindings[1]);
      ViewDataBinding included = this.timeConfigLayout;
      if (included != null) {
         // link the included layout to this containing binding
         setContainedBinding(included);
      }
      this.containerLayout = (FrameLayout) bindings[0];
      this.containerLayout.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      sIncludes.setIncludes(0, new String[]{"layout_time_config"}, new int[]{1}, new int[]{R.layout.layout_time_config});
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      // Only the child's whole-object change, slot 0 with field id 0, marks bit 1; anything else
      // returns false.
      if (localFieldId != 0) {
         return false;
      }
      TimePickerBinding pickerBinding = (TimePickerBinding) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Reports pending work when either this binding or the child has some.
      if (this.timeConfigLayout.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      // The child is invalidated too, so the forwarded pass reapplies all of its bindings.
      this.timeConfigLayout.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Forwarded on every pass, whatever bits were set, since this binding has nothing of its own
      // to apply.
      executeBindingsOn(this.timeConfigLayout);
   }
}
