/*
 * Tests the exercise editor's view model, built from the services DataLayerTest resolves through
 * Koin. newEditor fills the view model's LiveData fields with CREATE-mode defaults, and each test
 * overwrites only the fields it checks. Saving completes asynchronously, so waitFor idles the
 * Robolectric main looper and polls until an outcome appears. The tests then check the stored
 * exercise, the messages for bad names, and the error dialog shown when a write fails through a
 * proxied repository.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.customInterval.CustomIntervalListItem;
import app.di.ShortcutService;
import app.prefs.PreferenceStore;
import app.resources.ResourceResolver;

import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailEvent;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailMode;
import com.fentabex.intervaltimer.menu.workouts.exercisedetail.ExerciseDetailViewModel;
import com.fentabex.intervaltimer.workoutdomain.CustomIntervalPhaseType;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import zalsarex.ZalsaRexService;

/** The exercise editor's view model, with the parts Koin hands it. */
@RunWith(RobolectricTestRunner.class)
public class ExerciseEditorTest {

    @After
    public void stopKoin() {
        // Clears the global Koin context after every test, so objects held in it do not carry over
        // into the next test.
        GlobalContext.INSTANCE.stop();
    }

    /** A new editor with the values ExerciseDetailActivity sets for CREATE. */
    static ExerciseDetailViewModel newEditor() {
        return newEditor(DataLayerTest.koin(WorkoutRepository.class));
    }

    /**
     * Takes the repository as an argument so a test can pass in the failing proxy, while every
     * other dependency still comes from Koin.
     */
    static ExerciseDetailViewModel newEditor(WorkoutRepository repository) {
        ExerciseDetailViewModel viewModel = new ExerciseDetailViewModel(DataLayerTest.koin(ResourceResolver.class),
                DataLayerTest.koin(PreferenceStore.class), DataLayerTest.koin(ShortcutService.class), repository,
                DataLayerTest.koin(ZalsaRexService.class));
        // Mode and field values are set directly on the view model before any save, and tests then
        // change only the name, intervals or notes they need.
        viewModel.exerciseDetailMode = ExerciseDetailMode.CREATE;
        viewModel.repetitionsData.setValue(10);
        viewModel.setsData.setValue(15);
        viewModel.repetitionsText.setValue("3");
        viewModel.repetitionsTextList.setValue("1");
        viewModel.isVoiceEnabled.setValue(false);
        viewModel.isCustomInterval.setValue(false);
        viewModel.customIntervals.setValue(new ArrayList<>());
        viewModel.setVoiceAssistantState(null);
        viewModel.saveEnabled.setValue(true);
        return viewModel;
    }

