/*
 * Holds a container layout, made of a frame and a linear layout, whose content is a nested
 * ExerciseDetailBinding reached through detailContent. It binds no variables of its own, and the
 * super call reserves one observable slot. The nested views are driven by detailContent's own
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseDetailContainerBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;

   public final FrameLayout frameContainer;

   public final ExerciseDetailBinding detailContent;

   public final LinearLayout contentContainer;

   static {
     DEFAULT_VALUE = 0;
   }

   public ExerciseDetailContainerBinding(Object _bindingComponent, View _root,
       FrameLayout frameContainer, ExerciseDetailBinding detailContent,
       LinearLayout contentContainer) {
     super(1, _root, _bindingComponent);
     this.frameContainer = frameContainer;
     this.detailContent = detailContent;
     this.contentContainer = contentContainer;
   }
}
