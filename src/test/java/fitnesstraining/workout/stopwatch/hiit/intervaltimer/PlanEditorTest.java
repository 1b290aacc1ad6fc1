/*
 * Tests the plan editor's view model directly, built from Koin singletons with no activity.
 * newPlanEditor sets up the state the activity would give a new plan, and add mimics the selection
 * listener by appending items and recomputing the derived labels. A test calls saveIfValid and
 * settle, then reads the result from the repository or from a second view model loaded from
 * storage. The tests cover a saved plan with custom rests and duration, blank and duplicate names,
 * and removing an exercise from a stored plan.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.onMain;
import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import app.exerciseselection.PlanExerciseListItem;

import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailEvent;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailMode;
import com.fentabex.intervaltimer.menu.workouts.plandetail.PlanDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The plan editor's view model: building, validating, saving and changing a plan. */
@RunWith(RobolectricTestRunner.class)
public class PlanEditorTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }


    /** Lets the view model's launched save finish (it hops to the IO dispatcher and back). */
    static void settle(PlanDetailViewModel vm) throws InterruptedException {
        // Returns once planReady is true, but only from the fourth round on. newPlanEditor has
        // already set planReady to true, so a flag left over from before the save does not end the
        // wait at once. The cap is 200 rounds of 10 ms.
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            if (Boolean.TRUE.equals(vm.planReady.getValue()) && i > 2) {
                return;
            }
            Thread.sleep(10);
        }
    }

    /**
     * The view model is built from the same Koin singletons the app would inject.
     */
    static PlanDetailViewModel editor() {
        return new PlanDetailViewModel(koin(app.resources.ResourceResolver.class), koin(app.prefs.PreferenceStore.class), koin(app.di.ShortcutService.class),
                koin(WorkoutRepository.class), koin(zalsarex.ZalsaRexService.class));
    }

    /**
     * The existing duration comments count these values as 5 s prepare and 10 s rest, with only
     * work and iterations varying.
     */
    static Exercise exercise(String name, int work, int iterations) {
        return new Exercise(name, 5, work, null, 10, iterations, null, false, null, null, null, null, null, false, null);
    }

    /** The state the activity gives a new plan, then the saved exercises loaded for selection. */
    static PlanDetailViewModel newPlanEditor() {
        // Mode, an empty item list, 10 s prepare and rest, and planReady are set by hand. loaded
        // is set to true, and loadSelectableExercises then fills allExercises, which add()
        // searches.
        PlanDetailViewModel vm = editor();
        vm.planDetailMode = PlanDetailMode.CREATE;
        vm.exerciseItems.setValue(new ArrayList<>());
        vm.planPrepareTime.setValue(10);
        vm.planRestTime.setValue(10);
        vm.favourite.setValue(false);
        vm.setSinglePrepare(null);
        vm.planReady.setValue(true);
        vm.loaded = true;
        onMain(c -> vm.loadSelectableExercises(false, null, c));
        return vm;
    }

    /** What the exercise selection's listener does: count copies of a saved exercise, each with the last item's rest. */
    static void add(PlanDetailViewModel vm, String name, int count) {
        // The loop keeps the last exercise whose name matches. If none matches, exercise stays
        // null and the items are still added.
        Exercise exercise = null;
        for (Exercise e : vm.allExercises) {
            if (e.getName().equals(name)) {
                exercise = e;
            }
        }
        List<PlanExerciseListItem> items = vm.exerciseItems.getValue();
        // The first item takes the plan rest time, and later items copy the rest of the current
        // last item. For example, with a plan rest of 10, adding Jumps twice and then Squats gives
        // rests 10, 10, 10.
        int rest = items.isEmpty() ? vm.planRestTime.getValue() : items.get(items.size() - 1).customPlanRestTime;
        for (int i = 0; i < count; i++) {
            // Ids come from the view model's own Random, like items made by the screen.
            items.add(new PlanExerciseListItem(vm.random.nextLong(), name, exercise, rest));
        }
        // The list is changed in place and then set again so observers see a new value. The four
        // update calls recompute the count, prepare, average rest and duration that the screen
        // shows.
        vm.exerciseItems.setValue(items);
        vm.updateExerciseCount();
        vm.updatePlanPrepareTime();
        vm.updateAverageRestTime();
        vm.updateDurationLabel();
    }

    static void saveExercises() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        // Jumps: 3 x (20 + 10) + 5 - 10 (no last rest) = 85 s; Squats: 2 x (30 + 10) + 5 - 10 = 75 s
        onMain(c -> repository.createExercise(exercise("Jumps", 20, 3), c));
        onMain(c -> repository.createExercise(exercise("Squats", 30, 2), c));
    }

    @Test
    public void planOfTwoSavedExercisesIsSavedWithCountsRestsAndDuration() throws Exception {
        // Two Jumps and one Squats are added, each with rest 10.
        saveExercises();
        PlanDetailViewModel vm = newPlanEditor();
        vm.name.setValue("Legs day");
        add(vm, "Jumps", 2);
        add(vm, "Squats", 1);
        // the custom rest after the first exercise, as the rest time dialog sets it
        PlanExerciseListItem first = vm.exerciseItems.getValue().get(0);
        // The field is changed directly, so no observer runs. Average rest and the duration label
        // must be recomputed by hand before they are read.
        first.customPlanRestTime = 45;
        vm.updateAverageRestTime();
        vm.updateDurationLabel();
        assertEquals("3", vm.exerciseCount.getValue());
        // 10 prepare + 45 + 10 rest - 5 (the first prepare is the plan's) + 85 + 85 + 75 = 305 s
        assertEquals("5min5s", vm.durationLabel.getValue());

        // Saving posts FinishWithResultEvent on removedExerciseEvent, and the stored plan keeps
        // the item order and the rests 45, 10, 10.
        vm.saveIfValid();
        settle(vm);

        PlanDetailEvent event = vm.removedExerciseEvent.getValue();
        assertTrue(event instanceof PlanDetailEvent.FinishWithResultEvent);
        ExercisePlan plan = onMain(c -> koin(WorkoutRepository.class).readExercisePlan("Legs day", c));
        assertEquals(Arrays.asList("Jumps", "Jumps", "Squats"),
                Arrays.asList(plan.getExercises().get(0).getName(), plan.getExercises().get(1).getName(), plan.getExercises().get(2).getName()));
        assertEquals(Arrays.asList(45, 10, 10), plan.getCustomPlanRestTimes());
        assertEquals(10, plan.getPlanPrepareTime());

        // A fresh view model loaded from storage must rebuild the same items, rests and "5min5s"
        // label, so the duration depends only on stored values.
        PlanDetailViewModel editor = editor();
        onMain(c -> editor.loadPlan("Legs day", c));
        assertEquals(3, editor.exerciseItems.getValue().size());
        assertEquals(45, editor.exerciseItems.getValue().get(0).customPlanRestTime);
        assertEquals(10, editor.exerciseItems.getValue().get(1).customPlanRestTime);
        assertEquals("5min5s", editor.durationLabel.getValue());
    }

    @Test
    public void emptyOrDuplicateNameIsRefusedWithItsMessage() throws Exception {
        saveExercises();
        Context context = RuntimeEnvironment.getApplication();
        WorkoutRepository repository = koin(WorkoutRepository.class);
        // A stored plan named Legs day makes the second save a duplicate.
        onMain(c -> repository.createPlan(new ExercisePlan("Legs day", 10, 10,
                Arrays.asList(exercise("Jumps", 20, 3)), false, false, null, null), c));

        PlanDetailViewModel vm = newPlanEditor();
        add(vm, "Squats", 1);
        // A name of only spaces is refused as empty, so it is trimmed or checked for blankness
        // before the check.
        vm.name.setValue("  ");
        vm.saveIfValid();
        settle(vm);
        assertEquals(context.getString(R.string.name_must_not_be_empty), vm.nameError.getValue());

        // The duplicate name gets its own message. Only the original plan is stored, and its first
        // exercise is still Jumps, so the refused save did not overwrite it.
        vm.name.setValue("Legs day");
        vm.saveIfValid();
        settle(vm);
        assertEquals(context.getString(R.string.exercise_plan_already_exists), vm.nameError.getValue());
        List<ExercisePlan> plans = onMain(c -> repository.readAllExercisePlans(c));
        assertEquals(1, plans.size());
        assertEquals("Jumps", plans.get(0).getExercises().get(0).getName());
    }

    @Test
    public void removingAnExerciseAndSavingKeepsTheOthers() throws Exception {
        saveExercises();
        WorkoutRepository repository = koin(WorkoutRepository.class);
        // The stored plan holds Jumps, Squats, Jumps with a plan rest of 15 and no custom rests.
        onMain(c -> repository.createPlan(new ExercisePlan("Full body", 10, 15,
                Arrays.asList(exercise("Jumps", 20, 3), exercise("Squats", 30, 2), exercise("Jumps", 20, 3)), false, false, null, null), c));

        PlanDetailViewModel vm = editor();
        vm.planDetailMode = PlanDetailMode.UPDATE;
        onMain(c -> vm.loadPlan("Full body", c));
        // Removing index 1 takes out Squats and posts the undo snackbar event.
        vm.removeExercise(1);
        assertTrue(vm.removedExerciseEvent.getValue() instanceof PlanDetailEvent.UndoExerciseRemoveSnackbarEvent);
        vm.saveIfValid();
        settle(vm);

        // Jumps and Jumps remain. The plan rest stays 15, and custom rests stay null rather than
        // being filled in per item.
        ExercisePlan plan = onMain(c -> repository.readExercisePlan("Full body", c));
        assertEquals(2, plan.getExercises().size());
        assertEquals("Jumps", plan.getExercises().get(0).getName());
        assertEquals("Jumps", plan.getExercises().get(1).getName());
        assertEquals(15, plan.getPlanRestTime());
        assertNull(plan.getCustomPlanRestTimes());
    }
}
