/*
 * Base binding that keeps a linear-layout container, a recycler view, a progress bar and an
 * included TitleIconBinding. The subclass maps these views and passes them in; this class only
 * stores them in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExerciseSelectionBaseBinding extends ViewDataBinding {
   public static final int bindingVersion = 0;
   public final LinearLayout container;
   public final RecyclerView recyclerView;
   public final ProgressBar progressBar;
   /**
    * Binding of the included layout; the subclass links it as a contained binding.
    */
   public final TitleIconBinding layoutIconInfo;

   public ExerciseSelectionBaseBinding(Object component, View root, LinearLayout container,
                                       ProgressBar progressBar, RecyclerView recyclerView, TitleIconBinding layoutIconInfo) {
      // One observed slot, used for the included TitleIconBinding, whose changes arrive in onFieldChange() as
      // localFieldId 0.
      super(1, root, component);
      this.container = container;
      this.progressBar = progressBar;
      this.recyclerView = recyclerView;
      this.layoutIconInfo = layoutIconInfo;
   }
}
