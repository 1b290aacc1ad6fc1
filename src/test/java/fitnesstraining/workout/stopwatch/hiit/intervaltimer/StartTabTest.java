/*
 * Tests the Start tab fragment inside a bare AppCompatActivity. It opens its value dialogs by
 * tapping the summary cards, sets pickers, presses OK, and checks both the summary texts and what
 * a newly created fragment shows afterwards. Dialogs are found through the fragment's child
 * fragment manager by tag, and inner views are found by id or by a depth-first search for a view
 * type. Saved exercises are read back through the repository's suspend function by blocking on a
 * coroutine. The timer test seeds the last-exercise preferences, presses start, and checks the
 * exercise parceled into the launched intent.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;

import app.databinding.TimerSettingsBinding;
import app.prefs.PreferenceStore;
import app.workout.ui.StartFragment;

import com.fentabex.intervaltimer.timer.TimerActivity;
import com.fentabex.intervaltimer.workoutdomain.Exercise;
import com.fentabex.intervaltimer.workoutdomain.WorkoutRepository;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/** The Start tab: the three value dialogs, saving as an exercise, and starting the timer. */
@RunWith(RobolectricTestRunner.class)
public class StartTabTest {

    /**
     * Stops Koin after each test so the next application start can set up a fresh container.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    /**
     * Runs the tasks queued on the main looper without moving the simulated clock.
     */
    static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static List<Exercise> exercises() {
        try {
            // readAllExercises is a Kotlin suspend function, so the lambda acts as the suspend
            // block and receives the continuation, and runBlocking waits for the list.
            return (List<Exercise>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> koin(WorkoutRepository.class).readAllExercises(continuation));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, which is wrapped here so that callers get
            // an unchecked failure instead.
            throw new AssertionError(e);
        }
    }

    static StartFragment startFragment() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup, because setup inflates the views and AppCompat and
        // Material widgets need that theme while they inflate.
        controller.get().setTheme(R.style.AppTheme);
        controller.setup();
        StartFragment fragment = new StartFragment();
        // commitNow adds the fragment synchronously into the content frame, so its view exists
        // when the method returns.
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    static TimerSettingsBinding binding(StartFragment fragment) {
        // Reads the binding from the fragment root's data binding tag, the same trick used for
        // activities.
        return (TimerSettingsBinding) fragment.requireView().getTag(R.id.dataBinding);
    }

