/*
 * Checks that the voice assistant settings screen writes its switches to PreferenceStore, and that
 * a click on the container starts the system text-to-speech settings. The preferences are first
 * set opposite to the expected results, so each click must change the stored value.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fentabex.intervaltimer.menu.settings.voiceassistant.VoiceAssistantSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.databinding.SettingsSwitchesBinding;
import app.prefs.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class VoiceAssistantSettingsTest {

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    @Test
    public void enablingTheAssistantAndTurningReadNotesOffStoreTheKeysAndTtsSettingsOpen() {
        PreferenceStore preferences = (PreferenceStore) GlobalContext.INSTANCE.get().get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        preferences.setVoiceAssistantEnabled(false);
        preferences.setReadNotes(true);
        VoiceAssistantSettingsActivity activity = Robolectric.buildActivity(VoiceAssistantSettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Data binding keeps the binding object in the root view's tag under R.id.dataBinding, so
        // the test reaches switchTt, switchTt7 and container through it instead of by view IDs.
        SettingsSwitchesBinding binding = (SettingsSwitchesBinding) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding);
        binding.switchTt.performClick();
        // Lets listener work posted by the click run before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(preferences.isVoiceAssistantEnabled());
        binding.switchTt7.performClick(); // read notes
        assertFalse(preferences.isReadNotes());
        binding.container.performClick(); // open the TTS settings
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the intent the activity asked Robolectric to start; only its action string is
        // compared.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.android.settings.TTS_SETTINGS", started.getAction());
    }
}
