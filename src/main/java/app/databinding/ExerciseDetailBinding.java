/*
 * Declares six string variables for an exercise detail layout, each with an abstract setter. The
 * implementing setters store the value, mark a dirty bit and schedule a rebind that copies the
 * fields into the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ExerciseDetailBinding extends ViewDataBinding {
  public String label;

  public String note;

  public String name;

  public String duration;

  public String description;

  public String extra;

  public ExerciseDetailBinding(View _root, Object _bindingComponent) {
    super(0, _root, _bindingComponent);
  }

  public abstract void setName(String name);

  public abstract void setLabel(String label);

  public abstract void setDescription(String description);

  public abstract void setNote(String note);

  public abstract void setDuration(String duration);

  public abstract void setExtra(String extra);
}
