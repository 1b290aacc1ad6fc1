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

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.p0_2;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseFragment;
import app.coroutines.ViewModelCoroutineScopes;
import app.databinding.TabPagerBinding;
import app.exercise.DeleteExercisesCoroutine;
import app.exercise.ExerciseListAction;
import app.exercise.ExerciseListFragment;
import app.exercise.ExerciseListItem;
import app.exercise.ExerciseListViewModel;
import app.exercise.ShareExercisesCoroutine;
import app.planlist.PlanListEvent;
import app.planlist.PlanListFragment;
import app.planlist.PlanListItem;
import app.planlist.PlanListViewModel;
import app.planlist.SharePlansCoroutine;
import app.tabs.WorkoutTabConfigurationStrategy;
import utils.AppUtils;

import collections.CollectionUtils;

import com.google.android.gms.internal.ads.e4_2;
import com.google.android.material.tabs.TabLayout;
import com.fentabex.intervaltimer.menu.workouts.search.WorkoutsSearchActivity;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lang.Lazy;
import lang.NoWhenBranchMatchedException;

import runtime.Intrinsics;

/**
 * Hosts the exercise and plan lists as two tabs of one pager and routes the shared options menu,
 * floating button and back press to whichever tab is current.
 */
public final class WorkoutsFragment extends BaseFragment {
   public final Lazy exercisesViewModel;
   public final Lazy plansViewModel;
   public static final int DEFAULT_TAB_INDEX = 0;
   public final int offscreenPageLimit = 1;
   public TabPagerBinding binding;
   public WorkoutsPagerAdapter pagerAdapter;

   /**
    * Both view models are created lazily, so nothing is resolved until a menu, view or back press
    * first asks for one.
    */
   public WorkoutsFragment() {
      ExercisesParamsProvider exercisesParams = new ExercisesParamsProvider(this);
      this.exercisesViewModel = AppUtils.lazy(new ExercisesViewModelProvider(this, exercisesParams));
      PlansParamsProvider plansParams = new PlansParamsProvider(this);
      this.plansViewModel = AppUtils.lazy(new PlansViewModelProvider(this, plansParams));
   }

   public final ExerciseListViewModel getExercisesViewModel() {
      return (ExerciseListViewModel)this.exercisesViewModel.getValue();
   }

   public final PlanListViewModel getPlansViewModel() {
      return (PlanListViewModel)this.plansViewModel.getValue();
   }

