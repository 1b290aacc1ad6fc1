/*
 * Holds the RecyclerView of a list layout and an ExerciseListViewModel variable named items, whose
 * abstract setter a subclass implements. The super call reserves one observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.exercise.ExerciseListViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
  public ExerciseListViewModel items;

  public final RecyclerView recyclerView;

  public ItemListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(1, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }

  public abstract void setItems(ExerciseListViewModel items);
}
