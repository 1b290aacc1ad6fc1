/*
 * Checks that a data binding inflated by hand follows a view model's LiveData once it has a
 * lifecycle owner. Switching voiceAssistantEnabled off and then on must disable and then enable
 * switchTt2.
 */
package fitnesstraining.workout.stopwatch.hiit.intervaltimer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.databinding.VoiceAssistantSettingsBinding;
import app.prefs.PreferenceStore;
import kotlin.jvm.internal.Reflection;
import settings.SettingsViewModel;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stop();
    }

    /** A binding inflated through DataBindingUtil shows what its view model's LiveData holds. */
    @Test
    public void inflatedBindingFollowsViewModelLiveData() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Inflates against the app theme so that the layout's themed attributes resolve.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        VoiceAssistantSettingsBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.activity_voice_assistant_settings, null, false);
        assertNotNull(binding);
        activity.setContentView(binding.getRoot());

        PreferenceStore preferences = (PreferenceStore) org.koin.core.context.GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        SettingsViewModel viewModel = new SettingsViewModel(preferences);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner the binding never observes LiveData, and later setValue calls
        // would not reach the views.
        binding.setLifecycleOwner(activity);

        viewModel.voiceAssistantEnabled.setValue(false);
        // Applies the pending change at once rather than on the next frame.
        binding.executePendingBindings();
        assertFalse(binding.switchTt2.isEnabled());

        viewModel.voiceAssistantEnabled.setValue(true);
        // Here the change is left to the binding's own scheduled update, which runs when the main
        // looper is idled.
        ShadowLooper.idleMainLooper();
        assertTrue(binding.switchTt2.isEnabled());
    }
}
