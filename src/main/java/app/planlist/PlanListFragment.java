/*
 * Shows the workout plans in a RecyclerView through data binding, and wires an adapter, a swipe
 * controller and LiveData observers onto an activity-scoped plan list view model. Both view models
 * and the swipe controller are created lazily on first use, so nothing touches the activity before
 * the fragment is attached. onCreateView inflates the binding, onViewCreated builds the adapter
 * and subscribes to four streams tied to the view's lifecycle, and onDestroyView drops the
 * binding. Back presses and activity results are passed to the view model, which clears a
 * selection or reloads plans and exercises.
 */
package app.planlist;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelStore;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import androidx.recyclerview.widget.RecyclerView;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.base.BaseFragment;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import app.databinding.PlanListBinding;
import app.exercise.ExerciseListViewModel;
import app.workouts.SwipeActionsController;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import utils.AppUtils;

public final class PlanListFragment extends BaseFragment {

    /**
     * Resolved on first getValue from the hosting activity's ViewModelStore, so the fragment
     * shares this instance with the activity and keeps it when the view is recreated.
     */
    public final Lazy planListViewModel;
    /**
     * Also lives in the activity's store, and is read only when an OK result reports changed
     * exercises.
     */
    public final Lazy exercisesViewModel;
    /**
     * Holds a SwipeActionsController that is pulled from the Koin container on first access.
     */
    public final Lazy dragHelper;

    /**
     * Non-null only between onCreateView and onDestroyView, and each access re-checks it, so
     * reading it outside that window throws a NullPointerException.
     */
    public PlanListBinding binding;

    /**
     * Matches case 0 in onActivityResult, which reloads the plans when that request returns
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_ADD = 0;

    /**
     * Only wraps factories here, because requireActivity throws while the fragment is unattached,
     * so the view models cannot be built in the constructor.
     */
    public PlanListFragment() {
        final Function0 fragmentClassName = new ActivityStoreFactory(this);
        this.planListViewModel = AppUtils.createLazy(
                new PlanListFragment.PlanListViewModelLazy(this, fragmentClassName));
        final Function0 className = new FragmentStoreFactory(this);
        this.exercisesViewModel = AppUtils.createLazy(
                new PlanListFragment.ExercisesViewModelLazy(this, className));
        this.dragHelper = AppUtils.createLazy(new DragHelperLazy(this));
    }

