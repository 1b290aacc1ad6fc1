/*
 * Holds the views of a workouts export layout: two export texts, a media option container with its
 * divider, an include-media switch and a media size text. It binds no variables and reserves no
 * observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WorkoutsExportBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final TextView exportToFileButton;
   public final TextView exportWithChooserButton;
   public final ConstraintLayout mediaContainer;
   public final View mediaDivider;
   public final SwitchCompat includeMediaSwitch;
   public final TextView mediaSizeText;

   static {
     DEFAULT_VALUE = 0;
   }

   /**
    * Arguments are positional: the two export texts come first, then the media views from the
    * container through to the size text.
    */
   public WorkoutsExportBinding(Object _bindingComponent, View _root,
       TextView exportToFileButton, TextView exportWithChooserButton,
       ConstraintLayout mediaContainer, View mediaDivider, SwitchCompat includeMediaSwitch,
       TextView mediaSizeText) {
     super(0, _root, _bindingComponent);
     this.exportToFileButton = exportToFileButton;
     this.exportWithChooserButton = exportWithChooserButton;
     this.mediaContainer = mediaContainer;
     this.mediaDivider = mediaDivider;
     this.includeMediaSwitch = includeMediaSwitch;
     this.mediaSizeText = mediaSizeText;
   }
}
