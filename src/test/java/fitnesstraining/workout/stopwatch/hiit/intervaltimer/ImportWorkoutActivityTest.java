/*
 * Checks how the import activity handles data opened from outside the app. VIEW intents carry a
 * workout export or a statistics database, and a SEND intent carries plain text. Each test builds
 * the activity from an intent and calls settle() until the view model stops loading. It then
 * checks the repositories through Koin and looks at the activity's next intent or its dialogs. The
 * helpers run suspend repository calls through DataLayerTest.onMain or await and stop Koin after
 * every test.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.onMain;
import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.fentabex.intervaltimer.splash.SplashActivity;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutExporter;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;
import com.fentabex.intervaltimer.workoutimport.ImportWorkoutActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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
import org.robolectric.android.controller.ActivityController;

import app.ui.error.ErrorDialog;

/** Workout files and shared text opened from outside the app. */
@RunWith(RobolectricTestRunner.class)
public class ImportWorkoutActivityTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }


    /**
     * All fields are fixed apart from the name, so two exercises differ only in what they are
     * called.
     */
    static Exercise exercise(String name) {
        return new Exercise(name, 5, 20, null, 10, 3, null, false, null, null, null, null, null, false, null);
    }

    /**
     * The Robolectric application serves as the context for files directories and string lookups.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Lets the import finish: it runs on the IO dispatcher and reports on the main thread. */
    static void settle(ImportWorkoutActivity activity) throws InterruptedException {
        // Each round idles the main looper to deliver results posted from the IO dispatcher, then
        // stops once loading is false. The cap is 100 rounds of 50 ms, about five seconds. The
        // last idle runs any work posted by the final state change.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!activity.getViewModel().isLoading()) {
                break;
            }
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<Exercise> exercises() {
        WorkoutRepository repository = koin(WorkoutRepository.class);
        // Returns every stored exercise, used to count what an import added.
        return onMain(c -> repository.readAllExercises(c));
    }

    @Test
    public void anExportFileOpenedFromOutsideIsImportedAndTheAppOpens() throws Exception {
        // Two exercises and a plan using both are exported to a file. All of them are then
        // deleted, so anything found afterwards came from the import.
        WorkoutRepository repository = koin(WorkoutRepository.class);
        onMain(c -> repository.createExercise(exercise("Squats"), c));
        onMain(c -> repository.createExercise(exercise("Lunges"), c));
        onMain(c -> repository.createPlan(new ExercisePlan("Legs", 10, 30, Arrays.asList(exercise("Squats"), exercise("Lunges")), false, false, null, null), c));
        Uri file = Uri.fromFile(new File(context().getFilesDir(), "shared.itwo"));
        WorkoutExporter exporter = koin(WorkoutExporter.class);
        onMain(c -> exporter.exportAllWorkouts(file, true, c));
        onMain(c -> repository.deletePlan("Legs", c));
        onMain(c -> repository.deleteExercises(Arrays.asList("Squats", "Lunges"), c));

        Intent view = new Intent(Intent.ACTION_VIEW, file);
        ImportWorkoutActivity activity = Robolectric.buildActivity(ImportWorkoutActivity.class, view).setup().get();
        settle(activity);
        // The import must restore both exercises and the Legs plan.
        assertEquals(2, exercises().size());
        assertNotNull(onMain(c -> repository.readExercisePlan("Legs", c)));

        // Back after an import starts SplashActivity with FLAG_ACTIVITY_CLEAR_TASK and finishes
        // this screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStatisticsFileOpenedFromOutsideIsImportedOnceAlsoWhenTheScreenIsMadeAnew() throws Exception {
        // The statistics are exported to a file and then deleted, so the rows counted at the end
        // come from the import.
        WorkoutStatisticsRepository repository = StatisticsTest.insertEntries();
        Uri file = Uri.fromFile(new File(context().getFilesDir(), "statistics.db"));
        DataLayerTest.await(c -> repository.exportStatisticsDatabaseToFile(file, c));
        DataLayerTest.await(c -> repository.deleteAll(c));

        ActivityController<ImportWorkoutActivity> controller = Robolectric.buildActivity(ImportWorkoutActivity.class, new Intent(Intent.ACTION_VIEW, file)).setup();
        settle(controller.get());
        // recreate() builds a new activity from the same intent. No import type dialog may remain
        // open, and the test expects three rows after both screens have settled.
        settle(controller.recreate().get());
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("TAG_STATISTICS_IMPORT_TYPE_DIALOG"));
        assertEquals(3, ((List<?>) DataLayerTest.await(c -> repository.readAll(c))).size());
    }

    @Test
    public void sharedWitTextAddsItsExercise() throws Exception {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        // The text is a JSON object with an exercises array holding one entry.
        send.putExtra(Intent.EXTRA_TEXT, "{\"exercises\":[{\"name\":\"Jumping jacks\",\"prepareTime\":5,\"trainingTime\":30,\"restTime\":10,\"iterations\":4}]}");
        ImportWorkoutActivity activity = Robolectric.buildActivity(ImportWorkoutActivity.class, send).setup().get();
        settle(activity);
        List<Exercise> all = exercises();
        assertEquals(1, all.size());
        assertEquals("Jumping jacks", all.get(0).getName());
    }

    @Test
    public void aFileThatIsNeitherShowsTheImportErrorAndAddsNothing() throws Exception {
        // A plain text file is neither a workout export nor a statistics database.
        File notes = new File(context().getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(notes)) {
            out.write("just some notes".getBytes("UTF-8"));
        }
        ImportWorkoutActivity activity = Robolectric.buildActivity(ImportWorkoutActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(notes))).setup().get();
        settle(activity);
        // The error dialog is found by tag. Its ARG_MESSAGE argument must be the import failure
        // string, and no exercise may have been added.
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("TAG_ERROR_DIALOG");
        assertTrue(String.valueOf(dialog), dialog instanceof ErrorDialog);
        assertEquals(activity.getString(R.string.import_unable_to_import_workout_data), dialog.requireArguments().getString("ARG_MESSAGE"));
        assertEquals(0, exercises().size());
    }
}
