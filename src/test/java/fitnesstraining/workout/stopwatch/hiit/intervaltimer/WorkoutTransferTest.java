package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.fentabex.intervaltimer.media.ExerciseMedia;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;
import com.fentabex.intervaltimer.workoutimport.ImportDataCoroutineKt;
import com.fentabex.intervaltimer.workoutimport.ImportState;
import com.fentabex.intervaltimer.workoutimport.ImportWorkoutViewModel;

import java.io.File;
import java.io.FileOutputStream;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.media.ExerciseMediaRepository;
import app.settings.ExportAvailabilityCoroutineKt;
import app.settings.ExportFileCreatedCoroutineKt;
import app.settings.ExportWithChooserCoroutineKt;
import app.settings.SettingsEvent;
import app.settings.SettingsViewModel;
import app.settings.WorkoutExportCoroutineKt;

/** Workouts leave the app as a file and come back through Settings or the import screen's model. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutTransferTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @SuppressWarnings("unchecked")
    static <T> T koin(Class<T> type) {
        return (T) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** Runs a suspend call on the main thread, as the view model scope does. */
    @SuppressWarnings("unchecked")
    static <T> T run(Function1<Continuation, Object> call) {
        try {
            T result = (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
            shadowOf(Looper.getMainLooper()).idle();
            return result;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static Exercise exercise(String name, String mediaId) {
        return new Exercise(name, 5, 20, null, 10, 3, null, false, null, mediaId, null, null, null, false, null);
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static Uri writeFile(String name, String text) throws IOException {
        File file = new File(context().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return Uri.fromFile(file);
    }

    static List<Exercise> exercises() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        return run(c -> repository.readAllExercises(c));
    }

    static String errorText(SettingsViewModel viewModel) {
        SettingsEvent event = viewModel.events.getValue();
        assertTrue(String.valueOf(event), event instanceof SettingsEvent.ShowErrorDialog);
        return ((SettingsEvent.ShowErrorDialog) event).errorText;
    }

    @Test
    public void exportedWorkoutsComeBackThroughTheSettingsImportWithTheirImage() throws IOException {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        ExerciseMediaRepository mediaRepository = koin(ExerciseMediaRepository.class);
        File mediaDir = new File(context().getFilesDir(), "media");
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

        SettingsViewModel settings = koin(SettingsViewModel.class);
        Uri exportUri = Uri.fromFile(new File(context().getFilesDir(), "export.itwo"));
        run(c -> ExportFileCreatedCoroutineKt.ExportFileCreatedCoroutine(exportUri, settings, c));
        assertEquals(new SettingsEvent.ShowWorkoutExportSuccess(true), settings.events.getValue());

        run(c -> repository.deletePlan("Legs", c));
        run(c -> repository.deleteExercises(Arrays.asList("Squats", "Lunges"), c));
        mediaRepository.deleteMedia(Arrays.asList("m1"));
        assertTrue(image.delete());
        assertEquals(0, exercises().size());

        run(c -> WorkoutExportCoroutineKt.WorkoutExportCoroutine(exportUri, settings, c));
        assertEquals(SettingsEvent.HideImportLoading.INSTANCE, settings.events.getValue());
        Exercise imported = run(c -> repository.readExercise("Squats", c));
        assertEquals("m1", imported.getMediaId());
        assertNotNull(run(c -> repository.readExercise("Lunges", c)));
        ExercisePlan plan = run(c -> repository.readExercisePlan("Legs", c));
        assertEquals(2, plan.getExercises().size());
        ExerciseMedia media = mediaRepository.findMedia("m1");
        File restored = new File(Uri.parse(media.getInternalUri()).getPath());
        assertEquals(mediaDir.getCanonicalPath(), restored.getParentFile().getCanonicalPath());
        assertArrayEquals(imageBytes, Files.readAllBytes(restored.toPath()));
    }

    @Test
    public void exportingWithoutWorkoutsShowsTheEmptyExportError() {
        SettingsViewModel settings = koin(SettingsViewModel.class);
        run(c -> ExportAvailabilityCoroutineKt.ExportAvailabilityCoroutine(settings, c));
        assertEquals(context().getString(R.string.workout_export_no_workouts), errorText(settings));

        settings.events.setValue(null);
        run(c -> ExportWithChooserCoroutineKt.ExportWithChooserCoroutine(settings, true, c));
        assertEquals(context().getString(R.string.workout_export_no_workouts), errorText(settings));
    }

    @Test
    public void withWorkoutsTheSaveAsksForANewExportFile() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        run(c -> repository.createExercise(exercise("Plank", null), c));
        SettingsViewModel settings = koin(SettingsViewModel.class);
        run(c -> ExportAvailabilityCoroutineKt.ExportAvailabilityCoroutine(settings, c));
        SettingsEvent event = settings.events.getValue();
        assertTrue(String.valueOf(event), event instanceof SettingsEvent.CreateExportFile);
        String fileName = ((SettingsEvent.CreateExportFile) event).fileName;
        assertTrue(fileName, fileName.startsWith("workouts_export_") && fileName.endsWith(".itwo"));
    }

    @Test
    public void sharedWitTextAddsItsExercise() {
        ImportWorkoutViewModel viewModel = koin(ImportWorkoutViewModel.class);
        String wit = "{\"exercises\":[{\"name\":\"Jumping jacks\",\"prepareTime\":5,\"trainingTime\":30,\"restTime\":10,\"iterations\":4}]}";
        run(c -> ImportDataCoroutineKt.importData(viewModel, wit, c));
        WorkoutRepository repository = koin(WorkoutRepository.class);
        Exercise imported = run(c -> repository.readExercise("Jumping jacks", c));
        assertEquals(30, imported.getWorkTime());
        assertEquals(4, imported.getIterations());
        assertEquals(context().getString(R.string.import_workout_successful), viewModel.toastMessage.getValue());
        assertEquals(Integer.valueOf(android.view.View.VISIBLE), viewModel.contentVisibility.getValue());
    }

    @Test
    public void aFileThatIsNeitherWorkoutsNorStatisticsFailsAndAddsNothing() throws IOException {
        ImportWorkoutViewModel viewModel = koin(ImportWorkoutViewModel.class);
        Uri uri = writeFile("notes.txt", "just some notes");
        run(c -> ImportDataCoroutineKt.importData(viewModel, uri, c));
        ImportState state = viewModel.importState.getValue();
        assertTrue(String.valueOf(state), state instanceof ImportState.Failure);
        assertEquals(context().getString(R.string.import_unable_to_import_workout_data), ((ImportState.Failure) state).getMessage());
        assertEquals(0, exercises().size());
    }
}