    /**
     * Delegates to the lazy holder built in the constructor, which resolves the view model through
     * PlanListViewModelLazy.
     */
    public final PlanListViewModel getPlanListViewModel(){
        return (PlanListViewModel)this.planListViewModel.getValue();
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plan_list, container, false);
        PlanListBinding inflated = this.binding;
        Intrinsics.checkNotNull(inflated);
        // Exposes the view model to the layout's planItem variable.
        inflated.setPlanItem(this.getPlanListViewModel());
        ViewDataBinding ownerBinding = this.binding;
        Intrinsics.checkNotNull(ownerBinding);
        // Uses the view's lifecycle, not the fragment's, so bound LiveData stops updating once the
        // view is destroyed, even while the fragment lives on.
        ownerBinding.setLifecycleOwner(this.getViewLifecycleOwner());
        ViewDataBinding rootBinding = this.binding;
        Intrinsics.checkNotNull(rootBinding);
        View root = rootBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view hierarchy, since the fragment can outlive its view, for example on the
        // back stack.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Item clicks are routed back to this fragment through PlanItemClickHandler.
        PlanListAdapter adapter = new PlanListAdapter(new PlanItemClickHandler(this));
        PlanListBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        viewBinding.recyclerViewPlans.setAdapter(adapter);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Tells the RecyclerView that adapter changes do not alter its own size, so item updates
        // do not force it to remeasure itself.
        viewBinding.recyclerViewPlans.setHasFixedSize(true);
        viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Keeps up to 8 off-screen item views ready for reuse without rebinding.
        viewBinding.recyclerViewPlans.setItemViewCacheSize(8);
        final SwipeActionsController swipeController = (SwipeActionsController)this.dragHelper.getValue();
        PlanListBinding recyclerBinding = this.binding;
        Intrinsics.checkNotNull(recyclerBinding);
        RecyclerView recyclerView = recyclerBinding.recyclerViewPlans;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerViewPlans");
        // The controller is created on this first getValue and then hooked onto the plan list.
        swipeController.attach(recyclerView);
        adapter.setCompactMode(this.getPlanListViewModel().firstLaunchFlag);
        // The view model outlives the view, so a selection that was active before recreation is
        // restored on the new adapter and the edit actions are shown again.
        if (this.getPlanListViewModel().selectionMode) {
            // Flips the flag and triggers a full rebind only when the flag actually changes.
            if (!adapter.selectionEnabled) {
                adapter.selectionEnabled = true;
                adapter.notifyDataSetChanged();
            }
            ((SwipeActionsController)this.dragHelper.getValue()).showEditActions();
        }
        LiveData liveData = this.getPlanListViewModel().plans;
        // Each observer is bound to the view lifecycle and removed when the view is destroyed, so
        // registering again on the next onViewCreated does not pile up duplicates.
        liveData.observe(this.getViewLifecycleOwner(), new PlanListFragment.ObserverAdapter(new PlanListLoadedCallback(adapter)));
        liveData = this.getPlanListViewModel().singleEvents;
        // Events receive both the adapter and the fragment, so a handler can update rows and act
        // on the screen.
        Function1 eventHandler = new PlanListEventHandler(adapter, this);
        liveData.observe(this.getViewLifecycleOwner(), new PlanListFragment.ObserverAdapter(eventHandler));
        liveData = this.getPlanListViewModel().singleSelected;
        Function1 callback = new ShowSelectionMenuCallback(this);
        liveData.observe(this.getViewLifecycleOwner(), new PlanListFragment.ObserverAdapter(callback));
        liveData = this.getPlanListViewModel().anySelected;
        callback = new ToggleMenuRefreshCallback(this);
        liveData.observe(this.getViewLifecycleOwner(), new PlanListFragment.ObserverAdapter(callback));
    }

    /**
     * Consumes the back press only when a selection is active, clearing it; returning false lets
     * the default back handling run.
     */
    @Override
    public final boolean handleBackPressed() {
        boolean handled = false;
        PlanListViewModel viewModel = this.getPlanListViewModel();
        if (viewModel.selectionMode) {
            viewModel.deselectAll();
            handled = true;
        }

        return handled;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, so cancelled or other results change nothing.
        if (resultCode == -1) {
            // Both handled request codes reload the plans
            switch(requestCode) {
                case 0:
                    this.getPlanListViewModel().loadPlans();
                    break;
                case 1:
                    this.getPlanListViewModel().loadPlans();
            }

            // Checked for every OK result, whatever the request code; a missing Intent or a
            // missing extra counts as unchanged.
            boolean exercisesChanged = data != null && data.getBooleanExtra(
                    "RESULT_EXTRA_EXERCISES_CHANGED",
                    false);
            if (exercisesChanged) {
                // Reloads both the exercise list and its presets on the shared activity-scoped
                // view model.
                ExerciseListViewModel exerciseListViewModel = (ExerciseListViewModel)this.exercisesViewModel.getValue();
                exerciseListViewModel.loadExercises();
                exerciseListViewModel.loadExercisePresets(true);
            }

        }
    }

    /**
     * Supplies the owner for the plan list view model, pairing the hosting activity's
     * ViewModelStore with the activity; it is resolved when invoked, not at construction.
     */
    public static final class ActivityStoreFactory extends Lambda implements Function0 {
        public final Fragment $this_activityScoped;

        public ActivityStoreFactory(Fragment fragment) {
            super(0);
            this.$this_activityScoped = fragment;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.$this_activityScoped;
            // Both calls return the same attached activity, and each throws IllegalStateException
            // if the fragment is detached.
            ComponentActivity storeOwner = fragment.requireActivity();
            FragmentActivity activity = fragment.requireActivity();
            ViewModelStore store = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
            return new org.koin.androidx.viewmodel.ViewModelOwner(store, activity);
        }
    }

    /**
     * Returns the activity's store and the activity as well, so the exercise list view model lives
     * in the activity scope too.
     */
    public static final class FragmentStoreFactory extends Lambda implements Function0 {
        public final Fragment $this_activityViewModel;

        public FragmentStoreFactory(Fragment fragment) {
            super(0);
            this.$this_activityViewModel = fragment;
        }

        @Override
        public final Object invoke() {
            Fragment fragment = this.$this_activityViewModel;
            ComponentActivity storeOwner = fragment.requireActivity();
            FragmentActivity activity = fragment.requireActivity();
            ViewModelStore store = storeOwner.getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(store, "storeOwner.viewModelStore");
            return new org.koin.androidx.viewmodel.ViewModelOwner(store, activity);
        }
    }

    /**
     * Called by the lazy holder; asks Koin for a PlanListViewModel in the store that storeFactory
     * supplies, with no qualifier and no parameters.
     */
    public static final class PlanListViewModelLazy extends Lambda implements Function0 {
        public final Fragment $this_viewModel;
        public final Function0 $storeFactory;

        public PlanListViewModelLazy(Fragment fragment, Function0 storeFactory) {
            super(0);
            this.$this_viewModel = fragment;
            this.$storeFactory = storeFactory;
        }

        @Override
        public final Object invoke() {
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlanListViewModel.class);
            return FragmentExtKt.getViewModel(this.$this_viewModel, null, null, this.$storeFactory, viewModelClass, null);
        }
    }

    /**
     * Same lookup as PlanListViewModelLazy, but for ExerciseListViewModel.
     */
    public static final class ExercisesViewModelLazy extends Lambda implements Function0 {
        public final Fragment $this_viewModel;
        public final Function0 $storeFactory;

        public ExercisesViewModelLazy(Fragment fragment, Function0 storeFactory) {
            super(0);
            this.$this_viewModel = fragment;
            this.$storeFactory = storeFactory;
        }

        @Override
        public final Object invoke() {
            KClass viewModelClass = Reflection.getOrCreateKotlinClass(ExerciseListViewModel.class);
            return FragmentExtKt.getViewModel(this.$this_viewModel, null, null, this.$storeFactory, viewModelClass, null);
        }
    }

    /**
     * Fetches a SwipeActionsController from the Koin instance reached through the fragment, with
     * no qualifier and no parameters.
     */
    public static final class DragHelperLazy extends Lambda implements Function0 {
        public final ComponentCallbacks $this_inject;

        public DragHelperLazy(ComponentCallbacks callbacks) {
            super(0);
            this.$this_inject = callbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.$this_inject).get(Reflection.getOrCreateKotlinClass(SwipeActionsController.class), null, null);
        }
    }

    // Lets a Kotlin function observe LiveData; equality follows the wrapped function
    public static final class ObserverAdapter implements Observer, FunctionAdapter {
        public final Function1 function;

        public ObserverAdapter(Function1 function) {
            this.function = function;
        }

        @Override
        public final Function1 getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final void onChanged(Object it) {
            this.function.invoke(it);
        }

        /**
         * Matches any observer that also exposes an equal wrapped function, so two adapters around
         * the same function are equal; hashCode follows that function to stay consistent.
         */
        @Override
        public final boolean equals(Object other) {
            boolean result;
            if (other instanceof Observer && other instanceof FunctionAdapter) {
                result = Intrinsics.areEqual(this.function, ((FunctionAdapter)other).getFunctionDelegate());
            } else {
                result = false;
            }

            return result;
        }

        @Override
        public final int hashCode() {
            return this.function.hashCode();
        }
    }

}