    static AlertDialog dialog(StartFragment fragment, String tag) {
        // The first idle lets the dialog's show transaction run so the tag can be found, and the
        // second lets the dialog build its window before the caller reads views from it.
        idle();
        DialogFragment dialogFragment = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, dialogFragment);
        idle();
        return (AlertDialog) dialogFragment.getDialog();
    }

    static void ok(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Searches depth-first and counts the view itself, returning the first match in child order or
     * null if nothing in the tree is of that type.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Hours are forced to 0, so the value is minutes times 60 plus seconds; for example, 1 and 15
     * give 75.
     */
    static void setTime(AlertDialog dialog, int minutes, int seconds) {
        ((NumberPicker) dialog.findViewById(R.id.numberPickerHours)).setValue(0);
        ((NumberPicker) dialog.findViewById(R.id.numberPickerMinutes)).setValue(minutes);
        ((NumberPicker) dialog.findViewById(R.id.numberPickerSeconds)).setValue(seconds);
    }

    @Test
    public void valuesSetThroughTheDialogsAreShownAndKeptForTheNextStart() {
        StartFragment fragment = startFragment();
        TimerSettingsBinding binding = binding(fragment);

        // Card two opens the time dialog for the prepare time; 1:15 becomes 75 seconds, which the
        // summary shows as "75".
        binding.summaryCardTwo.performClick();
        AlertDialog prepare = dialog(fragment, "TAG_SHOW_TIME_CONFIG_DIALOG");
        setTime(prepare, 1, 15);
        ok(prepare);
        assertFalse(prepare.isShowing());

        binding.summaryCardThree.performClick();
        // Card three uses the same dialog tag as card two, so each card opens its own instance of
        // that dialog.
        AlertDialog rest = dialog(fragment, "TAG_SHOW_TIME_CONFIG_DIALOG");
        setTime(rest, 0, 20);
        ok(rest);

        binding.summaryCardFour.performClick();
        AlertDialog work = dialog(fragment, "TAG_SHOW_TIME_REPETITIONS_CONFIG_DIALOG");
        ((SwitchCompat) work.findViewById(R.id.switchTimeRepetitionsDialogUseRepetitions)).setChecked(true);
        ((NumberPicker) work.findViewById(R.id.numberPickerIterations)).setValue(12);
        ok(work);

        binding.summaryCardOne.performClick();
        AlertDialog iterations = dialog(fragment, "TAG_SHOW_ITERATIONS_CONFIG_DIALOG");
        ((NumberPicker) iterations.findViewById(R.id.numberPickerIterations)).setValue(5);
        ok(iterations);

        assertEquals("75", binding.summaryValueTwo.getText().toString());
        assertEquals("20", binding.summaryValueThree.getText().toString());
        assertEquals("12 reps", binding.summaryValueFour.getText().toString());
        assertEquals("5", binding.summaryValueOne.getText().toString());

        // A newly created fragment reads the stored values, which shows that all four choices
        // outlived the first fragment.
        TimerSettingsBinding next = binding(startFragment());
        assertEquals("75", next.summaryValueTwo.getText().toString());
        assertEquals("20", next.summaryValueThree.getText().toString());
        assertEquals("12 reps", next.summaryValueFour.getText().toString());
        assertEquals("5", next.summaryValueOne.getText().toString());
        PreferenceStore preferences = koin(PreferenceStore.class);
        assertEquals(75, preferences.getLastExercisePrepareTime());
        // The repetitions getter gives a boxed Integer, so it is compared with a boxed 12.
        assertEquals(Integer.valueOf(12), preferences.getLastExerciseWorkRepetitions());
    }

    @Test
    public void savingAddsTheExerciseOnceAndRefusesAUsedOrEmptyName() {
        StartFragment fragment = startFragment();

        // onOptionsItemSelected returns true when the fragment handles the save item.
        assertTrue(fragment.onOptionsItemSelected(new RoboMenuItem(R.id.optionSaveExercise)));
        AlertDialog save = dialog(fragment, "TAG_SHOW_EXERCISE_SAVE_DIALOG");
        find(save.getWindow().getDecorView(), TextInputEditText.class).setText("Morning HIIT");
        ok(save);
        assertFalse(save.isShowing());
        List<Exercise> saved = exercises();
        assertEquals(1, saved.size());
        Exercise exercise = saved.get(0);
        assertEquals("Morning HIIT", exercise.getName());
        // Nothing was set beforehand, so 10, 15, 30 and 3 are the values a fresh store gives the
        // Start tab.
        assertEquals(10, exercise.getPrepareTime());
        assertEquals(15, exercise.getWorkTime());
        assertEquals(30, exercise.getRestTime());
        assertEquals(3, exercise.getIterations());

        fragment.onOptionsItemSelected(new RoboMenuItem(R.id.optionSaveExercise));
        AlertDialog again = dialog(fragment, "TAG_SHOW_EXERCISE_SAVE_DIALOG");
        TextInputLayout layout = find(again.getWindow().getDecorView(), TextInputLayout.class);
        find(layout, TextInputEditText.class).setText("Morning HIIT");
        ok(again);
        // A name already in use leaves the dialog open with an error on the input layout, and
        // nothing new is stored.
        assertTrue(again.isShowing());
        assertEquals(fragment.getString(R.string.exercise_already_exists), String.valueOf(layout.getError()));
        assertEquals(1, exercises().size());

        // A name of only spaces gets the empty-name error, not the used-name error.
        find(layout, TextInputEditText.class).setText("  ");
        ok(again);
        assertTrue(again.isShowing());
        assertEquals(fragment.getString(R.string.name_must_not_be_empty), String.valueOf(layout.getError()));
        assertEquals(1, exercises().size());
    }

    @Test
    public void startLaunchesTheTimerWithTheExercise() {
        PreferenceStore preferences = koin(PreferenceStore.class);
        // The last-exercise values are written before the fragment is built, so it starts with
        // them.
        preferences.setLastExercisePrepareTime(5);
        preferences.setLastExerciseWorkTime(40);
        preferences.setLastExerciseRestTime(20);
        preferences.setLastExerciseIterations(8);
        StartFragment fragment = startFragment();

        binding(fragment).startButton.performClick();
        idle();

        Intent intent = Shadows.shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(TimerActivity.class.getName(), intent.getComponent().getClassName());
        // The exercise is carried as a Parcelable inside a bundle extra, not as a direct extra on
        // the intent.
        Exercise exercise = intent.getBundleExtra("EXTRA_BUNDLE").getParcelable("EXTRA_EXERCISE");
        assertEquals(5, exercise.getPrepareTime());
        assertEquals(40, exercise.getWorkTime());
        // No repetitions or iteration time were set, so both come through as null next to the
        // seeded times.
        assertNull(exercise.getManualWorkRepetitions());
        assertEquals(20, exercise.getRestTime());
        assertEquals(8, exercise.getIterations());
        assertNull(exercise.getIterationTime());
    }
}
