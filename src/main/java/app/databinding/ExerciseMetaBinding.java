/*
 * Declares four string variables for an exercise metadata layout, with abstract setters a subclass
 * implements to update its views. It holds no view references and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseMetaBinding extends ViewDataBinding {
  public String label;

  public String name;

  public String duration;

  public String description;

  public ExerciseMetaBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setName(String name);

  public abstract void setDuration(String duration);

  public abstract void setDescription(String description);

  public abstract void setLabel(String label);
}
