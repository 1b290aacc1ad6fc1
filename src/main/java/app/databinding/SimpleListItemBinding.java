/*
 * Binds a list row: a frame root with a text view and a divider, all handed to FrameRowBinding.
 * The text view and the divider are found by view id and the root by tag, and the binding is
 * stored on the root view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Binding with no variables. executeBindings() only clears the flags.
 */
public final class SimpleListItemBinding extends FrameRowBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Every bit is set until the constructor's invalidateAll(), so the binding reports pending work
    * from the start.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.textViewSimpleTextListItem, 1);
      sViewsWithIds.put(R.id.viewDividerSimpleListItem, 2);
   }

   public SimpleListItemBinding(DataBindingComponent component, View root) {
      // Three slots: the root frame in 0, then the two id-mapped views in 1 and 2.
      this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds));
   }

   private SimpleListItemBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (FrameLayout) bindings[0], (TextView) bindings[1], (View) bindings[2]);
      this.frameLayout.setTag(null);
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
         // Only the initial-pass bit can be set, so this is true just between invalidateAll() and
         // the next pass.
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