   @Override
   @SuppressLint({"RestrictedApi"})
   public final void A(Menu menu, MenuInflater inflater) {
      // The menu is rebuilt from scratch for the current tab each time, so every item's visibility
      // and enabled state is set here rather than toggled elsewhere.
      Intrinsics.e(menu, "menu");
      Intrinsics.e(inflater, "inflater");
      if (menu instanceof androidx.appcompat.view.menu.f_2) {
         ((androidx.appcompat.view.menu.f_2)menu).s = true;
      }

      // The adapter and binding exist only between view creation and view destruction, so this
      // must not run outside that window.
      WorkoutsPagerAdapter adapter = this.pagerAdapter;
      Intrinsics.b(adapter);
      TabPagerBinding binding = this.binding;
      Intrinsics.b(binding);
      WorkoutTab tab = adapter.getTab(binding.viewPager.getCurrentItem());
      MenuItem toggleItem;
      boolean selectionMode;
      // In selection mode only the bulk actions show; otherwise sort, search, load and the display
      // toggle show instead.
      if (tab == WorkoutTab.EXERCISES) {
         inflater.inflate(R.menu.fragment_exercise_list_options, menu);
         menu.findItem(R.id.optionShareExercise).setVisible(this.getExercisesViewModel().selectionMode);
         MenuItem shareItem = menu.findItem(R.id.optionShareExercise);
         // A LiveData with no value yet reads as null, which is treated as disabled.
         Boolean shareEnabled = this.getExercisesViewModel().presetsEmpty.d();
         shareItem.setEnabled(shareEnabled == null ? false : shareEnabled.booleanValue());
         menu.findItem(R.id.optionCopyExercise).setVisible(this.getExercisesViewModel().selectionMode);
         MenuItem copyItem = menu.findItem(R.id.optionCopyExercise);
         Boolean copyEnabled = this.getExercisesViewModel().presetsLoaded.d();
         copyItem.setEnabled(copyEnabled == null ? false : copyEnabled.booleanValue());
         menu.findItem(R.id.optionDeleteExercise).setVisible(this.getExercisesViewModel().selectionMode);
         MenuItem deleteItem = menu.findItem(R.id.optionDeleteExercise);
         Boolean deleteEnabled = this.getExercisesViewModel().presetsEmpty.d();
         deleteItem.setEnabled(deleteEnabled == null ? false : deleteEnabled.booleanValue());
         // The shortcut item needs both selection mode and platform shortcut support to be
         // visible.
         menu.findItem(R.id.optionCreateShortcutExercise).setVisible(this.getExercisesViewModel().selectionMode && this.getExercisesViewModel().shortcutsSupported);
         MenuItem shortcutItem = menu.findItem(R.id.optionCreateShortcutExercise);
         Boolean shortcutEnabled = this.getExercisesViewModel().presetsLoaded.d();
         shortcutItem.setEnabled(shortcutEnabled != null ? shortcutEnabled.booleanValue() : false);
         menu.findItem(R.id.optionSelectAllExercises).setVisible(this.getExercisesViewModel().selectionMode);
         menu.findItem(R.id.optionSortExercises).setVisible(!this.getExercisesViewModel().selectionMode);
         menu.findItem(R.id.optionSearchExercises).setVisible(!this.getExercisesViewModel().selectionMode);
         menu.findItem(R.id.optionLoadExercisePreset).setVisible(!this.getExercisesViewModel().selectionMode);
         toggleItem = menu.findItem(R.id.optionToggleExerciseDisplayMode);
         selectionMode = this.getExercisesViewModel().selectionMode;
      } else {
         // Any tab other than exercises or plans leaves the menu empty and skips the toggle step
         // below.
         if (tab != WorkoutTab.PLANS) {
            return;
         }

         inflater.inflate(R.menu.fragment_plan_list_options, menu);
         menu.findItem(R.id.optionSharePlan).setVisible(this.getPlansViewModel().selectionMode);
         MenuItem shareItem = menu.findItem(R.id.optionSharePlan);
         Boolean shareEnabled = this.getPlansViewModel().hasSelection.d();
         shareItem.setEnabled(shareEnabled == null ? false : shareEnabled.booleanValue());
         menu.findItem(R.id.optionCopyPlan).setVisible(this.getPlansViewModel().selectionMode);
         MenuItem copyItem = menu.findItem(R.id.optionCopyPlan);
         // Copy and shortcut act on a single item, so they follow the single-selection flag rather
         // than the any-selection flag.
         Boolean copyEnabled = this.getPlansViewModel().hasSingleSelection.d();
         copyItem.setEnabled(copyEnabled == null ? false : copyEnabled.booleanValue());
         menu.findItem(R.id.optionDeletePlan).setVisible(this.getPlansViewModel().selectionMode);
         MenuItem deleteItem = menu.findItem(R.id.optionDeletePlan);
         Boolean deleteEnabled = this.getPlansViewModel().hasSelection.d();
         deleteItem.setEnabled(deleteEnabled == null ? false : deleteEnabled.booleanValue());
         menu.findItem(R.id.optionCreateShortcutPlan).setVisible(this.getPlansViewModel().selectionMode && this.getPlansViewModel().shortcutsSupported);
         MenuItem shortcutItem = menu.findItem(R.id.optionCreateShortcutPlan);
         Boolean shortcutEnabled = this.getPlansViewModel().hasSingleSelection.d();
         shortcutItem.setEnabled(shortcutEnabled != null ? shortcutEnabled.booleanValue() : false);
         menu.findItem(R.id.optionSelectAllPlans).setVisible(this.getPlansViewModel().selectionMode);
         menu.findItem(R.id.optionSearchPlans).setVisible(!this.getPlansViewModel().selectionMode);
         menu.findItem(R.id.optionSortPlans).setVisible(!this.getPlansViewModel().selectionMode);
         toggleItem = menu.findItem(R.id.optionTogglePlanDisplayMode);
         selectionMode = this.getPlansViewModel().selectionMode;
      }

      // The display toggle is hidden in selection mode on both tabs.
      toggleItem.setVisible(!selectionMode);
   }

