/*
 * Checks that the timer customization screen writes each switch and the shake-mode spinner to
 * PreferenceStore, and shows the stored value when the screen is opened again. Each test opens the
 * activity with Robolectric and finds views by walking the decor view tree. It then acts on a view
 * and drains the main looper so the listeners run. Finally it reads the values back from the
 * PreferenceStore held in Koin's global context and reopens the screen to check what it shows.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.fentabex.intervaltimer.menu.settings.timercustomization.TimerCustomizationSettingsActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.PreferenceStore;
import app.shake.ShakePauseMode;

@RunWith(RobolectricTestRunner.class)
public class TimerCustomizationSettingsTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context after each test, so no test reads the PreferenceStore
        // instance left over from the one before.
        GlobalContext.INSTANCE.stop();
    }

    private static PreferenceStore preferences() {
        // Looks up PreferenceStore by its Kotlin class with no qualifier and no parameters, so
        // each call returns whatever instance Koin holds at that moment.
        return (PreferenceStore) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    /** Each switch of the screen, by its label, and the stored setting it stands for. */
    private static Map<Integer, Predicate<PreferenceStore>> switches() {
        // A LinkedHashMap keeps insertion order, so the test visits the switches in the listed
        // order and a failure repeats the same way. The keys are string resource IDs, resolved
        // later to the label text that find matches against.
        Map<Integer, Predicate<PreferenceStore>> map = new LinkedHashMap<>();
        map.put(R.string.setting_show_always_next_exercise, PreferenceStore::isShowAlwaysNextExercise);
        map.put(R.string.setting_show_next_phase, PreferenceStore::isShowNextTrainingPhase);
        map.put(R.string.setting_show_total_plan_iterations, PreferenceStore::isShowTotalPlanIterations);
        map.put(R.string.setting_show_work_phase_iterations, PreferenceStore::isShowWorkPhaseIterations);
        map.put(R.string.setting_show_lock_button, PreferenceStore::isShowLockButton);
        map.put(R.string.setting_show_mute_button, PreferenceStore::isShowMuteButton);
        map.put(R.string.setting_show_skip_iteration_buttons, PreferenceStore::isShowSkipIterationButtons);
        map.put(R.string.setting_show_skip_exercise_buttons, PreferenceStore::isShowSkipExerciseButtons);
        map.put(R.string.setting_allow_skip_only_on_pause, PreferenceStore::isAllowSkipOnlyOnPause);
        map.put(R.string.setting_prefer_voice_count_down, PreferenceStore::isPreferVoiceCountDown);
        map.put(R.string.setting_start_timer_in_paused_mode, PreferenceStore::isStartTimerInPausedMode);
        map.put(R.string.setting_resume_timer_delayed, PreferenceStore::isResumeTimerDelayed);
        map.put(R.string.setting_count_up_timer, PreferenceStore::isCountUpTimer);
        return map;
    }

    private static ActivityController<TimerCustomizationSettingsActivity> open() {
        // setup() drives the activity through create, start and resume; idling the main looper
        // afterwards runs work posted during start-up before any view is inspected.
        ActivityController<TimerCustomizationSettingsActivity> controller = Robolectric.buildActivity(TimerCustomizationSettingsActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static <T extends View> T find(View view, Class<T> type, CharSequence text) {
        // Searches the tree depth first and returns the first view of the requested type. With
        // null text any view of that type matches; with text given, only a SwitchCompat whose text
        // equals it matches, so a Spinner can only be found with null text. The method returns
        // null when nothing matches.
        if (type.isInstance(view) && (text == null || (view instanceof SwitchCompat && text.equals(((SwitchCompat) view).getText())))) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static <T extends View> T find(TimerCustomizationSettingsActivity activity, Class<T> type, int textRes) {
        // A textRes of 0 turns into null text, meaning "first view of this type", which is how the
        // spinner test finds its Spinner. The assertNotNull means callers never receive null.
        T view = find(activity.getWindow().getDecorView(), type, textRes == 0 ? null : activity.getString(textRes));
        assertNotNull(view);
        return view;
    }

    @Test
    public void eachSwitchStoresItsOwnSettingAndShowsItOnReopening() {
        Map<Integer, Predicate<PreferenceStore>> switches = switches();
        // For each of the 13 switches, the test records all stored values, clicks only that
        // switch, and then checks every setting.
        for (Map.Entry<Integer, Predicate<PreferenceStore>> toggled : switches.entrySet()) {
            // The values are read fresh on every round because earlier rounds have already flipped
            // other settings.
            Map<Integer, Boolean> before = new LinkedHashMap<>();
            for (Map.Entry<Integer, Predicate<PreferenceStore>> e : switches.entrySet()) {
                before.put(e.getKey(), e.getValue().test(preferences()));
            }
            ActivityController<TimerCustomizationSettingsActivity> controller = open();
            SwitchCompat view = find(controller.get(), SwitchCompat.class, toggled.getKey());
            // Before the click, the switch must show the value currently stored.
            assertEquals(before.get(toggled.getKey()), view.isChecked());
            view.performClick();
            // Drains the click's listener work before the activity is closed.
            shadowOf(Looper.getMainLooper()).idle();
            // Closes the activity through pause, stop and destroy before reading preferences, so
            // any value written during those steps is counted as well.
            controller.pause().stop().destroy();
            for (Map.Entry<Integer, Predicate<PreferenceStore>> e : switches.entrySet()) {
                // Uses != as an exclusive or: the toggled key gives true != before, which flips
                // its value, and any other key gives false != before, which keeps it. For example,
                // the toggled switch with before false expects true, and another switch with
                // before true expects true.
                boolean expected = e.getKey().equals(toggled.getKey()) != before.get(e.getKey());
                // The switch label is used as the assertion message, so a failure names the
                // setting. The destroyed activity is only used here to resolve the string.
                assertEquals(controller.get().getString(e.getKey()), expected, e.getValue().test(preferences()));
            }
            TimerCustomizationSettingsActivity reopened = open().get();
            // A newly created activity must show the flipped value, which proves the screen reads
            // the stored setting rather than keeping its own state.
            assertEquals(!before.get(toggled.getKey()), find(reopened, SwitchCompat.class, toggled.getKey()).isChecked());
        }
    }

    @Test
    public void shakeModeSelectionIsStoredAndShownOnReopening() {
        // Passing 0 selects the first Spinner in tree order.
        Spinner spinner = find(open().get(), Spinner.class, 0);
        // Selects by the enum's ordinal, so this relies on the spinner items being listed in
        // ShakePauseMode declaration order.
        spinner.setSelection(ShakePauseMode.PAUSE_AND_RESUME.ordinal());
        // Runs the selection listener that writes the preference.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShakePauseMode.PAUSE_AND_RESUME, preferences().getTogglePauseByShaking());
        // A second, newly opened screen must restore the stored mode as its selected position.
        assertEquals(ShakePauseMode.PAUSE_AND_RESUME.ordinal(), find(open().get(), Spinner.class, 0).getSelectedItemPosition());
    }
}
