/*
 * Robolectric tests for the exercise and plan list view models, together with helpers the other
 * screen tests reuse. A test typically saves workouts, sets the sort preferences and builds a view
 * model directly from Koin-provided parts. It then calls a list action, often as a
 * continuation-taking function run through DataLayerTest.onMain, and calls settle before reading
 * the view model's LiveData. After each test, Koin's global context is stopped and
 * DataLayerTest.clearFileProviderRoots is called, so the next test starts without them.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.onMain;
import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import org.robolectric.RuntimeEnvironment;

import app.di.ShortcutService;
import app.exercise.CopyExerciseCoroutineKt;
import app.exercise.ExerciseListAction;
import app.exercise.ExerciseListItem;
import app.exercise.ExerciseListViewModel;
import app.exercise.ExerciseSortOrder;
import app.exercise.SaveExercisePresetCoroutineKt;
import app.exercise.ShareExercisesCoroutineKt;
import app.planlist.DeleteSelectedPlansCoroutine;
import app.planlist.PlanCopyConfirmCoroutine;
import app.planlist.PlanListItem;
import app.planlist.PlanListViewModel;
import app.planlist.PlanSortType;
import app.planlist.SharePlansCoroutineKt;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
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
import org.robolectric.Shadows;

import zalsarex.ZalsaRexService;
import zalsarex.ZalsaRexServiceImpl;

/** The Workouts tab's lists: sorted loading, copy, delete, presets and sharing, through the app's Koin parts. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsTabTest {

    @After
    public void stopKoin() throws ReflectiveOperationException {
        GlobalContext.INSTANCE.stop();
        DataLayerTest.clearFileProviderRoots();
    }


    /** Lets the view model's main-thread coroutines and their IO work finish. */
    static void settle() {
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of cutting the wait short.
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only the name, the third argument and the favourite flag vary; every other argument is
     * fixed. The third argument is what the duration sorts here order by, for example Crunches 20
     * < Burpees 40 < Abs 60.
     */
    static Exercise exercise(String name, int work, boolean favourite) {
        return new Exercise(name, 5, work, null, 10, 3, null, favourite, null, null, null, null, null, false, null);
    }

    /**
     * Returns a new ZalsaRexServiceImpl on each call, built over the application and the Koin
     * WorkoutExporter. Both list view models take it as their last constructor argument.
     */
    static ZalsaRexService share() {
        return new ZalsaRexServiceImpl(RuntimeEnvironment.getApplication(), koin(WorkoutExporter.class));
    }

    /**
     * The view model is built directly rather than resolved from Koin. The settle lets the load it
     * starts on creation finish, since callers read exerciseItems straight away.
     */
    static ExerciseListViewModel exerciseList() {
        ExerciseListViewModel viewModel = new ExerciseListViewModel(koin(ResourceResolver.class), koin(PreferenceStore.class),
                koin(ShortcutService.class), koin(WorkoutRepository.class), share());
        settle();
        return viewModel;
    }

    static PlanListViewModel planList() {
        PlanListViewModel viewModel = new PlanListViewModel(koin(ResourceResolver.class), koin(PreferenceStore.class),
                koin(ShortcutService.class), koin(WorkoutRepository.class), share());
        settle();
        return viewModel;
    }

    /**
     * Every item must be an ExerciseListItem or a PlanListItem; any other item type fails the
     * cast. A LiveData that has no value yet fails the loop with a NullPointerException.
     */
    static List<String> names(MutableLiveData<? extends List<?>> items) {
        List<String> names = new ArrayList<>();
        for (Object item : items.getValue()) {
            names.add(item instanceof ExerciseListItem ? ((ExerciseListItem) item).name : ((PlanListItem) item).name);
        }
        return names;
    }

    void saveWorkouts() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        onMain(c -> repository.createExercise(exercise("Burpees", 40, false), c));
        onMain(c -> repository.createExercise(exercise("Abs", 60, false), c));
        onMain(c -> repository.createExercise(exercise("Crunches", 20, false), c));
        // Here Legs holds two exercises, Abs and Crunches, while Core holds only Burpees.
        ExercisePlan legs = new ExercisePlan("Legs", 10, 30, Arrays.asList(exercise("Abs", 60, false), exercise("Crunches", 20, false)), false, false, null, null);
        ExercisePlan core = new ExercisePlan("Core", 10, 30, Arrays.asList(exercise("Burpees", 40, false)), false, false, null, null);
        onMain(c -> repository.createPlan(legs, c));
        onMain(c -> repository.createPlan(core, c));
    }

    @Test
    public void bothTabsListInTheStoredSortOrderAndReSort() {
        saveWorkouts();
        PreferenceStore preferences = koin(PreferenceStore.class);
        // Both sort types are stored before either view model is built. Descending work time gives
        // Abs (60), Burpees (40), Crunches (20), and descending name gives Legs then Core.
        preferences.setExerciseSortType(ExerciseSortOrder.BY_DURATION_DESCENDING);
        preferences.setPlanSortType(PlanSortType.BY_NAME_DESCENDING);

        ExerciseListViewModel exercises = exerciseList();
        assertEquals(Arrays.asList("Abs", "Burpees", "Crunches"), names(exercises.exerciseItems));
        PlanListViewModel plans = planList();
        assertEquals(Arrays.asList("Legs", "Core"), names(plans.plans));

        preferences.setExerciseSortType(ExerciseSortOrder.BY_NAME_DESCENDING);
        preferences.setPlanSortType(PlanSortType.BY_DURATION_ASCENDING);
        // Changing the preferences alone does not reorder the lists; each list is reloaded
        // explicitly and then settled. Descending name gives Crunches, Burpees, Abs, and ascending
        // duration expects Core then Legs.
        exercises.loadExercises();
        plans.loadPlans();
        settle();
        assertEquals(Arrays.asList("Crunches", "Burpees", "Abs"), names(exercises.exerciseItems));
        assertEquals(Arrays.asList("Core", "Legs"), names(plans.plans));
    }

    @Test
    public void copyingAnExerciseAddsItOrReportsAUsedName() {
        saveWorkouts();
        ExerciseListViewModel viewModel = exerciseList();
        // The first listed item is taken as the copy source; a subList is passed because
        // copyExercise takes a list.
        List<ExerciseListItem> abs = viewModel.exerciseItems.getValue().subList(0, 1);

        // copyExercise returns null on success and an error message when the new name is already
        // used, as the "Burpees" attempt below shows.
        String error = onMain(c -> CopyExerciseCoroutineKt.copyExercise(viewModel, abs, "Abs copy", c));
        assertNull(error);
        settle();
        assertTrue(names(viewModel.exerciseItems).contains("Abs copy"));

        String usedName = onMain(c -> CopyExerciseCoroutineKt.copyExercise(viewModel, abs, "Burpees", c));
        assertEquals(koin(ResourceResolver.class).getString(R.string.exercise_already_exists), usedName);
    }

    @Test
    public void deletingSelectedExercisesRemovesThemAlsoFromPlans() {
        saveWorkouts();
        ExerciseListViewModel viewModel = exerciseList();
        for (ExerciseListItem item : viewModel.exerciseItems.getValue()) {
            // Abs and Burpees are marked selected, and selection mode is switched on before the
            // delete call.
            item.selected = item.name.equals("Abs") || item.name.equals("Burpees");
        }
        viewModel.selectionMode = true;
        viewModel.deleteSelectedExercises();
        settle();

        assertEquals(Arrays.asList("Crunches"), names(viewModel.exerciseItems));
        // After the delete, the view model's last event asks for the plans to be reloaded.
        assertEquals(ExerciseListAction.ReloadPlans.INSTANCE, viewModel.events.getValue());
        // A fresh plan list shows the deletion inside the plans too: Legs keeps only Crunches, and
        // Core, which held only Burpees, is left empty.
        PlanListViewModel plans = planList();
        for (PlanListItem plan : plans.plans.getValue()) {
            if (plan.name.equals("Legs")) {
                assertEquals(Arrays.asList("Crunches"), plan.exerciseNames);
            } else {
                assertTrue(plan.exerciseNames.isEmpty());
            }
        }
    }

    @Test
    public void loadingAPresetAddsThatExercise() {
        // No workouts are saved in this test, so the saved preset becomes the only exercise.
        ExerciseListViewModel viewModel = exerciseList();
        viewModel.loadExercisePresets(false);
        settle();
        List<ExerciseListItem> presets = viewModel.exercisePresetItems.getValue();
        assertEquals(4, presets.size());
        ExerciseListItem tabata = null;
        // The loop keeps the last preset whose name starts with "Tabata".
        for (ExerciseListItem preset : presets) {
            if (preset.name.startsWith("Tabata")) {
                tabata = preset;
            }
        }
        // The value is copied into a variable that is never reassigned, so the lambda below can
        // capture it; tabata itself is reassigned inside the loop.
        ExerciseListItem chosen = tabata;
        assertNotNull(chosen);

        String error = onMain(c -> SaveExercisePresetCoroutineKt.saveExercisePreset(viewModel, chosen, "My tabata", c));
        assertNull(error);
        settle();
        assertEquals(Arrays.asList("My tabata"), names(viewModel.exerciseItems));
        Exercise saved = onMain(c -> koin(WorkoutRepository.class).readExercise("My tabata", c));
        // The stored exercise keeps the preset's values, work time 20 and 8 iterations, under the
        // new name.
        assertEquals(20, saved.getWorkTime());
        assertEquals(8, saved.getIterations());
    }

    @Test
    public void sharingWritesAnExportFileAndFiresAShareIntent() throws Exception {
        saveWorkouts();
        Application app = RuntimeEnvironment.getApplication();
        ExerciseListViewModel viewModel = exerciseList();
        List<ExerciseListItem> selected = new ArrayList<>();
        for (ExerciseListItem item : viewModel.exerciseItems.getValue()) {
            if (!item.name.equals("Crunches")) {
                selected.add(item);
            }
        }
        onMain(c -> ShareExercisesCoroutineKt.shareExercises(viewModel, selected, c));
        settle();
        // The export goes to "workouts.itwo" in the cache directory and is checked only by
        // searching for names in its text: the selected Abs and Burpees appear and the unselected
        // Crunches does not.
        String export = new String(Files.readAllBytes(new File(app.getCacheDir(), "workouts.itwo").toPath()), StandardCharsets.UTF_8);
        assertTrue(export.contains("Abs") && export.contains("Burpees"));
        assertFalse(export.contains("Crunches"));
        // The failure message shows the event actually received if sharing reported an error.
        assertFalse(String.valueOf(viewModel.events.getValue()), viewModel.events.getValue() instanceof ExerciseListAction.ShowErrorDialog);
        Intent chooser = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps an ACTION_SEND intent that has a stream extra attached.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        PlanListViewModel plans = planList();
        List<PlanListItem> core = new ArrayList<>();
        for (PlanListItem plan : plans.plans.getValue()) {
            if (plan.name.equals("Core")) {
                core.add(plan);
            }
        }
        onMain(c -> SharePlansCoroutineKt.sharePlans(plans, core, c));
        // Plan sharing writes the same file again and is read right after sharePlans returns,
        // without a settle. The file must hold Core and its exercise Burpees, but not Legs.
        String planExport = new String(Files.readAllBytes(new File(app.getCacheDir(), "workouts.itwo").toPath()), StandardCharsets.UTF_8);
        assertTrue(planExport.contains("Core") && planExport.contains("Burpees"));
        assertFalse(planExport.contains("Legs"));
        assertEquals(Intent.ACTION_CHOOSER, Shadows.shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void plansAreCopiedUnderANewNameAndDeleted() {
        saveWorkouts();
        PlanListViewModel viewModel = planList();
        List<PlanListItem> legs = new ArrayList<>();
        for (PlanListItem plan : viewModel.plans.getValue()) {
            if (plan.name.equals("Legs")) {
                legs.add(plan);
            }
        }
        // PlanCopyConfirmCoroutine is invoked with the continuation and returns null on success,
        // or an error message when the target name is taken, as "Core" is below.
        String error = onMain(c -> new PlanCopyConfirmCoroutine(legs, "Legs copy", viewModel).invoke(c));
        assertNull(error);
        settle();
        assertTrue(names(viewModel.plans).contains("Legs copy"));
        String usedName = onMain(c -> new PlanCopyConfirmCoroutine(legs, "Core", viewModel).invoke(c));
        assertEquals(koin(ResourceResolver.class).getString(R.string.exercise_plan_already_exists), usedName);

        // Deleting Legs and Core by name leaves only the copy.
        onMain(c -> new DeleteSelectedPlansCoroutine(viewModel, Arrays.asList("Legs", "Core")).invoke(c));
        settle();
        assertEquals(Arrays.asList("Legs copy"), names(viewModel.plans));
    }
}
