/*
 * Checks the workout export and import round trip and the guards on export. The round-trip test
 * seeds exercises, a plan and an image, then exports by passing the settings fragment a document
 * result. It deletes everything and imports the same file, and finally checks the exercises, the
 * plan and the restored image bytes. Repository suspend calls and the export coroutines run from
 * Java through run, and results posted from the IO dispatcher are waited for with await. The other
 * tests call the export coroutines directly on a SettingsViewModel and read the event it posts.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.ExerciseMediaRepository;
import app.settings.ExportAvailabilityCoroutineKt;
import app.settings.ExportWithChooserCoroutineKt;
import app.settings.SettingsEvent;
import app.settings.SettingsFragment;
import app.settings.SettingsViewModel;

/** Workouts leave the app as a file and come back through Settings or the import screen's model. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTransferTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /** Runs a suspend call on the main thread, as the view model scope does. */
    @SuppressWarnings("unchecked")
    static <T> T run(Function1<Continuation, Object> call) {
        try {
            // The continuation that runBlocking hands to the lambda is passed into the Kotlin
            // suspend call, so the call completes on the test thread. The result is cast unchecked
            // to the caller's type, so a wrong type fails with ClassCastException at the call
            // site.
            T result = (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
            // Drains the main looper so work the call posted there, such as LiveData updates, is
            // delivered before returning.
            shadowOf(Looper.getMainLooper()).idle();
            return result;
        } catch (InterruptedException e) {
            // Rethrows the interruption as AssertionError so that callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; the coroutines work on the IO dispatcher. */
    static void await(java.util.function.BooleanSupplier condition) {
        // Allows at most 200 rounds of idling and sleeping 20 ms, about 4 seconds; the final
        // assert fails the test if the condition never became true.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The Settings tab, as the main menu shows it. */
    static SettingsFragment openSettings() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SettingsFragment fragment = new SettingsFragment();
        // commitNow attaches the fragment synchronously, so its view model is ready when this
        // method returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    static Exercise exercise(String name, String mediaId) {
        // Every exercise gets the same times; only the name and the media ID vary.
        return new Exercise(name, 5, 20, null, 10, 3, null, false, null, mediaId, null, null, null, false, null);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static List<Exercise> exercises() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        return run(c -> repository.readAllExercises(c));
    }

    static String errorText(SettingsViewModel viewModel) {
        SettingsEvent event = viewModel.events.getValue();
        // The event's text is used as the failure message, so a mismatch shows which event arrived
        // instead.
        assertTrue(String.valueOf(event), event instanceof SettingsEvent.ShowErrorDialog);
        return ((SettingsEvent.ShowErrorDialog) event).errorText;
    }

    @Test
    public void exportedWorkoutsComeBackThroughTheSettingsImportWithTheirImage() throws IOException {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        ExerciseMediaRepository mediaRepository = koin(ExerciseMediaRepository.class);
        File mediaDir = new File(context().getFilesDir(), "media");
        // The image is written into files/media and registered as media "m1" pointing at that
        // file, so the export has media to include.
        mediaDir.mkdirs();
        File image = new File(mediaDir, "squats.webp");
        byte[] imageBytes = {82, 73, 70, 70, 1, 2, 3, 4, 87, 69, 66, 80};
        Files.write(image.toPath(), imageBytes);
        mediaRepository.saveMedia(new ExerciseMedia("m1", "image/webp", Uri.fromFile(image).toString(), null, null));
        Exercise squats = exercise("Squats", "m1");
        Exercise lunges = exercise("Lunges", null);
        run(c -> repository.createExercise(squats, c));
        run(c -> repository.createExercise(lunges, c));
        ExercisePlan legs = new ExercisePlan("Legs", 10, 30, Arrays.asList(squats, lunges), false, false, null, null);
        run(c -> repository.createPlan(legs, c));

        SettingsFragment fragment = openSettings();
        SettingsViewModel settings = fragment.getSettingsViewModel();
        Uri exportUri = Uri.fromFile(new File(context().getFilesDir(), "export.itwo"));
        // the file the CREATE_DOCUMENT request (rc 9) gave back
        fragment.onActivityResult(9, Activity.RESULT_OK, new Intent().setData(exportUri));
        // Export is complete once the latest event equals a success event carrying true.
        await(() -> new SettingsEvent.ShowWorkoutExportSuccess(true).equals(settings.events.getValue()));

        // Removes the plan, both exercises, the media record and the file itself, so the import
        // must recreate all of them.
        run(c -> repository.deletePlan("Legs", c));
        run(c -> repository.deleteExercises(Arrays.asList("Squats", "Lunges"), c));
        mediaRepository.deleteMedia(Arrays.asList("m1"));
        assertTrue(image.delete());
        assertEquals(0, exercises().size());

        // the file the GET_CONTENT request (rc 8) gave back
        fragment.onActivityResult(8, Activity.RESULT_OK, new Intent().setData(exportUri));
        // Import is complete once the latest event is HideImportLoading.
        await(() -> SettingsEvent.HideImportLoading.INSTANCE.equals(settings.events.getValue()));
        Exercise imported = run(c -> repository.readExercise("Squats", c));
        // The imported exercise must keep its link to media "m1".
        assertEquals("m1", imported.getMediaId());
        assertNotNull(run(c -> repository.readExercise("Lunges", c)));
        ExercisePlan plan = run(c -> repository.readExercisePlan("Legs", c));
        assertEquals(2, plan.getExercises().size());
        ExerciseMedia media = mediaRepository.findMedia("m1");
        File restored = new File(Uri.parse(media.getInternalUri()).getPath());
        // The restored file must lie in the same media directory and hold exactly the bytes
        // written before export.
        assertEquals(mediaDir.getCanonicalPath(), restored.getParentFile().getCanonicalPath());
        assertArrayEquals(imageBytes, Files.readAllBytes(restored.toPath()));
    }

    @Test
    public void exportingWithoutWorkoutsShowsTheEmptyExportError() {
        SettingsViewModel settings = koin(SettingsViewModel.class);
        // With no stored workouts, the availability check must post the no-workouts error.
        run(c -> ExportAvailabilityCoroutineKt.ExportAvailabilityCoroutine(settings, c));
        assertEquals(context().getString(R.string.workout_export_no_workouts), errorText(settings));

        // Clears the event so the next assertion cannot pass on the first error.
        settings.events.setValue(null);
        run(c -> ExportWithChooserCoroutineKt.ExportWithChooserCoroutine(settings, true, c));
        assertEquals(context().getString(R.string.workout_export_no_workouts), errorText(settings));
    }

    @Test
    public void withWorkoutsTheSaveAsksForANewExportFile() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        // A single exercise is enough to make export available.
        run(c -> repository.createExercise(exercise("Plank", null), c));
        SettingsViewModel settings = koin(SettingsViewModel.class);
        run(c -> ExportAvailabilityCoroutineKt.ExportAvailabilityCoroutine(settings, c));
        SettingsEvent event = settings.events.getValue();
        assertTrue(String.valueOf(event), event instanceof SettingsEvent.CreateExportFile);
        String fileName = ((SettingsEvent.CreateExportFile) event).fileName;
        // The suggested name must start with "workouts_export_" and end with ".itwo"; the middle
        // part is not checked.
        assertTrue(fileName, fileName.startsWith("workouts_export_") && fileName.endsWith(".itwo"));
    }
}