   @Override
   public final View B(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.e(inflater, "inflater");
      DataBinderMapperImpl mapper = androidx.databinding.e_2.a;
      // The layout is inflated without attaching to the container; the fragment manager attaches
      // the returned root.
      TabPagerBinding binding = (TabPagerBinding)androidx.databinding.e_2.a(null, inflater.inflate(R.layout.fragment_workouts, container, false), R.layout.fragment_workouts);
      this.binding = binding;
      Intrinsics.b(binding);
      View root = binding.s;
      Intrinsics.d(root, "binding.root");
      return root;
   }

   @Override
   public final void D() {
      // The view-bound fields are cleared so the destroyed view tree is not kept alive; they are
      // rebuilt when the view is created again.
      this.S = true;
      this.binding = null;
      this.pagerAdapter = null;
   }

   @Override
   public final boolean H(MenuItem item) {
      Intrinsics.e(item, "item");
      boolean handled = true;
      // Returns true for every listed option even when it does nothing, such as when no item is
      // selected.
      switch(item.getItemId()) {
      case R.id.optionLoadExercisePreset:
         this.getExercisesViewModel().events.k(ExerciseListAction.LoadPreset.INSTANCE);
         break;
      case R.id.optionCopyExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // An unset list gives a null selection, and an empty selection sends no event, so copy
         // quietly does nothing.
         List<ExerciseListItem> exercises = viewModel.exercises.d();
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
            // Only the first selected item's name is used, even if several are selected.
            viewModel.events.k(new ExerciseListAction.ShowCopyExerciseDialog(((ExerciseListItem)CollectionUtils.first(selected)).name));
         }
         break;
      }
      case R.id.optionCopyPlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         List<PlanListItem> plans = viewModel.plans.d();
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
            viewModel.events.k(new PlanListEvent.ShowCopyPlanDialog(((PlanListItem)CollectionUtils.first(selected)).name));
         }
         break;
      }
      case R.id.optionCreateShortcutExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // Any failure while pinning is turned into an error dialog instead of being thrown back
         // to the menu.
         try {
            List<ExerciseListItem> exercises = viewModel.exercises.d();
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
               viewModel.shortcutService.pinShortcut(androidx.appcompat.widget.o_2.h((ExerciseListItem)CollectionUtils.first(selected)));
            }
         } catch (Exception exception) {
            viewModel.events.k(new ExerciseListAction.ShowErrorDialog(viewModel.resourceResolver.getString(p0_2.k(exception))));
         }
         break;
      }
      case R.id.optionCreateShortcutPlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         try {
            List<PlanListItem> plans = viewModel.plans.d();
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
               viewModel.shortcutService.addShortcut(m0_2.f((PlanListItem)CollectionUtils.first(selected)));
            }
         } catch (Exception exception) {
            viewModel.events.k(new PlanListEvent.ShowErrorDialog(viewModel.resourceResolver.getString(p0_2.k(exception))));
         }
         break;
      }
      case R.id.optionDeleteExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         List<ExerciseListItem> exercises = viewModel.exercises.d();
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
            // Exercises are deleted at once in the view model scope, while plans below first show
            // a delete dialog.
            androidx.appcompat.widget.o_2.v(ViewModelCoroutineScopes.viewModelScope(viewModel), null, new DeleteExercisesCoroutine(viewModel, selected, null), 3);
         }
         break;
      }
      case R.id.optionDeletePlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         List<PlanListItem> plans = viewModel.plans.d();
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
            viewModel.events.k(new PlanListEvent.ShowDeleteDialog(selected));
         }
         break;
      }
      case R.id.optionSearchExercises:
      case R.id.optionSearchPlans: {
         // Both search options open the same activity with request code 1, which the result
         // handler checks.
         int companionMarker = WorkoutsSearchActivity.COMPANION_MARKER;
         Context context = this.W();
         this.f(new Intent(context, WorkoutsSearchActivity.class), 1);
         // The fade animation replaces the default activity transition.
         this.V().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
         break;
      }
      case R.id.optionSelectAllExercises: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // Select-all is ignored outside selection mode and on an empty or unset list.
         if (viewModel.selectionMode) {
            List<ExerciseListItem> exercises = viewModel.exercises.d();
            if (exercises != null && !exercises.isEmpty()) {
               // Select everything, or clear the selection when everything is already selected.
               boolean anyUnselected = false;
               for (ExerciseListItem exercise : exercises) {
                  if (!exercise.selected) {
                     anyUnselected = true;
                     break;
                  }
               }

               // With 3 items and 1 selected, all 3 become selected; with all 3 selected, all 3
               // are cleared.
               for (ExerciseListItem exercise : exercises) {
                  if (anyUnselected && !exercise.selected) {
                     exercise.selected = true;
                     continue;
                  }

                  if (!anyUnselected && exercise.selected) {
                     exercise.selected = false;
                  }
               }

               int selectedCount = 0;
               for (ExerciseListItem exercise : exercises) {
                  // The count can only go negative on int overflow, which is treated as a fatal
                  // error.
                  if (exercise.selected && ++selectedCount < 0) {
                     e4_2.n();
                     throw null;
                  }
               }

               // The menu flags are recomputed here because item flags were changed directly
               // rather than through the view model.
               boolean hasSelection = selectedCount != 0;
               viewModel.isEditable.k(hasSelection);
               viewModel.presetsEmpty.k(hasSelection);
               viewModel.presetsLoaded.k(selectedCount == 1);
               // The cached copy is replaced with the same item objects after the change.
               ArrayList cachedItems = viewModel.cachedItems;
               cachedItems.clear();
               cachedItems.addAll(exercises);
               viewModel.events.k(ExerciseListAction.SelectionChanged.INSTANCE);
            }
         }
         break;
      }
      case R.id.optionSelectAllPlans: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         if (viewModel.selectionMode) {
            List<PlanListItem> plans = viewModel.plans.d();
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
                     e4_2.n();
                     throw null;
                  }
               }

               boolean hasSelection = selectedCount != 0;
               viewModel.hasSelection.k(hasSelection);
               viewModel.hasSingleSelection.k(selectedCount == 1);
               viewModel.events.k(PlanListEvent.SelectionChanged.INSTANCE);
            }
         }
         break;
      }
      case R.id.optionShareExercise: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         List<ExerciseListItem> exercises = viewModel.exercises.d();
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
            androidx.appcompat.widget.o_2.v(ViewModelCoroutineScopes.viewModelScope(viewModel), null, new ShareExercisesCoroutine(viewModel, selected, null), 3);
         }
         break;
      }
      case R.id.optionSharePlan: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         List<PlanListItem> plans = viewModel.plans.d();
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
            androidx.appcompat.widget.o_2.v(ViewModelCoroutineScopes.viewModelScope(viewModel), null, new SharePlansCoroutine(viewModel, selected, null), 3);
         }
         break;
      }
      case R.id.optionSortExercises: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         viewModel.events.k(new ExerciseListAction.ShowSortDialog(viewModel.sortOrder));
         break;
      }
      case R.id.optionSortPlans: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         viewModel.events.k(new PlanListEvent.ShowSortDialog(viewModel.sortOrder));
         break;
      }
      case R.id.optionToggleExerciseDisplayMode: {
         ExerciseListViewModel viewModel = this.getExercisesViewModel();
         // The flag is flipped in place, saved, and then the new value is sent to the list.
         boolean compact = viewModel.compactDisplayMode ^= true;
         viewModel.preferences.saveExerciseDisplayMode(compact);
         viewModel.events.k(new ExerciseListAction.SetDisplayMode(viewModel.compactDisplayMode));
         break;
      }
      case R.id.optionTogglePlanDisplayMode: {
         PlanListViewModel viewModel = this.getPlansViewModel();
         boolean compact = viewModel.compactDisplayMode ^= true;
         viewModel.preferences.savePlanDisplayMode(compact);
         viewModel.events.k(new PlanListEvent.SetDisplayMode(viewModel.compactDisplayMode));
         break;
      }
      default:
         // Unknown items return false so other handlers can still process them.
         handled = false;
      }

      return handled;
   }

   @Override
   public final void N(View view) {
      Intrinsics.e(view, "view");
      // Called first so this fragment contributes to the options menu.
      this.b0();
      TabPagerBinding binding = this.binding;
      Intrinsics.b(binding);
      binding.fab.e(2);
      Context context = this.W();
      this.pagerAdapter = new WorkoutsPagerAdapter(context, this);
      binding = this.binding;
      Intrinsics.b(binding);
      WorkoutsPagerAdapter adapter = this.pagerAdapter;
      Intrinsics.b(adapter);
      binding.viewPager.setAdapter(adapter);
      binding = this.binding;
      Intrinsics.b(binding);
      // Keeps the neighbouring tab's page alive; with two tabs both pages stay created.
      binding.viewPager.setOffscreenPageLimit(this.offscreenPageLimit);
      TabPagerBinding tabsBinding = this.binding;
      Intrinsics.b(tabsBinding);
      TabPagerBinding pagerBinding = this.binding;
      Intrinsics.b(pagerBinding);
      WorkoutTabConfigurationStrategy strategy = new WorkoutTabConfigurationStrategy(this);
      TabLayout tabLayout = tabsBinding.tabLayout;
      ViewPager2 viewPager = pagerBinding.viewPager;
      // Links the tab strip to the pager so selecting either one moves the other.
      new com.google.android.material.tabs.d_2(tabLayout, viewPager, strategy).a();
      binding = this.binding;
      Intrinsics.b(binding);
      WorkoutPageChangeListener pageChangeListener = new WorkoutPageChangeListener(this);
      // Added straight to the pager's callback list so tab changes can update the menu and button.
      binding.viewPager.r.a.add(pageChangeListener);
      binding = this.binding;
      Intrinsics.b(binding);
      ActionClickListener clickListener = new ActionClickListener(0, this);
      binding.fab.setOnClickListener(clickListener);
      LiveData isEditable = this.getExercisesViewModel().isEditable;
      // Observers use the view's lifecycle, so they stop when the view is destroyed and are not
      // doubled when it is recreated.
      androidx.fragment.app.m0_2 owner = this.u();
      ExerciseEnabledObserver exerciseEnabledObserver = new ExerciseEnabledObserver(this);
      isEditable.e(owner, new FunctionObserver(exerciseEnabledObserver));
      LiveData isLoading = this.getPlansViewModel().isLoading;
      owner = this.u();
      PlanEnabledObserver planEnabledObserver = new PlanEnabledObserver(this);
      isLoading.e(owner, new FunctionObserver(planEnabledObserver));
      LiveData fabState = this.getExercisesViewModel().fabState;
      owner = this.u();
      ExerciseFabObserver exerciseFabObserver = new ExerciseFabObserver(this);
      fabState.e(owner, new FunctionObserver(exerciseFabObserver));
   }

   @Override
   public final boolean onBackPressed() {
      WorkoutsPagerAdapter adapter = this.pagerAdapter;
      Intrinsics.b(adapter);
      TabPagerBinding binding = this.binding;
      Intrinsics.b(binding);
      int currentItem = binding.viewPager.getCurrentItem();
      // Pages are looked up among the adapter fragment's child fragments, where the pager adds
      // them.
      List<androidx.fragment.app.n_2> fragments = adapter.fragment.k().G();
      Intrinsics.d(fragments, "fragment.childFragmentManager.fragments");
      // Hand the back press to the child fragment that belongs to the current tab.
      Iterator iterator = fragments.iterator();
      BaseFragment child;
      Object match;
      boolean isCurrentTab;
      do {
         boolean hasNext = iterator.hasNext();
         child = null;
         if (!hasNext) {
            match = null;
            break;
         }

         match = iterator.next();
         androidx.fragment.app.n_2 fragment = (androidx.fragment.app.n_2)match;
         // Ordinal 0 matches the exercise list page and 1 the plan list page; any other tab value
         // throws.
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

      // With no matching child, or one that is not a BaseFragment, the back press is reported as
      // not handled.
      if (match instanceof BaseFragment) {
         child = (BaseFragment)match;
      }

      return child != null ? child.onBackPressed() : false;
   }

   @Override
   public final void x(int requestCode, int resultCode, Intent data) {
      // Only a successful search result (-1 is the OK result code) reloads both lists, since
      // search may have changed either.
      if (resultCode == -1 && requestCode == 1) {
         this.getPlansViewModel().reload();
         ExerciseListViewModel exercises = this.getExercisesViewModel();
         exercises.reload();
         exercises.events.k(ExerciseListAction.WorkoutsChanged.INSTANCE);
      }

   }

   /**
    * Resets the button to its add icon for callbacks defined outside this class.
    */
   public static final void access$configureFab(WorkoutsFragment fragment) {
      TabPagerBinding binding = fragment.binding;
      Intrinsics.b(binding);
      binding.fab.e(2);
      binding = fragment.binding;
      Intrinsics.b(binding);
      binding.fab.setIconResource(R.drawable.ic_add);
   }
}
