/*
 * Drives the signal settings screens through their UI and checks what lands in the preference
 * store. Each test opens an activity with a signal type extra, idles the main looper so posted
 * work runs, taps rows, switches or dialog buttons, and then reads the values back from the
 * Koin-provided PreferenceStore or from the activity's view model. Sound tests first wait for the
 * view model to report its sound list loaded, because the selection dialog needs that list. The
 * picker test does not run a real document picker. It hands a made-up result straight to the
 * dialog.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static fitnesstraining.workout.stopwatch.hiit.intervaltimer.DataLayerTest.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.fentabex.intervaltimer.menu.settings.signal.SignalSettingsActivity;
import com.fentabex.intervaltimer.menu.settings.signal.additional.AdditionalSignalSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import app.databinding.AdditionalSignalSettingsBinding;
import app.databinding.SignalSettingsBinding;
import app.prefs.PreferenceStore;
import app.settings.OffDefaultMode;
import app.sound.Sound;
import app.sound.SoundRepository;
import soundselection.SoundSelectionDialog;
import ui.signal.CountdownSelectionDialog;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignalSettingsTest {

    /**
     * Runs after every test and stops the global Koin container, so the next test's application
     * start can create a fresh one; Koin refuses to start while a context is already running.
     */
    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stop();
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> type, String signalType) {
        // Every screen here reads the signal type from this extra; the tests pass "WORK" so that
        // only the work values should change.
        Intent intent = new Intent().putExtra("EXTRA_SIGNAL_TYPE", signalType);
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // The controller has already run create, start and resume; idling then runs whatever those
        // steps posted to the main looper before the test touches the views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The sound row answers once the sounds are read (IO dispatcher). */
    private static SignalSettingsActivity soundsLoaded(SignalSettingsActivity activity) throws InterruptedException {
        // Polls at most 200 times with a 20 ms sleep, which is about 4 s of real time, and idles
        // the looper each round so that results posted back from the background load get
        // delivered.
        for (int i = 0; i < 200 && !activity.getViewModel().soundsLoaded; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the flag is still false after the loop, the test fails here instead of later on an
        // empty dialog list.
        assertTrue(activity.getViewModel().soundsLoaded);
        return activity;
    }

    private static SignalSettingsBinding binding(Activity activity) {
        // Data binding tags the root view of a bound layout with its binding under
        // R.id.dataBinding; the first child of the content frame is that root, so the cast
        // recovers the activity's binding.
        return (SignalSettingsBinding) (
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding));
    }

    @Test
    public void workSoundChosenInTheDialogIsStoredForWorkOnly() throws InterruptedException {
        PreferenceStore preferences = koin(PreferenceStore.class);
        // The rest sound is captured before anything happens, so the test can later show that
        // choosing a work sound left it alone.
        String restSound = preferences.getSoundRest();
        SignalSettingsActivity activity = soundsLoaded(start(SignalSettingsActivity.class, "WORK").get());
        binding(activity).signalUserChoiceLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SoundSelectionDialog dialog = (SoundSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("TAG_SOUND_SELECTION_DIALOG");
        assertNotNull(dialog);
        Sound builtIn = null;
        // Searches the adapter's list by id; if no entry matches, builtIn stays null and the next
        // assertion fails.
        for (Sound sound : dialog.soundListAdapter.sounds) {
            if (sound.id.equals("DefaultSound_3")) builtIn = sound;
        }
        assertNotNull(builtIn);
        int position = dialog.soundListAdapter.sounds.indexOf(builtIn);
        RecyclerView list = dialog.getDialog().findViewById(R.id.recyclerViewSoundSelection);
        // RecyclerView gives view holders only to bound positions, and
        // findViewHolderForAdapterPosition returns null for others, so the list is scrolled to the
        // position and laid out by idling before the click.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick(); // plays it and marks it chosen
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button stores the chosen id for work only, while the view model shows the
        // sound's title instead of its id.
        assertEquals("DefaultSound_3", preferences.getSoundWork());
        assertEquals(restSound, preferences.getSoundRest());
        assertEquals(builtIn.title, activity.getViewModel().signalSound.getValue());
    }

    @Test
    public void turningWorkVibrationOffStoresIt() {
        PreferenceStore preferences = koin(PreferenceStore.class);
        // Both vibration modes start at DEFAULT, so the work switch begins checked and any change
        // to the rest value would show up.
        preferences.setVibrateWork(OffDefaultMode.DEFAULT);
        preferences.setVibrateRest(OffDefaultMode.DEFAULT);
        SignalSettingsActivity activity = start(SignalSettingsActivity.class, "WORK").get();
        assertTrue(binding(activity).switchIterations.isChecked());
        // The click toggles the switch off and the value is stored at once; the assertions run
        // without idling the looper.
        binding(activity).switchIterations.performClick();
        assertEquals(OffDefaultMode.OFF, preferences.getVibrateWork());
        // Only OFF is ruled out for rest, so any other stored value passes.
        assertNotEquals(OffDefaultMode.OFF, preferences.getVibrateRest());
    }

    @Test
    public void customSoundFromTheDocumentResultIsAddedToTheList() throws InterruptedException {
        SignalSettingsActivity activity = soundsLoaded(start(SignalSettingsActivity.class, "WORK").get());
        binding(activity).signalUserChoiceLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SoundSelectionDialog dialog = (SoundSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("TAG_SOUND_SELECTION_DIALOG");
        // The picker is asked for audio files, a MIME type it can match.
        ((android.view.ViewGroup) dialog.getDialog().findViewById(R.id.recyclerViewSoundSelection).getParent()).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The activity's shadow records the intent given to startActivityForResult, even when the
        // dialog fragment made the call.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("*/*", picker.getType());
        assertTrue(Arrays.asList(picker.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)).contains("audio/*"));
        Uri uri = Uri.parse("file:///sdcard/Music/whistle.mp3");
        // The result goes straight into the dialog's callback with OK and a file URI, standing in
        // for the user picking a file.
        dialog.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        // The URI string is kept in the custom sounds list as well as being used as the sound's
        // id.
        assertTrue(koin(PreferenceStore.class).getCustomSounds().contains(uri.toString()));
        // The repository is asked with the flags as given, and the new sound must appear among the
        // results under its URI id with type 3.
        List<Sound> sounds = koin(SoundRepository.class).getCountdownSounds(false, false, false, true);
        boolean listed = false;
        // The |= keeps listed true once any entry matches, so the position of the sound in the
        // list does not matter.
        for (Sound sound : sounds) listed |= sound.id.equals(uri.toString()) && sound.type == 3;
        assertTrue(listed);
        // Adding a custom sound through the work dialog also makes it the work sound.
        assertEquals(uri.toString(), koin(PreferenceStore.class).getSoundWork());
    }

    @Test
    public void timeLeftSignalAtTenSecondsIsStoredAndReadBack() {
        // The additional settings screen uses the same start helper and the same WORK extra.
        AdditionalSignalSettingsActivity activity = start(AdditionalSignalSettingsActivity.class, "WORK").get();
        AdditionalSignalSettingsBinding binding = (AdditionalSignalSettingsBinding) (
                ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag(R.id.dataBinding));
        binding.switchEverySecondsEnable.performClick(); // the time-left switch
        binding.rowTtsLanguage.performClick(); // the time-left time row
        shadowOf(Looper.getMainLooper()).idle();
        CountdownSelectionDialog dialog = (CountdownSelectionDialog) activity.getSupportFragmentManager().findFragmentByTag("TAG_TIME_SECONDS_SELECTION_DIALOG");
        assertNotNull(dialog);
        ((com.google.android.material.textfield.TextInputEditText) dialog.getDialog().findViewById(R.id.textInputTime)).setText("10");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The store is read right after the positive click without idling, so the value must be
        // written synchronously.
        PreferenceStore preferences = koin(PreferenceStore.class);
        assertEquals(10, preferences.getTimeLeftWorkTime());
        assertTrue(preferences.isUseTimeLeftWorkSignal());
        // A second instance of the activity is built from the stored preferences, which shows the
        // value outlives the first screen.
        AdditionalSignalSettingsActivity again = start(AdditionalSignalSettingsActivity.class, "WORK").get();
        assertEquals(10, again.getViewModel().timeLeftTime);
        // The text is built from the same format string with 10, so the check follows the app's
        // own wording.
        assertEquals(activity.getString(R.string.setting_signal_time_seconds, 10), again.getViewModel().timeLeftTimeText.getValue());
    }
}
