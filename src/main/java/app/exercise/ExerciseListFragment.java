/*
 * Hosts the exercise list screen. ExerciseListViewModel and PlanListViewModel are resolved lazily
 * from Koin using the activity's ViewModelStore, so they outlive this fragment's view; the
 * SwipeActionsController also comes lazily from Koin. onCreateView inflates and binds the layout.
 * onViewCreated builds the adapter, attaches the swipe controller and subscribes to the view
 * model's LiveData, so state changes and events reach the adapter, the options menu and
 * EventRouter. Screens opened for a result report back through onActivityResult, which reloads the
 * data.
 */
package app.exercise;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseFragment;
import app.databinding.ItemListBinding;
import app.workouts.SwipeActionsController;
import kotlin.jvm.internal.Intrinsics;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ExerciseListFragment extends BaseFragment {
    public static final int COMPANION;
    /**
     * The binding is non-null only between onCreateView and onDestroyView; the methods below
     * assert this with checkNotNull before use.
     */
    public ItemListBinding itemListBinding;
    public final Lazy exerciseViewModel;
    /**
     * This lazy holds the PlanListViewModel, which EventRouter uses to reload plans on
     * ReloadPlans.
     */
    public final Lazy dialogViewModel;
    public final Lazy touchHelper;

    static {
        COMPANION = 0;
    }

    public ExerciseListFragment() {
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(this);
        // Both view model lazies resolve from the activity's store, so a new fragment instance in
        // the same activity gets the same view models back.
        this.exerciseViewModel = LazyKt.lazy(new ExerciseViewModelFactory(this, viewModelStoreProvider));
        TimerStoreProvider timerStoreProvider = new TimerStoreProvider(this);
        this.dialogViewModel = LazyKt.lazy(new TimerViewModelFactory(this, timerStoreProvider));
        this.touchHelper = LazyKt.lazy(new ItemHelperProvider(this));
    }

    public final ExerciseListViewModel getViewModel() {
        return (ExerciseListViewModel) this.exerciseViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        ItemListBinding binding = (ItemListBinding) DataBindingUtil.bind(null,
                layoutInflater.inflate(R.layout.fragment_exercise_list, viewGroup, false), R.layout.fragment_exercise_list);
        this.itemListBinding = binding;
        Intrinsics.checkNotNull(binding);
        // The view model is given to the layout as its items variable for data binding.
        binding.setItems(getViewModel());
        ViewDataBinding itemListBinding3 = this.itemListBinding;
        Intrinsics.checkNotNull(itemListBinding3);
        // With the view lifecycle as owner, bound LiveData stops updating the views once they are
        // destroyed.
        itemListBinding3.setLifecycleOwner(getViewLifecycleOwner());
        ViewDataBinding itemListBinding4 = this.itemListBinding;
        Intrinsics.checkNotNull(itemListBinding4);
        View view = itemListBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference releases the view hierarchy while the fragment itself may stay
        // alive.
        this.itemListBinding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A new adapter is made for each view; the click handler reaches the view model through
        // the fragment on every event.
        ExerciseListAdapter exerciseListAdapter = new ExerciseListAdapter(new ExerciseItemClickHandler(this));
        ItemListBinding itemListBinding2 = this.itemListBinding;
        Intrinsics.checkNotNull(itemListBinding2);
        RecyclerView recyclerView = itemListBinding2.recyclerView;
        recyclerView.setAdapter(exerciseListAdapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(8);
        SwipeActionsController swipeActionsController = (SwipeActionsController) this.touchHelper.getValue();
        ItemListBinding itemListBinding3 = this.itemListBinding;
        Intrinsics.checkNotNull(itemListBinding3);
        RecyclerView recyclerView2 = itemListBinding3.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerViewExercises");
        // The lazily created swipe controller is attached to the newly created RecyclerView.
        swipeActionsController.attach(recyclerView2);
        exerciseListAdapter.setCompactViewMode(getViewModel().hasDefaultSortEnabled);
        // The view model survives view recreation but the adapter does not, so an active selection
        // mode is copied onto the new adapter and the swipe edit actions are shown again.
        if (getViewModel().selectionMode) {
            if (!exerciseListAdapter.selectionMode) {
                exerciseListAdapter.selectionMode = true;
                exerciseListAdapter.notifyDataSetChanged();
            }
            swipeActionsController.showEditActions();
        }
        // Observers use the view lifecycle owner, so they are removed when the view is destroyed
        // and a recreated view does not get duplicate subscriptions.
        getViewModel().exerciseItems.observe(getViewLifecycleOwner(), new ObserverAdapter(new ExerciseListUpdater(exerciseListAdapter)));
        getViewModel().events.observe(getViewLifecycleOwner(), new ObserverAdapter(new EventRouter(exerciseListAdapter, this)));
        getViewModel().singleSelected.observe(getViewLifecycleOwner(), new ObserverAdapter(new SelectedStateObserver(this)));
        getViewModel().anySelected.observe(getViewLifecycleOwner(), new ObserverAdapter(new ActiveStateObserver(this)));
    }

    // Leaves selection mode on back; returns whether the back press was handled
    @Override
    public final boolean handleBackPressed() {
        ExerciseListViewModel viewModel = getViewModel();
        boolean handled;
        if (viewModel.selectionMode) {
            viewModel.clearSelection();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // -1 is Activity.RESULT_OK, and any other result changes nothing. Request codes 0 and 1
        // are the create and update launches made by EventRouter.
        if (i2 == -1) {
            if (i == 0) {
                getViewModel().loadExercises();
            } else if (i == 1) {
                ExerciseListViewModel viewModel = getViewModel();
                viewModel.loadExercises();
                // After an update, plans are reloaded too, through the same event path that
                // EventRouter sends to PlanListViewModel.loadPlans.
                viewModel.events.setValue(ExerciseListAction.ReloadPlans.INSTANCE);
            }
        }
    }
}
