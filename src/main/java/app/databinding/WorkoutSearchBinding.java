/*
 * Holds a floating action button, a recycler view and an empty view for a search screen, along
 * with a search view model passed through an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel;

public abstract class WorkoutSearchBinding extends ViewDataBinding {
  public final FloatingActionButton fab;

  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so any kind of view can fill it.
   */
  public final View emptyView;

  /**
   * No constructor assigns this field, so it is null until something sets it.
   */
  public SearchViewModel mViewModel;

  public WorkoutSearchBinding(Object _bindingComponent, View _root,
      FloatingActionButton fab, RecyclerView recyclerView, View emptyView) {
    super(2, _root, _bindingComponent);
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  public abstract void setViewModel(SearchViewModel viewModel);
}
