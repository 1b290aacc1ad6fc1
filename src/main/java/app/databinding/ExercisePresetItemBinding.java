package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for one preset list row: container, radio selection, name, content text and divider.
 */
public abstract class ExercisePresetItemBinding extends ViewDataBinding {
   public final View presetDivider;
   public final TextView presetContent;
   public final TextView presetName;
   public final LinearLayout presetContainer;
   public final RadioButton presetSelection;

   public ExercisePresetItemBinding(Object _bindingComponent, View _root,
       LinearLayout presetContainer, RadioButton presetSelection, TextView presetContent,
       TextView presetName, View presetDivider) {
     // Zero observable fields; the row's contents are set directly on these views.
     super(0, _root, _bindingComponent);
     this.presetContainer = presetContainer;
     this.presetSelection = presetSelection;
     this.presetContent = presetContent;
     this.presetName = presetName;
     this.presetDivider = presetDivider;
   }
}
