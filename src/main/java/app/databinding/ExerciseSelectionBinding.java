/*
 * Binds a layout whose frame holds an included TitleIconBinding. The constructor maps the views
 * and the included binding, links that binding as a child and schedules the initial pass. On that
 * pass executeBindings() gives the child a warning drawable and the empty-list string, then runs
 * the child's own bindings; later passes only run the child's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import androidx.appcompat.content.res.AppCompatResources;

public final class ExerciseSelectionBinding extends ExerciseSelectionBaseBinding {
   /**
    * Six slots: 0 the root, 1 the frame, 2 the included binding, and 3 to 5 the views found by id.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;
   public final FrameLayout containerFrame;

   public ExerciseSelectionBinding(DataBindingComponent component, View root) {
      this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
   }

   private ExerciseSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
      super(component, root, (LinearLayout) bindings[3], (ProgressBar) bindings[5], (RecyclerView) bindings[4], (TitleIconBinding) bindings[2]);
      ((LinearLayout) bindings[0]).setTag(null);
      this.containerFrame = (FrameLayout) bindings[1];
      this.containerFrame.setTag(null);
      ViewDataBinding included = this.layoutIconInfo;
      if (included != null) {
         // link the included layout to this containing binding
         setContainedBinding(included);
      }
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   static {
      // The include sits inside the view in slot 1, and its binding is stored in slot 2, which the
      // constructor casts to TitleIconBinding.
      sIncludes.setIncludes(1, new String[]{"layout_icon_info"}, new int[]{2}, new int[]{R.layout.layout_icon_info});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.linearLayoutExerciseSelectionCountHint, 3);
      sViewsWithIds.put(R.id.recyclerViewExercisesSelectionDialog, 4);
      sViewsWithIds.put(R.id.pbExerciseSelectionLoading, 5);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      TitleIconBinding iconBinding = (TitleIconBinding) object;
      // Only a whole-object change of the child, field id 0, marks bit 1; any other localFieldId
      // has already returned false.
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

      // A pending change in the child also counts, so one check on the parent covers both
      // bindings.
      if (this.layoutIconInfo.hasPendingBindings()) {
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
      this.layoutIconInfo.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Bit 2 is set only by invalidateAll(), so these resources are loaded from the root's
      // context once per full invalidation.
      if ((dirty & 2L) != 0L) {
         this.layoutIconInfo.setIconDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_warning));
         this.layoutIconInfo.setBackgroundDrawable(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_warning));
         this.layoutIconInfo.setTitle(this.getRoot().getResources().getString(R.string.dialog_exercise_selection_empty_list));
      }

      // Runs even when no bit of this binding is set, so the values just given to the child are
      // applied in the same pass.
      executeBindingsOn(this.layoutIconInfo);
   }
}
