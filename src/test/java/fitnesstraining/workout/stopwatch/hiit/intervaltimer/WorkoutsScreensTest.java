/*
 * Robolectric tests that save three exercises and two plans through the Koin-provided repository,
 * then drive the real screens through their views. For the Workouts tab, WorkoutsFragment is
 * hosted in a bare AppCompatActivity and laid out at 1080x1920. Rows are then tapped, and the test
 * checks which activity the host was asked to start and what it was given. For search,
 * WorkoutsSearchActivity is built, a query is pushed into its view model, and the test checks the
 * adapter items, the visibility flags and the intents sent from row taps. Koin's global context is
 * stopped after each test so none of it carries into the next.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ExerciseHeaderBinding;
import app.databinding.ExerciseHeaderBinding2;
import app.databinding.WorkoutSearchBinding2;
import app.exercise.ExerciseListAdapter;
import app.exercise.ExerciseListFragment;
import app.exercise.ExerciseListItem;
import app.exercise.ExerciseSortOrder;
import app.listeners.WorkoutSearchAdapter;
import app.planlist.PlanListAdapter;
import app.planlist.PlanListFragment;
import app.planlist.PlanSortType;
import app.prefs.PreferenceStore;
import app.workouts.WorkoutsFragment;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailActivity;
import com.fentabex.intervaltimer.menu.workouts.search.SearchViewModel;
import com.fentabex.intervaltimer.menu.workouts.search.WorkoutsSearchActivity;
import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The Workouts tab's screens and the search screen, driven through their views:
 * with exercises and plans saved through the repository.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsScreensTest {

    @After
    public void stopKoin() {
        // Stopping the global context here means no Koin instance or saved data from this test is
        // left for the next one.
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Stores Burpees (work 40), Abs (60) and Crunches (20), then the plans Legs (holding Abs) and
     * Core (holding Burpees). Each repository call takes a continuation and is run through
     * DataLayerTest.onMain, one after another.
     */
    private void saveWorkouts() {
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        DataLayerTest.onMain(c -> repository.createExercise(WorkoutsTabTest.exercise("Burpees", 40, false), c));
        DataLayerTest.onMain(c -> repository.createExercise(WorkoutsTabTest.exercise("Abs", 60, false), c));
        DataLayerTest.onMain(c -> repository.createExercise(WorkoutsTabTest.exercise("Crunches", 20, false), c));
        // Each plan holds its own Exercise instance that matches a saved exercise by name and
        // values, not the saved object itself.
        ExercisePlan legs = new ExercisePlan("Legs", 10, 30, Arrays.asList(WorkoutsTabTest.exercise("Abs", 60, false)), false, false, null, null);
        ExercisePlan core = new ExercisePlan("Core", 10, 30, Arrays.asList(WorkoutsTabTest.exercise("Burpees", 40, false)), false, false, null, null);
        DataLayerTest.onMain(c -> repository.createPlan(legs, c));
        DataLayerTest.onMain(c -> repository.createPlan(core, c));
    }

    /**
     * Attaches the tab to a fresh activity and makes sure its lists have been drawn with rows
     * before it returns.
     */
    private WorkoutsFragment showWorkoutsTab() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WorkoutsFragment fragment = new WorkoutsFragment();
        // commitNow attaches the fragment at once, so the settle that follows can run its loading.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        WorkoutsTabTest.settle();
        View root = activity.getWindow().getDecorView();
        // An explicit 1080x1920 measure and layout give the RecyclerViews real sizes, so they bind
        // row views that nameContainer can find; the second settle handles work that the layout
        // posts.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        WorkoutsTabTest.settle();
        return fragment;
    }

    /**
     * Returns the first child fragment of the requested type that is already attached to the tab's
     * child fragment manager. It fails the test if no fragment of that type has been created yet.
     */
    private static <T extends Fragment> T page(WorkoutsFragment fragment, Class<T> type) {
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Names in the adapter's own order, which is the order the screen shows.
     */
    private static List<String> exerciseNames(ExerciseListAdapter adapter) {
        List<String> names = new ArrayList<>();
        for (ExerciseListItem item : adapter.exercises) {
            names.add(item.name);
        }
        return names;
    }

    /**
     * The view that takes a tap on a row's name, in the list drawn at 1080x1920: the nearest view around the name with
     * a tap listener. The name shows whole on screen.
     */
    private static View nameContainer(RecyclerView list, String name) {
        // The root view is laid out again on every call because the rows may have changed since
        // the last layout, and the on-screen position check below needs current coordinates.
        View screen = list.getRootView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> texts = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches any view whose text contains the name, ignoring case,
            // so "Abs" would also match "Abs copy". The contentEquals check below keeps only the
            // exact text, and the cast assumes every match is a TextView.
            list.getChildAt(i).findViewsWithText(texts, name, View.FIND_VIEWS_WITH_TEXT);
            for (View text : texts) {
                if (name.contentEquals(((TextView) text).getText())) {
                    int[] at = new int[2];
                    text.getLocationOnScreen(at);
                    // The label must lie wholly inside the 1080-pixel width and have a nonzero
                    // height, so a row that is clipped or collapsed fails here rather than being
                    // tapped blindly.
                    assertTrue(name + " drawn at x " + at[0], at[0] >= 0 && at[0] + text.getWidth() <= 1080 && text.getHeight() > 0);
                    View container = text;
                    // Walks up from the label to the nearest ancestor that has a click listener,
                    // stopping at the list itself.
                    while (container != list && !container.hasOnClickListeners()) {
                        container = (View) container.getParent();
                    }
                    // If the walk reached the list, no view in that row takes taps, and the test
                    // fails.
                    assertNotSame(list, container);
                    return container;
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void theExercisesTabListsInTheStoredSortOrderAndStartsAnExerciseOnTheTimer() {
        saveWorkouts();
        // The sort type is stored before the tab is shown because the list reads it when it loads.
        // Ascending work time gives Crunches (20), Burpees (40), Abs (60).
        DataLayerTest.koin(PreferenceStore.class).setExerciseSortType(ExerciseSortOrder.BY_DURATION_ASCENDING);
        WorkoutsFragment workouts = showWorkoutsTab();
        ExerciseListFragment exercises = page(workouts, ExerciseListFragment.class);
        ExerciseListAdapter adapter = (ExerciseListAdapter) exercises.itemListBinding.recyclerView.getAdapter();
        assertEquals(Arrays.asList("Crunches", "Burpees", "Abs"), exerciseNames(adapter));

        nameContainer(exercises.itemListBinding.recyclerView, "Crunches").performClick();
        WorkoutsTabTest.settle();
        // getNextStartedActivity hands back the intent and removes it from the shadow's queue, so
        // each start can be read only once.
        Intent started = Shadows.shadowOf(workouts.requireActivity()).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), started.getComponent().getClassName());
        // The chosen exercise travels as a Parcelable inside the "EXTRA_BUNDLE" bundle extra, not
        // as a direct extra.
        Exercise exercise = started.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE");
        assertEquals("Crunches", exercise.getName());
    }

    @Test
    public void thePlansTabListsInTheStoredSortOrderAndStartsAPlan() {
        saveWorkouts();
        // Descending by name puts Legs before Core.
        DataLayerTest.koin(PreferenceStore.class).setPlanSortType(PlanSortType.BY_NAME_DESCENDING);
        WorkoutsFragment workouts = showWorkoutsTab();
        // Switches to the second page without animation, and the settle then lets the plan list
        // load and draw before page() looks it up.
        workouts.binding.viewPager.setCurrentItem(1, false);
        WorkoutsTabTest.settle();
        PlanListFragment plans = page(workouts, PlanListFragment.class);
        PlanListAdapter adapter = (PlanListAdapter) plans.binding.recyclerViewPlans.getAdapter();
        assertEquals("Legs", adapter.plans.get(0).name);
        assertEquals("Core", adapter.plans.get(1).name);

        nameContainer(plans.binding.recyclerViewPlans, "Core").performClick();
        WorkoutsTabTest.settle();
        Intent started = Shadows.shadowOf(workouts.requireActivity()).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), started.getComponent().getClassName());
        ExercisePlan plan = started.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE_PLAN");
        assertEquals("Core", plan.getName());
    }

    @Test
    public void theAddButtonOpensTheExerciseEditor() {
        // No workouts are saved, because the add button needs none.
        WorkoutsFragment workouts = showWorkoutsTab();
        workouts.binding.fab.performClick();
        WorkoutsTabTest.settle();
        Intent started = Shadows.shadowOf(workouts.requireActivity()).getNextStartedActivity();
        assertEquals(ExerciseDetailActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Builds a new search activity, lets its startup finish, and only then sets the query. The
     * second settle lets the results reach the adapter.
     */
    private WorkoutsSearchActivity search(String query) {
        WorkoutsSearchActivity activity = Robolectric.buildActivity(WorkoutsSearchActivity.class).setup().get();
        WorkoutsTabTest.settle();
        activity.getBinding().mViewModel.updateQuery(query);
        WorkoutsTabTest.settle();
        return activity;
    }

    /**
     * Creates and binds a holder for one position straight from the adapter, outside the
     * RecyclerView layout. This gives the test a row's binding of the right type whether or not
     * that row is on screen.
     */
    private static RecyclerView.ViewHolder bound(WorkoutsSearchActivity activity, int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        WorkoutSearchAdapter adapter = (WorkoutSearchAdapter) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void typingPartOfANameListsTheMatchingExercisesAndATapStartsIt() {
        saveWorkouts();
        // The lower-case "bur" matches only Burpees among the five saved names, which shows the
        // match ignores case.
        WorkoutsSearchActivity activity = search("bur");
        WorkoutSearchAdapter adapter = (WorkoutSearchAdapter) activity.getBinding().recyclerView.getAdapter();
        assertEquals(1, adapter.getItems().size());
        assertEquals("Burpees", ((ExerciseListItem) adapter.getItems().get(0)).name);

        // No settle follows the tap; the timer start is expected at once.
        nameContainer(activity.getBinding().recyclerView, "Burpees").performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), started.getComponent().getClassName());
        Exercise exercise = started.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE");
        assertEquals("Burpees", exercise.getName());
    }

    @Test
    public void theEditActionOpensTheExerciseEditor() {
        saveWorkouts();
        // "abs" matches only the Abs exercise, so position 0 is its row, bound as
        // ExerciseHeaderBinding.
        WorkoutsSearchActivity activity = search("abs");
        ExerciseHeaderBinding row = (ExerciseHeaderBinding) ((WorkoutSearchAdapter.BindingViewHolder) bound(activity, 0)).getBinding();
        row.iconFrame.performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ExerciseDetailActivity.class.getName(), started.getComponent().getClassName());
        // The editor receives only the exercise name as a string extra, not the Exercise object.
        assertEquals("Abs", started.getStringExtra("EXTRA_EXERCISE_NAME"));
    }

    @Test
    public void aQueryThatMatchesNothingShowsTheEmptyState() {
        saveWorkouts();
        // "zzz" matches none of the five saved names.
        WorkoutsSearchActivity activity = search("zzz");
        SearchViewModel viewModel = activity.getBinding().mViewModel;
        assertTrue(viewModel.results.getValue().isEmpty());
        assertEquals(Integer.valueOf(View.VISIBLE), viewModel.resultsVisibility.getValue());
        assertEquals(Integer.valueOf(View.GONE), viewModel.emptyStateVisibility.getValue());
        // resultsVisibility drives the "no items" info, emptyStateVisibility the search hint
        WorkoutSearchBinding2 views = (WorkoutSearchBinding2) activity.getBinding();
        // The drawn views follow the view model's two flags: the no-items panel is shown and the
        // search hint is hidden.
        assertEquals(View.VISIBLE, views.noItemsIconInfo.getRoot().getVisibility());
        assertEquals(View.GONE, views.searchIconInfo.getRoot().getVisibility());
    }

    @Test
    public void plansAreFoundStartedAndOpenedInTheirEditor() {
        saveWorkouts();
        // "leg" matches only the Legs plan, since no exercise name contains it.
        WorkoutsSearchActivity activity = search("leg");
        WorkoutSearchAdapter adapter = (WorkoutSearchAdapter) activity.getBinding().recyclerView.getAdapter();
        assertEquals(1, adapter.getItems().size());
        nameContainer(activity.getBinding().recyclerView, "Legs").performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), started.getComponent().getClassName());
        ExercisePlan plan = started.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE_PLAN");
        assertEquals("Legs", plan.getName());

        // A fresh activity with the same query supplies the row for the editor check. bound()
        // builds position 0, the Legs plan, as an ExerciseHeaderBinding2, and its frameContainer
        // tap opens the plan editor.
        WorkoutsSearchActivity second = search("leg");
        ExerciseHeaderBinding2 again = (ExerciseHeaderBinding2) ((WorkoutSearchAdapter.BindingViewHolder) bound(second, 0)).getBinding();
        again.frameContainer.performClick();
        Intent editor = Shadows.shadowOf(second).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("Legs", editor.getStringExtra("EXTRA_PLAN_NAME"));
        // Only the presence of the mode extra is checked, not its value.
        assertNotNull(editor.getStringExtra("EXTRA_PLAN_DETAIL_MODE"));
    }
}
