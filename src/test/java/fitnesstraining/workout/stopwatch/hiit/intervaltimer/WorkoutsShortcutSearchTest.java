/*
 * Robolectric tests for launcher shortcuts. Workouts are saved through the repository,
 * ShortcutService is asked to add shortcuts for them, and the pinned shortcuts are read back from
 * the system ShortcutManager. Each shortcut's intent is then used to launch ShortcutStartActivity.
 * The tests check that it forwards to TimerActivity with the named exercise or plan and then
 * finishes, and that it shows an ErrorDialog and starts nothing when the exercise has been
 * deleted. Koin's global context is stopped after each test.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.fragment.app.Fragment;

import app.di.ShortcutService;
import app.ui.error.ErrorDialog;

import com.fentabex.intervaltimer.shortcut.ShortcutStartActivity;
import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.ExercisePlan;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** Launcher shortcuts: needs TimerActivity and the app/di module in the build. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutsShortcutSearchTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void aPinnedShortcutOpensTheTimerWithItsExerciseOrPlan() {
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        Exercise squats = WorkoutsTabTest.exercise("Squats", 30, false);
        DataLayerTest.onMain(c -> repository.createExercise(squats, c));
        // The plan reuses the same Squats instance that was saved as an exercise.
        ExercisePlan legs = new ExercisePlan("Legs", 10, 30, Arrays.asList(squats), false, false, null, null);
        DataLayerTest.onMain(c -> repository.createPlan(legs, c));

        ShortcutService shortcuts = DataLayerTest.koin(ShortcutService.class);
        shortcuts.addExerciseShortcut(squats);
        shortcuts.addPlanShortcut(legs);
        // Both shortcuts added through ShortcutService show up as pinned, so exactly two are
        // expected.
        List<ShortcutInfo> pinned = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(2, pinned.size());
        // the shortcut manager keeps pinned shortcuts by id (the name), in no fixed order
        boolean exerciseFirst = pinned.get(0).getId().equals("Squats");
        Intent exerciseShortcut = pinned.get(exerciseFirst ? 0 : 1).getIntent();
        Intent planShortcut = pinned.get(exerciseFirst ? 1 : 0).getIntent();
        assertEquals(ShortcutStartActivity.class.getName(), exerciseShortcut.getComponent().getClassName());
        // A shortcut carries only the workout's name as a string extra. The Exercise or plan that
        // reaches the timer comes from ShortcutStartActivity, not from the shortcut itself.
        assertEquals("Squats", exerciseShortcut.getStringExtra("EXTRA_START_EXERCISE"));
        assertEquals("Legs", planShortcut.getStringExtra("EXTRA_START_PLAN"));

        ShortcutStartActivity started = Robolectric.buildActivity(ShortcutStartActivity.class, exerciseShortcut).setup().get();
        // The settle lets ShortcutStartActivity finish loading the workout before the test looks
        // for the timer start.
        WorkoutsTabTest.settle();
        Intent timer = Shadows.shadowOf(started).getNextStartedActivity();
        assertEquals(TimerActivity.class.getName(), timer.getComponent().getClassName());
        assertEquals("Squats", ((Exercise) timer.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE")).getName());
        // After handing off to the timer, the activity has finished itself.
        assertTrue(started.isFinishing());

        ShortcutStartActivity startedPlan = Robolectric.buildActivity(ShortcutStartActivity.class, planShortcut).setup().get();
        WorkoutsTabTest.settle();
        Intent planTimer = Shadows.shadowOf(startedPlan).getNextStartedActivity();
        assertEquals("Legs", ((ExercisePlan) planTimer.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE_PLAN")).getName());
    }

    @Test
    public void aShortcutToADeletedExerciseShowsTheErrorAndStartsNoTimer() {
        WorkoutRepository repository = DataLayerTest.koin(WorkoutRepository.class);
        Exercise gone = WorkoutsTabTest.exercise("Gone", 30, false);
        DataLayerTest.onMain(c -> repository.createExercise(gone, c));
        // The shortcut is added while the exercise still exists, and the exercise is then deleted,
        // so the shortcut's intent still names "Gone".
        DataLayerTest.koin(ShortcutService.class).addExerciseShortcut(gone);
        DataLayerTest.onMain(c -> repository.deleteExercise("Gone", c));
        // This is the only shortcut pinned in this test, so index 0 is the one for "Gone".
        Intent intent = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0).getIntent();
        ShortcutStartActivity started = Robolectric.buildActivity(ShortcutStartActivity.class, intent).setup().get();
        WorkoutsTabTest.settle();
        Fragment dialog = started.getSupportFragmentManager().findFragmentByTag("TAG_ERROR_DIALOG");
        assertTrue(dialog instanceof ErrorDialog);
        // When the named exercise cannot be loaded, the error dialog is shown under
        // "TAG_ERROR_DIALOG" and no activity is started at all.
        assertNull(Shadows.shadowOf(started).getNextStartedActivity());
    }
}