    static void waitFor(BooleanSupplier condition) {
        // Allows at most 500 rounds of idling plus a 10 ms sleep, about five seconds, before the
        // final assertion fails with "timed out"; idling runs tasks posted to the main looper so
        // LiveData updates from background work arrive.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Turns an interrupt into a test failure instead of letting the loop continue.
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void saveAndWait(ExerciseDetailViewModel viewModel) {
        viewModel.save();
        // Stops on any of three outcomes: the finish event, a name error, or an error message, so
        // the caller can assert which one happened instead of timing out on a failure.
        waitFor(() -> viewModel.events.getValue() instanceof ExerciseDetailEvent.FinishActivityWithResult
                || viewModel.nameError.getValue() != null || viewModel.events.getValue() instanceof ExerciseDetailEvent.ShowErrorMessage);
    }

    @Test
    public void anExerciseWithTwoCustomIntervalsAndNotesIsStored() {
        ExerciseDetailViewModel viewModel = newEditor();
        viewModel.nameInput.setValue("Tabata");
        viewModel.isCustomInterval.setValue(true);
        List<CustomIntervalListItem> items = new ArrayList<>();
        items.add(new CustomIntervalListItem(20, 1L, CustomIntervalPhaseType.WORK, null, "Sprint"));
        items.add(new CustomIntervalListItem(10, 2L, CustomIntervalPhaseType.REST, null, "Walk"));
        viewModel.customIntervals.setValue(items);
        viewModel.notesData.setValue("Keep the back straight");

        saveAndWait(viewModel);

        assertEquals("Tabata", ((ExerciseDetailEvent.FinishActivityWithResult) viewModel.events.getValue()).updatedExerciseName);
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        // Reads the exercise back by name through the repository's callback API to check what was
        // actually persisted.
        Exercise stored = DataLayerTest.await(c -> repository.readExercise("Tabata", c));
        assertEquals("Keep the back straight", stored.getNotes());
        assertEquals(2, stored.getCustomSequence().size());
        assertEquals("Sprint", stored.getCustomSequence().get(0).getName());
        assertEquals(20, stored.getCustomSequence().get(0).getTime());
        assertEquals(CustomIntervalPhaseType.REST, stored.getCustomSequence().get(1).getPhaseType());
        // Work time 20 and rest time 10 match the times of the WORK and REST items in the
        // sequence.
        assertEquals(20, stored.getWorkTime());
        assertEquals(10, stored.getRestTime());
    }

    @Test
    public void anEmptyOrDuplicateNameIsRefusedWithItsMessage() {
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        DataLayerTest.await(c -> repository.createExercise(DataLayerTest.exercise("Squats"), c));

        ExerciseDetailViewModel empty = newEditor();
        empty.nameInput.setValue("  ");
        // No wait is needed here: the assertion directly after save shows the whitespace-only name
        // is refused at once, before any repository call.
        empty.save();
        assertEquals("The name must not be empty", empty.nameError.getValue());

        ExerciseDetailViewModel duplicate = newEditor();
        duplicate.nameInput.setValue("Squats");
        // The duplicate check does go through the repository, so this save must be awaited.
        saveAndWait(duplicate);
        assertEquals("An exercise with this name already exists.", duplicate.nameError.getValue());
        List<Exercise> all = DataLayerTest.await(c -> repository.readAllExercises(c));
        // A single row with prepare time 5 shows the original Squats entry was neither duplicated
        // nor overwritten.
        assertEquals(1, all.size());
        assertEquals(5, all.get(0).getPrepareTime());
    }

    @Test
    public void aFailedWriteOnSaveShowsTheErrorDialog() {
        WorkoutRepository stored = DataLayerTest.koin(WorkoutRepository.class);
        // Forwards every call to the real repository except createExercise and updateExercise,
        // which throw, so reads still succeed while both write paths fail.
        WorkoutRepository failing = (WorkoutRepository) Proxy.newProxyInstance(WorkoutRepository.class.getClassLoader(),
                new Class<?>[] {WorkoutRepository.class}, (proxy, method, args) -> {
                    if (method.getName().equals("createExercise") || method.getName().equals("updateExercise")) {
                        throw new IllegalStateException("write failed");
                    }
                    return method.invoke(stored, args);
                });

        ExerciseDetailViewModel created = newEditor(failing);
        created.nameInput.setValue("Squats");
        created.save();
        waitFor(() -> created.events.getValue() instanceof ExerciseDetailEvent.ShowErrorDialog);
        assertEquals("Something went wrong. Please try again.", ((ExerciseDetailEvent.ShowErrorDialog) created.events.getValue()).message);

        ExerciseDetailViewModel updated = newEditor(failing);
        // UPDATE mode with an existing exercise sends the save down the update path instead of
        // create.
        updated.exerciseDetailMode = ExerciseDetailMode.UPDATE;
        updated.exercise = DataLayerTest.exercise("Squats");
        updated.nameInput.setValue("Squats");
        updated.save();
        waitFor(() -> updated.events.getValue() instanceof ExerciseDetailEvent.ShowErrorDialog);
        // After the failed update, saveEnabled is true again, so the user can retry the save.
        assertEquals(Boolean.TRUE, updated.saveEnabled.getValue());
    }
}
