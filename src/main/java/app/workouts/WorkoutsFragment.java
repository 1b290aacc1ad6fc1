/*
 * Hosts a tabbed pager of exercise and plan lists and routes the shared options menu, the floating
 * button and the back key to whichever list is showing. Both list view models are created lazily
 * through Koin from the hosting activity's store. onCreateView builds the binding, onViewCreated
 * wires the pager, tabs, listeners and LiveData observers, and onDestroyView drops the binding and
 * adapter. The menu, back-key and button code reads those two fields through non-null checks, so
 * it only works between onViewCreated and onDestroyView.
 */
package app.workouts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.AppHelpers;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import androidx.lifecycle.ViewModelKt;
import app.databinding.TabPagerBinding;
import app.exercise.DeleteExercisesCoroutineKt;
import app.exercise.ExerciseListAction;
import app.exercise.ExerciseListFragment;
import app.exercise.ExerciseListItem;
import app.exercise.ExerciseListViewModel;
import app.exercise.ExerciseListItemMappers;
import app.exercise.ShareExercisesCoroutineKt;
import app.planlist.PlanListEvent;
import app.planlist.PlanListFragment;
import app.planlist.PlanListItem;
import app.planlist.PlanListViewModel;
import app.planlist.PlanListItemMappers;
import app.planlist.SharePlansCoroutineKt;
import app.tabs.WorkoutTabConfigurationStrategy;
import utils.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fentabex.intervaltimer.menu.workouts.search.WorkoutsSearchActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class WorkoutsFragment extends BaseFragment {
   /**
    * Lazy holder for the exercise list view model; nothing is created until getExercisesViewModel
    * first reads it.
    */
   public final Lazy exercisesViewModel;
   public final Lazy plansViewModel;
   public static final int DEFAULT_TAB_INDEX = 0;
   /**
    * Passed to ViewPager2, which keeps this many pages beyond the visible one alive on each side.
    */
   public final int offscreenPageLimit = 1;
   /**
    * Non-null only between onCreateView and onDestroyView; reads through checkNotNull outside that
    * window throw NullPointerException.
    */
   public TabPagerBinding binding;
   /**
    * Set in onViewCreated and cleared in onDestroyView, so it shares the binding's lifetime.
    */
   public WorkoutsPagerAdapter pagerAdapter;

   public WorkoutsFragment() {
      // Building the providers here only captures this fragment. They call requireActivity when
      // invoked, so the first view model access must come after the fragment is attached.
      ExercisesParamsProvider exercisesParams = new ExercisesParamsProvider(this);
      this.exercisesViewModel = AppUtils.lazyOf(new ExercisesViewModelProvider(this, exercisesParams));
      PlansParamsProvider plansParams = new PlansParamsProvider(this);
      this.plansViewModel = AppUtils.lazyOf(new PlansViewModelProvider(this, plansParams));
   }

   /**
    * Under the Lazy contract, the first call runs the Koin lookup and later calls return that same
    * instance.
    */
   public final ExerciseListViewModel getExercisesViewModel() {
      return (ExerciseListViewModel)this.exercisesViewModel.getValue();
   }

   public final PlanListViewModel getPlansViewModel() {
      return (PlanListViewModel)this.plansViewModel.getValue();
   }

   @Override
   @SuppressLint({"RestrictedApi"})
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // MenuBuilder is the AppCompat menu implementation. Turning on optional icons lets overflow
      // items show their icons, and this uses the restricted API that the annotation suppresses.
      if (menu instanceof androidx.appcompat.view.menu.MenuBuilder) {
         ((androidx.appcompat.view.menu.MenuBuilder)menu).setOptionalIconsVisible(true);
      }

      // The items depend on the tab showing, which the adapter maps from the pager position. Both
      // adapter and binding must exist, so the menu can only be built while the view is alive.
      WorkoutsPagerAdapter adapter = this.pagerAdapter;
      Intrinsics.checkNotNull(adapter);
      TabPagerBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      WorkoutTab tab = adapter.getTab(binding.viewPager.getCurrentItem());
      MenuItem toggleItem;
      boolean selectionMode;
      // In selection mode the share, copy, delete and select-all items appear, plus shortcut where
      // supported, and sort, search, preset and the display toggle are hidden. Outside selection
      // mode it is the reverse.
      if (tab == WorkoutTab.EXERCISES) {
         inflater.inflate(R.menu.fragment_exercise_list_options, menu);
         menu.findItem(R.id.optionShareExercise).setVisible(this.getExercisesViewModel().selectionMode);
         MenuItem shareItem = menu.findItem(R.id.optionShareExercise);
         // Share and delete need at least one selected item, while copy and shortcut need exactly
         // one. A LiveData value that is still null counts as false. For example, with two items
         // selected anySelected is true and singleSelected is false, so share and delete are
         // enabled and copy and shortcut stay disabled.
         Boolean shareEnabled = this.getExercisesViewModel().anySelected.getValue();
         shareItem.setEnabled(shareEnabled == null ? false : shareEnabled.booleanValue());
         menu.findItem(R.id.optionCopyExercise).setVisible(this.getExercisesViewModel().selectionMode);
         MenuItem copyItem = menu.findItem(R.id.optionCopyExercise);
         Boolean copyEnabled = this.getExercisesViewModel().singleSelected.getValue();
         copyItem.setEnabled(copyEnabled == null ? false : copyEnabled.booleanValue());
         menu.findItem(R.id.optionDeleteExercise).setVisible(this.getExercisesViewModel().selectionMode);
         MenuItem deleteItem = menu.findItem(R.id.optionDeleteExercise);
         Boolean deleteEnabled = this.getExercisesViewModel().anySelected.getValue();
         deleteItem.setEnabled(deleteEnabled == null ? false : deleteEnabled.booleanValue());
         // The shortcut item needs both selection mode and shortcutSupported to be visible.
         menu.findItem(R.id.optionCreateShortcutExercise).setVisible(this.getExercisesViewModel().selectionMode && this.getExercisesViewModel().shortcutSupported);
         MenuItem shortcutItem = menu.findItem(R.id.optionCreateShortcutExercise);
         Boolean shortcutEnabled = this.getExercisesViewModel().singleSelected.getValue();
         shortcutItem.setEnabled(shortcutEnabled != null ? shortcutEnabled.booleanValue() : false);
         menu.findItem(R.id.optionSelectAllExercises).setVisible(this.getExercisesViewModel().selectionMode);
         menu.findItem(R.id.optionSortExercises).setVisible(!this.getExercisesViewModel().selectionMode);
         menu.findItem(R.id.optionSearchExercises).setVisible(!this.getExercisesViewModel().selectionMode);
         menu.findItem(R.id.optionLoadExercisePreset).setVisible(!this.getExercisesViewModel().selectionMode);
         toggleItem = menu.findItem(R.id.optionToggleExerciseDisplayMode);
         selectionMode = this.getExercisesViewModel().selectionMode;
      } else {
         // Any other tab returns before inflating anything, which leaves the menu empty.
         if (tab != WorkoutTab.PLANS) {
            return;
         }

         inflater.inflate(R.menu.fragment_plan_list_options, menu);
         menu.findItem(R.id.optionSharePlan).setVisible(this.getPlansViewModel().selectionMode);
         MenuItem shareItem = menu.findItem(R.id.optionSharePlan);
         Boolean shareEnabled = this.getPlansViewModel().anySelected.getValue();
         shareItem.setEnabled(shareEnabled == null ? false : shareEnabled.booleanValue());
         menu.findItem(R.id.optionCopyPlan).setVisible(this.getPlansViewModel().selectionMode);
         MenuItem copyItem = menu.findItem(R.id.optionCopyPlan);
         Boolean copyEnabled = this.getPlansViewModel().singleSelected.getValue();
         copyItem.setEnabled(copyEnabled == null ? false : copyEnabled.booleanValue());
         menu.findItem(R.id.optionDeletePlan).setVisible(this.getPlansViewModel().selectionMode);
         MenuItem deleteItem = menu.findItem(R.id.optionDeletePlan);
         Boolean deleteEnabled = this.getPlansViewModel().anySelected.getValue();
         deleteItem.setEnabled(deleteEnabled == null ? false : deleteEnabled.booleanValue());
         menu.findItem(R.id.optionCreateShortcutPlan).setVisible(this.getPlansViewModel().selectionMode && this.getPlansViewModel().shortcutsEnabled);
         MenuItem shortcutItem = menu.findItem(R.id.optionCreateShortcutPlan);
         Boolean shortcutEnabled = this.getPlansViewModel().singleSelected.getValue();
         shortcutItem.setEnabled(shortcutEnabled != null ? shortcutEnabled.booleanValue() : false);
         menu.findItem(R.id.optionSelectAllPlans).setVisible(this.getPlansViewModel().selectionMode);
         menu.findItem(R.id.optionSearchPlans).setVisible(!this.getPlansViewModel().selectionMode);
         menu.findItem(R.id.optionSortPlans).setVisible(!this.getPlansViewModel().selectionMode);
         toggleItem = menu.findItem(R.id.optionTogglePlanDisplayMode);
         selectionMode = this.getPlansViewModel().selectionMode;
      }

      // The display toggle is the one item both branches share; it shows only outside selection
      // mode.
      toggleItem.setVisible(!selectionMode);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Inflates without attaching to the container, then binds the view. The binding is kept in a
      // field so later callbacks can reach the pager, tabs and button.
      TabPagerBinding binding = (TabPagerBinding)DataBindingUtil.bind(null, inflater.inflate(R.layout.fragment_workouts, container, false), R.layout.fragment_workouts);
      this.binding = binding;
      Intrinsics.checkNotNull(binding);
      View root = binding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the view references so the destroyed view hierarchy is not held; onViewCreated
      // rebuilds both.
      this.binding = null;
      this.pagerAdapter = null;
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // Starts as handled and only the default branch clears it, so the method returns false for
      // any id not listed.
      boolean handled = true;
      switch(item.getItemId()) {
      case R.id.optionLoadExercisePreset:
         // Only posts an action on the events LiveData; nothing here opens the dialog directly.
         this.getExercisesViewModel().events.setValue(ExerciseListAction.ShowPresetDialog.INSTANCE);
         break;
      case R.id.optionCopyExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // Selected items are found by filtering the current list. A null list leaves the
         // selection null, and both null and empty skip the action, so nothing happens with no
         // item selected.
         List<ExerciseListItem> exercises = viewModel.exerciseItems.getValue();
         ArrayList<ExerciseListItem> selected = null;
         if (exercises != null) {
            selected = new ArrayList<>();
            for (ExerciseListItem exercise : exercises) {
               if (exercise.selected) {
                  selected.add(exercise);
               }
            }
         }

         if (selected != null && !selected.isEmpty()) {
            // Only the first selected item's name is used, even when several are selected.
            viewModel.events.setValue(new ExerciseListAction.ShowCopyExerciseDialog(((ExerciseListItem)CollectionsKt.first(selected)).name));
         }
         break;
      }
      case R.id.optionCopyPlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         List<PlanListItem> plans = viewModel.plans.getValue();
         ArrayList<PlanListItem> selected = null;
         if (plans != null) {
            selected = new ArrayList<>();
            for (PlanListItem plan : plans) {
               if (plan.selected) {
                  selected.add(plan);
               }
            }
         }

         if (selected != null && !selected.isEmpty()) {
            // Same as the exercise copy, but plan events go through singleEvents rather than
            // events.
            viewModel.singleEvents.setValue(new PlanListEvent.ShowCopyPlanDialog(((PlanListItem)CollectionsKt.first(selected)).name));
         }
         break;
      }
      case R.id.optionCreateShortcutExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // Any exception raised while mapping the item or adding the shortcut is caught here. It
         // becomes an error dialog whose text comes from the resource resolver, so it does not
         // escape the menu handler.
         try {
            List<ExerciseListItem> exercises = viewModel.exerciseItems.getValue();
            ArrayList<ExerciseListItem> selected = null;
            if (exercises != null) {
               selected = new ArrayList<>();
               for (ExerciseListItem exercise : exercises) {
                  if (exercise.selected) {
                     selected.add(exercise);
                  }
               }
            }

            if (selected != null && !selected.isEmpty()) {
               // The first selected list item is mapped to an Exercise before it goes to the
               // shortcut service.
               viewModel.shortcutService.addExerciseShortcut(ExerciseListItemMappers.toExercise((ExerciseListItem)CollectionsKt.first(selected)));
            }
         } catch (Exception exception) {
            viewModel.events.setValue(new ExerciseListAction.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(exception))));
         }
         break;
      }
      case R.id.optionCreateShortcutPlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         try {
            List<PlanListItem> plans = viewModel.plans.getValue();
            ArrayList<PlanListItem> selected = null;
            if (plans != null) {
               selected = new ArrayList<>();
               for (PlanListItem plan : plans) {
                  if (plan.selected) {
                     selected.add(plan);
                  }
               }
            }

            if (selected != null && !selected.isEmpty()) {
               viewModel.shortcutService.addPlanShortcut(PlanListItemMappers.toExercisePlan((PlanListItem)CollectionsKt.first(selected)));
            }
         } catch (Exception exception) {
            viewModel.singleEvents.setValue(new PlanListEvent.ShowErrorDialog(viewModel.resourceResolver.getString(AppHelpers.getErrorMessage(exception))));
         }
         break;
      }
      case R.id.optionDeleteExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         List<ExerciseListItem> exercises = viewModel.exerciseItems.getValue();
         ArrayList<ExerciseListItem> selected;
         if (exercises != null) {
            selected = new ArrayList<>();
            for (ExerciseListItem exercise : exercises) {
               if (exercise.selected) {
                  selected.add(exercise);
               }
            }
         } else {
            selected = null;
         }

         if (selected != null && !selected.isEmpty()) {
            // Deletion runs as a coroutine in the view model's scope, which is cancelled when the
            // view model is cleared rather than when this view goes away. The lambda captures the
            // filtered list, not the live one.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeleteExercisesCoroutineKt.deleteExercises(viewModel, selected, continuation));
         }
         break;
      }
      case R.id.optionDeletePlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         List<PlanListItem> plans = viewModel.plans.getValue();
         ArrayList<PlanListItem> selected = null;
         if (plans != null) {
            selected = new ArrayList<>();
            for (PlanListItem plan : plans) {
               if (plan.selected) {
                  selected.add(plan);
               }
            }
         }

         if (selected != null && !selected.isEmpty()) {
            // Plans are not deleted at this point: the selected list is posted with a warning
            // dialog event instead.
            viewModel.singleEvents.setValue(new PlanListEvent.ShowPlanDeleteWarningDialog(selected));
         }
         break;
      }
      case R.id.optionSearchExercises:
      case R.id.optionSearchPlans: {
         Context context = this.requireContext();
         // Request code 1 is the value onActivityResult checks before reloading. Both search items
         // open the same screen, and the fade animations replace the default activity transition.
         this.startActivityForResult(new Intent(context, WorkoutsSearchActivity.class), 1);
         this.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
         break;
      }
      case R.id.optionSelectAllExercises: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // Does nothing outside selection mode, or when the list is null or empty.
         if (viewModel.selectionMode) {
            List<ExerciseListItem> exercises = viewModel.exerciseItems.getValue();
            if (exercises != null && !exercises.isEmpty()) {
               // Select everything, or clear the selection when everything is already selected.
               boolean anyUnselected = false;
               for (ExerciseListItem exercise : exercises) {
                  if (!exercise.selected) {
                     anyUnselected = true;
                     break;
                  }
               }

               // Example: with three items and one selected, anyUnselected is true, so the other
               // two are switched on and all three end up selected. If all three were already
               // selected, anyUnselected is false and all three are cleared. Items are changed in
               // place, so the LiveData is not given a new list.
               for (ExerciseListItem exercise : exercises) {
                  if (anyUnselected && !exercise.selected) {
                     exercise.selected = true;
                     continue;
                  }

                  if (!anyUnselected && exercise.selected) {
                     exercise.selected = false;
                  }
               }

               // Follows Kotlin's count: going past Integer.MAX_VALUE throws instead of wrapping
               // to a negative number.
               int selectedCount = 0;
               for (ExerciseListItem exercise : exercises) {
                  if (exercise.selected && ++selectedCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }

               // With all three selected, isEditable and anySelected become true and
               // singleSelected false. After clearing them, all three flags become false. With a
               // one-item list, selecting it makes singleSelected true.
               boolean hasSelection = selectedCount != 0;
               viewModel.isEditable.setValue(hasSelection);
               viewModel.anySelected.setValue(hasSelection);
               viewModel.singleSelected.setValue(selectedCount == 1);
               // pendingExerciseItems is refilled with the same changed item objects before the
               // reset action is posted, so the reset sees the new selection flags.
               List cachedItems = viewModel.pendingExerciseItems;
               cachedItems.clear();
               cachedItems.addAll(exercises);
               viewModel.events.setValue(ExerciseListAction.ResetExerciseList.INSTANCE);
            }
         }
         break;
      }
      case R.id.optionSelectAllPlans: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         if (viewModel.selectionMode) {
            List<PlanListItem> plans = viewModel.plans.getValue();
            if (plans != null && !plans.isEmpty()) {
               // Select everything, or clear the selection when everything is already selected.
               boolean anyUnselected = false;
               for (PlanListItem plan : plans) {
                  if (!plan.selected) {
                     anyUnselected = true;
                     break;
                  }
               }

               for (PlanListItem plan : plans) {
                  if (anyUnselected && !plan.selected) {
                     plan.selected = true;
                     continue;
                  }

                  if (!anyUnselected && plan.selected) {
                     plan.selected = false;
                  }
               }

               int selectedCount = 0;
               for (PlanListItem plan : plans) {
                  if (plan.selected && ++selectedCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw null;
                  }
               }

               boolean hasSelection = selectedCount != 0;
               // The plan branch updates only anySelected and singleSelected, then posts
               // ReloadPlans.
               viewModel.anySelected.setValue(hasSelection);
               viewModel.singleSelected.setValue(selectedCount == 1);
               viewModel.singleEvents.setValue(PlanListEvent.ReloadPlans.INSTANCE);
            }
         }
         break;
      }
      case R.id.optionShareExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         List<ExerciseListItem> exercises = viewModel.exerciseItems.getValue();
         ArrayList<ExerciseListItem> selected;
         if (exercises != null) {
            selected = new ArrayList<>();
            for (ExerciseListItem exercise : exercises) {
               if (exercise.selected) {
                  selected.add(exercise);
               }
            }
         } else {
            selected = null;
         }

         if (selected != null && !selected.isEmpty()) {
            // Share works like delete: a coroutine in the view model's scope over the filtered
            // selection.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ShareExercisesCoroutineKt.shareExercises(viewModel, selected, continuation));
         }
         break;
      }
      case R.id.optionSharePlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         List<PlanListItem> plans = viewModel.plans.getValue();
         ArrayList<PlanListItem> selected;
         if (plans != null) {
            selected = new ArrayList<>();
            for (PlanListItem plan : plans) {
               if (plan.selected) {
                  selected.add(plan);
               }
            }
         } else {
            selected = null;
         }

         if (selected != null && !selected.isEmpty()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SharePlansCoroutineKt.sharePlans(viewModel, selected, continuation));
         }
         break;
      }
      case R.id.optionSortExercises: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // The current sortOrder is carried in the event.
         viewModel.events.setValue(new ExerciseListAction.ShowExercisesSortDialog(viewModel.sortOrder));
         break;
      }
      case R.id.optionSortPlans: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         viewModel.singleEvents.setValue(new PlanListEvent.ShowPlanSortDialog(viewModel.sortOrder));
         break;
      }
      case R.id.optionToggleExerciseDisplayMode: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // The ^= flips the flag in place and yields the new value. For example, false becomes
         // true, which is saved through setExerciseListCompactMode and sent in SetDisplayMode, so
         // the stored preference and the event carry the same value.
         boolean compact = viewModel.hasDefaultSortEnabled ^= true;
         viewModel.preferences.setExerciseListCompactMode(compact);
         viewModel.events.setValue(new ExerciseListAction.SetDisplayMode(viewModel.hasDefaultSortEnabled));
         break;
      }
      case R.id.optionTogglePlanDisplayMode: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         // The same flip for plans, using firstLaunchFlag and saving through
         // setPlanListCompactMode.
         boolean compact = viewModel.firstLaunchFlag ^= true;
         viewModel.preferences.setPlanListCompactMode(compact);
         viewModel.singleEvents.setValue(new PlanListEvent.SetDisplayMode(viewModel.firstLaunchFlag));
         break;
      }
      default:
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Without this the framework does not call onCreateOptionsMenu for this fragment.
      this.setHasOptionsMenu(true);
      TabPagerBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      binding.fab.shrink();
      Context context = this.requireContext();
      // The adapter receives this fragment; handleBackPressed later reads the child fragment
      // manager of the adapter's fragment to find the page fragments.
      this.pagerAdapter = new WorkoutsPagerAdapter(context, this);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      WorkoutsPagerAdapter adapter = this.pagerAdapter;
      Intrinsics.checkNotNull(adapter);
      binding.viewPager.setAdapter(adapter);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      binding.viewPager.setOffscreenPageLimit(this.offscreenPageLimit);
      TabPagerBinding tabsBinding = this.binding;
      Intrinsics.checkNotNull(tabsBinding);
      TabPagerBinding pagerBinding = this.binding;
      Intrinsics.checkNotNull(pagerBinding);
      WorkoutTabConfigurationStrategy strategy = new WorkoutTabConfigurationStrategy(this);
      TabLayout tabLayout = tabsBinding.tabLayout;
      ViewPager2 viewPager = pagerBinding.viewPager;
      // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so this must stay
      // after setAdapter. The strategy configures each tab.
      new TabLayoutMediator(tabLayout, viewPager, strategy).attach();
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      WorkoutPageChangeListener pageChangeListener = new WorkoutPageChangeListener(this);
      binding.viewPager.registerOnPageChangeCallback(pageChangeListener);
      binding = this.binding;
      Intrinsics.checkNotNull(binding);
      FabClickListener clickListener = new FabClickListener(0, this);
      binding.fab.setOnClickListener(clickListener);
      // Each observer is bound to the view's lifecycle owner, so it stops when the view is
      // destroyed and is registered again on the next onViewCreated rather than piling up. Each
      // function object is wrapped in a FunctionObserver.
      LiveData isEditable = this.getExercisesViewModel().isEditable;
      androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
      ExerciseEnabledObserver exerciseEnabledObserver = new ExerciseEnabledObserver(this);
      isEditable.observe(owner, new FunctionObserver(exerciseEnabledObserver));
      LiveData fabEnabled = this.getPlansViewModel().fabEnabled;
      owner = this.getViewLifecycleOwner();
      PlanEnabledObserver planEnabledObserver = new PlanEnabledObserver(this);
      fabEnabled.observe(owner, new FunctionObserver(planEnabledObserver));
      LiveData fabState = this.getExercisesViewModel().isSelectionMode;
      owner = this.getViewLifecycleOwner();
      ExerciseFabObserver exerciseFabObserver = new ExerciseFabObserver(this);
      fabState.observe(owner, new FunctionObserver(exerciseFabObserver));
   }

   @Override
   public final boolean handleBackPressed() {
      WorkoutsPagerAdapter adapter = this.pagerAdapter;
      Intrinsics.checkNotNull(adapter);
      TabPagerBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      int currentItem = binding.viewPager.getCurrentItem();
      // Page fragments are looked up in the child fragment manager of the adapter's fragment.
      List<androidx.fragment.app.Fragment> fragments = adapter.fragment.getChildFragmentManager().getFragments();
      Intrinsics.checkNotNullExpressionValue(fragments, "fragment.childFragmentManager.fragments");
      // Hand the back press to the child fragment that belongs to the current tab.
      Iterator iterator = fragments.iterator();
      BaseFragment child;
      Object match;
      boolean isCurrentTab;
      // Scans the children in order until one matches the current tab's type. Ordinal 0 needs an
      // ExerciseListFragment, ordinal 1 a PlanListFragment, and any other ordinal throws
      // NoWhenBranchMatchedException. The first match wins, and with no match the loop ends with
      // match null.
      do {
         boolean hasNext = iterator.hasNext();
         child = null;
         if (!hasNext) {
            match = null;
            break;
         }

         match = iterator.next();
         androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment)match;
         int ordinal = adapter.tabs.get(currentItem).ordinal();
         if (ordinal != 0) {
            if (ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }

            isCurrentTab = fragment instanceof PlanListFragment;
         } else {
            isCurrentTab = fragment instanceof ExerciseListFragment;
         }
      } while(!isCurrentTab);

      // No match, or a match that is not a BaseFragment, reports the back press as unhandled by
      // returning false.
      if (match instanceof BaseFragment) {
         child = (BaseFragment)match;
      }

      return child != null ? child.handleBackPressed() : false;
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // -1 is Activity.RESULT_OK and 1 is the search screen's request code. Only a successful
      // return from search reloads plans and exercises; any other result does nothing.
      if (resultCode == -1 && requestCode == 1) {
         this.getPlansViewModel().loadPlans();
         ExerciseListViewModel exercises = this.getExercisesViewModel();
         exercises.loadExercises();
         // After the exercises reload, a ReloadPlans action is posted on the exercise events.
         exercises.events.setValue(ExerciseListAction.ReloadPlans.INSTANCE);
      }

   }

   /**
    * Puts the button back into its shrunk form with the add icon. It dereferences the binding, so
    * it must only be called while the view exists.
    */
   public static final void configureFab(WorkoutsFragment fragment) {
      TabPagerBinding binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.fab.shrink();
      binding = fragment.binding;
      Intrinsics.checkNotNull(binding);
      binding.fab.setIconResource(R.drawable.ic_add);
   }
}
