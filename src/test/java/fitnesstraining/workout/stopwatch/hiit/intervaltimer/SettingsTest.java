/*
 * Exercises the Settings tab by hosting SettingsFragment in a bare AppCompatActivity and acting on
 * its data binding. Each test either changes a view and checks PreferenceStore, taken from the
 * global Koin context, or sets preferences first and checks the text the tab shows. Restarts are
 * modelled by opening a second fragment in a new activity. Screens the tab launches are followed
 * through Robolectric's recorded intents. Koin is stopped after every test.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.fentabex.intervaltimer.menu.settings.voiceassistant.VoiceAssistantSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.SettingsBinding;
import app.databinding.SettingsSwitchesBinding;
import app.prefs.PreferenceStore;
import app.prefs.ThemeMode;
import app.settings.AudioStream;
import app.settings.OffDefaultMode;
import app.settings.SettingsFragment;
import kotlin.jvm.internal.Reflection;

/** The Settings tab as the user sees it: general settings kept across a restart, dark mode, signal summaries, notification settings, the voice row. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static PreferenceStore preferences() {
        // Looks up PreferenceStore by its Kotlin class with no qualifier and no parameters, the
        // same singleton the fragment reads.
        return (PreferenceStore) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
    }

    /** Starts the Settings tab in a fresh activity, as the main menu shows it. */
    private static SettingsFragment open() {
        // The theme is set on the host activity before the fragment is added. commitNow attaches
        // the fragment at once, and the idle then runs anything it posts.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        SettingsFragment fragment = new SettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void darkModeChoiceIsStoredAndChangesTheNightMode() {
        SettingsFragment fragment = open();
        // the spinner's own listener, as a selection calls it; the activity's recreation in the new
        // night mode is left queued (Robolectric cannot replay it on this host activity)
        fragment.binding.spinnerDarkMode.getOnItemSelectedListener().onItemSelected(
                fragment.binding.spinnerDarkMode, null, ThemeMode.DARK.ordinal(), ThemeMode.DARK.ordinal());
        assertEquals(ThemeMode.DARK, preferences().getAppTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void soundStreamVolumeAndKeepScreenOnAreStoredAndShownAgainAfterARestart() {
        SettingsFragment fragment = open();
        SettingsBinding binding = fragment.binding;
        // values()[2].ordinal() is 2, so the spinner is set to position 2 and the stored stream
        // must be that same enum value.
        binding.spinnerStreamType.setSelection(AudioStream.values()[2].ordinal());
        binding.seekBarVolume.setProgress(40);
        // Keep screen on starts checked, so one click turns it off.
        assertTrue(binding.switchKeepScreenOn.isChecked());
        binding.switchKeepScreenOn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceStore preferences = preferences();
        assertEquals(AudioStream.values()[2], preferences.getSoundStreamType());
        assertEquals(40, preferences.getVolume());
        assertFalse(preferences.isKeepScreenOn());

        // A second fragment in a new activity must rebuild position 2, progress 40, the "40%"
        // label and the unchecked switch from the stored preferences.
        SettingsBinding again = open().binding;
        assertEquals(2, again.spinnerStreamType.getSelectedItemPosition());
        assertEquals(40, again.seekBarVolume.getProgress());
        assertEquals("40%", again.textViewVolumeValue.getText().toString());
        assertFalse(again.switchKeepScreenOn.isChecked());
    }

    @Test
    public void workSignalSummaryReadsTheWorkSettings() throws InterruptedException {
        PreferenceStore preferences = preferences();
        // The work signal preferences are set before the tab opens, so its first resume reads
        // them.
        preferences.setPlaySoundWork(true);
        preferences.setSoundWork("DefaultSound_2");
        preferences.setUseAlternateWorkSignal(false);
        preferences.setVibrateWork(OffDefaultMode.OFF);
        SettingsBinding binding = open().binding;
        // the sounds are read on the IO dispatcher when the tab resumes
        for (int i = 0; i < 100 && !"Sound: Short beep".equals(binding.textViewSettingsSignalWorkSound.getText().toString()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Sound: Short beep", binding.textViewSettingsSignalWorkSound.getText().toString());
        // Vibration set to OFF must give a description that starts with "Vibration: Off".
        assertTrue(binding.textViewSettingsSignalWorkDescription.getText().toString().startsWith("Vibration: Off"));
    }

    @Test
    public void notificationSettingsTapOpensTheAppsNotificationSettings() {
        SettingsFragment fragment = open();
        fragment.binding.notificationSettingsContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tap must start the system's app notification settings for this package, with the
        // package passed in EXTRA_APP_PACKAGE.
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, started.getAction());
        assertEquals(fragment.requireContext().getPackageName(), started.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void theVoiceRowReadsEnabledAfterTheAssistantIsTurnedOn() {
        // The assistant starts disabled, so the row first reads "Enabled: No".
        preferences().setVoiceAssistantEnabled(false);
        SettingsFragment fragment = open();
        assertEquals("Enabled: No", fragment.binding.textViewSettingVoiceAssistantValue.getText().toString());
        fragment.binding.settingVoiceAssistantContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        // The intent the tab started launches the real voice assistant settings activity, and its
        // switch is clicked through that activity's data binding.
        VoiceAssistantSettingsActivity voice = Robolectric.buildActivity(VoiceAssistantSettingsActivity.class, started).setup().get();
        ((SettingsSwitchesBinding) ((ViewGroup) voice.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding)).switchTt.performClick();
        voice.finish();
        // The voice screen's result code and intent are handed back to the host activity, as
        // returning from it would, so the fragment refreshes the row to "Enabled: Yes".
        shadowOf(fragment.requireActivity()).receiveResult(started, shadowOf(voice).getResultCode(), shadowOf(voice).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.binding.textViewSettingVoiceAssistantValue.getText().toString().startsWith("Enabled: Yes"));
    }
}
