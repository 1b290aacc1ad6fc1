/*
 * Shows the settings screen. onCreateView inflates a data-bound layout tied to a fragment-scoped
 * SettingsViewModel, and onViewCreated fills four spinners from enum values and subscribes to the
 * view model's stream-type position and events. onResume refreshes signal descriptions, the
 * background-restriction banner and the notification state each time the screen returns. Results
 * of started activities come back through onActivityResult, which forwards them by request code to
 * view model methods or coroutines. View models and the billing service are resolved lazily
 * through Koin, and the binding exists only between onCreateView and onDestroyView.
 */
package app.settings;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelKt;

import app.databinding.SettingsBinding;
import app.databinding.SettingsBinding2;
import app.prefs.ThemeMode;
import billing.BillingService;
import kotlin.collections.CollectionsKt;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import com.fentabex.intervaltimer.menu.about.AboutActivity;
import androidx.core.content.ContextCompat;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import app.exercise.ExerciseListViewModel;
import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.core.app.NotificationManagerCompat;
import app.planlist.PlanListViewModel;
import org.koin.androidx.viewmodel.ViewModelOwner;

/**
 * Displays the settings to the user.
 */
public final class SettingsFragment extends Fragment {

    // View model scoped to this fragment.
    public final Lazy settingsViewModel = kotlin.LazyKt.lazy(new Function0() {
        // The owner handed to Koin wraps this fragment's own ViewModelStore, so the
        // SettingsViewModel survives configuration changes but is cleared when the fragment is
        // finally destroyed.
        private final Function0 fragmentStoreFactory = new Function0() {
            @Override
            public Object invoke() {
                return new ViewModelOwner(SettingsFragment.this.getViewModelStore(), SettingsFragment.this);
            }
        };

        @Override
        public Object invoke() {
            // Resolution happens on the first getValue, for example from getSettingsViewModel in
            // onCreateView. Reading a fragment's ViewModelStore while it is detached throws, so
            // the fragment must be attached by then.
            KClass cls = Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
            return FragmentExtKt.getViewModel(SettingsFragment.this, null, null, fragmentStoreFactory, cls, null);
        }
    });
    // View model scoped to the hosting activity.
    public final Lazy timerViewModel = kotlin.LazyKt.lazy(new Function0() {
        private final Function0 timerStoreFactory = new Function0() {
            @Override
            public Object invoke() {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so this factory works only if the lazy value is first read while the fragment is
                // attached.
                Fragment fragment = SettingsFragment.this;
                ComponentActivity componentActivity = fragment.requireActivity();
                FragmentActivity storeOwner = fragment.requireActivity();
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                return new ViewModelOwner(viewModelStore, storeOwner);
            }
        };

        @Override
        public Object invoke() {
            // Because the store belongs to the activity, other requests for ExerciseListViewModel
            // against that activity's store get the same instance.
            KClass cls = Reflection.getOrCreateKotlinClass(ExerciseListViewModel.class);
            return FragmentExtKt.getViewModel(SettingsFragment.this, null, null, timerStoreFactory, cls, null);
        }
    });
    // View model scoped to the hosting activity.
    public final Lazy signalViewModel = kotlin.LazyKt.lazy(
            new Function0() {
                private final Function0 signalStoreFactory = new Function0() {
                    @Override
                    public Object invoke() {
                        Fragment fragment = SettingsFragment.this;
                        ComponentActivity componentActivity = fragment.requireActivity();
                        FragmentActivity storeOwner = fragment.requireActivity();
                        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                        return new ViewModelOwner(viewModelStore, storeOwner);
                    }
                };

                @Override
                public Object invoke() {
                    KClass cls = Reflection.getOrCreateKotlinClass(PlanListViewModel.class);
                    return FragmentExtKt.getViewModel(SettingsFragment.this, null, null, signalStoreFactory, cls, null);
                }
            });
    public final Lazy coreService = kotlin.LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            // The billing service comes straight from the global Koin container rather than from a
            // ViewModelStore, so no owner clears it; onDestroy disconnects it explicitly.
            return ComponentCallbackExtKt.getKoin(SettingsFragment.this).get(Reflection.getOrCreateKotlinClass(BillingService.class), null, null);
        }
    });
    public static final int NONE = 0;
    /**
     * Non-null only from onCreateView until onDestroyView; onViewCreated dereferences it without a
     * check and relies on that order.
     */
    public SettingsBinding binding;

    @Override
    public final void onDestroy() {
        ((BillingService) coreService.getValue()).disconnect();
        // The base runs after disconnecting, in the same way as in the other lifecycle overrides.
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // itself may stay alive, for example on the back stack.
        binding = null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself; adding it here as well would make that later add fail.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        binding.setViewModel(getSettingsViewModel());

        // With the view's lifecycle owner, binding expressions that read LiveData stop updating
        // when the view is destroyed rather than when the fragment is.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        View root = binding.getRoot();
        return root;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called only because onViewCreated enables the options menu with setHasOptionsMenu(true).
        inflater.inflate(R.menu.fragment_settings_options, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the about item is handled here; returning false for any other item lets other menu
        // handlers, such as the activity's, process it.
        if (item.getItemId() == R.id.optionOpenAbout) {
            Intent intent = new Intent(requireContext(), AboutActivity.class);
            startActivity(intent);
            return true;
        }

        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        getSettingsViewModel().getClass();
        // The reload runs in the view model's coroutine scope, so pausing the fragment does not
        // cancel it; only clearing the view model does. It starts on every resume, so coming back
        // from another screen refreshes the signal descriptions.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(getSettingsViewModel()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ReloadSignalDescriptionsCoroutineKt.ReloadSignalDescriptionsCoroutine(getSettingsViewModel(), continuation));

        SettingsViewModel viewModel = getSettingsViewModel();
        Context context = requireContext();

        boolean isLimitedBgUsage = false;
        // isBackgroundRestricted exists only from API 28, so older devices always get a hidden
        // banner, and an exception from the lookup is also treated as unrestricted. Example: API
        // 30 with the restriction on gives View.VISIBLE, while API 27 gives View.GONE.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                if (activityManager != null && activityManager.isBackgroundRestricted()) {
                    isLimitedBgUsage = true;
                }
            } catch (Exception e) {
                isLimitedBgUsage = false;
            }
        }
        viewModel.bannerVisibility.setValue(isLimitedBgUsage ? View.VISIBLE : View.GONE);

        boolean isEnabled;
        String permission = "android.permission.POST_NOTIFICATIONS";
        // From API 33, posting notifications needs the POST_NOTIFICATIONS runtime permission, so
        // the grant is checked. Because this runs on every resume, a change made in system
        // settings shows when the user returns.
        if (Build.VERSION.SDK_INT >= 33) {
            isEnabled = ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // For < API 33.
            Context context2 = requireContext();
            // Without that permission, the app-level notification switch is what decides whether
            // notifications appear.
            isEnabled = NotificationManagerCompat.from(context2).areNotificationsEnabled();
        }
        getSettingsViewModel().notificationsEnabled.setValue(isEnabled);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The options menu is enabled first, before the spinners are filled.
        setHasOptionsMenu(true);

        // Theme modes are collected in enum order, and SYSTEM is skipped below API 29. On an API
        // 28 device the spinner therefore has one entry fewer than ThemeMode.values().
        ThemeMode[] themeModes = ThemeMode.values();
        ArrayList<ThemeMode> availableThemeModes = new ArrayList<>();
        for (ThemeMode themeMode : themeModes) {
            // The system theme mode is only offered from API 29 on.
            if (themeMode != ThemeMode.SYSTEM || Build.VERSION.SDK_INT >= 29) {
                availableThemeModes.add(themeMode);
            }
        }
        ArrayList<String> themeModeNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(availableThemeModes, 10));
        for (ThemeMode themeMode : availableThemeModes) {
            String name;
            // Labels are chosen by ordinal, so they depend on the declaration order of ThemeMode.
            // Reordering its constants swaps labels, and an added constant hits the default
            // branch, which throws NoWhenBranchMatchedException while the view is being created.
            switch (themeMode.ordinal()) {
                case 0:
                    name = getString(R.string.setting_dark_mode_type_off);
                    break;
                case 1:
                    name = getString(R.string.setting_dark_mode_type_on);
                    break;
                case 2:
                    name = getString(R.string.setting_dark_mode_type_system);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            themeModeNames.add(name);
        }
        // The adapter keeps list order, so spinner position i shows the i-th entry of
        // availableThemeModes.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.list_item_simple_text, themeModeNames);
        binding.spinnerDarkMode.setAdapter(adapter);

        Context context = requireContext();
        // Every AudioStream constant is listed without filtering, so the spinner position equals
        // the ordinal, e.g. position 1 shows the media label; the same ordinal-to-label rule
        // applies as for theme modes.
        AudioStream[] soundStreamTypes = AudioStream.values();
        ArrayList<String> soundStreamTypeNames = new ArrayList<>(soundStreamTypes.length);
        for (AudioStream soundStreamType : soundStreamTypes) {
            String name;
            switch (soundStreamType.ordinal()) {
                case 0:
                    name = getString(R.string.setting_sound_stream_type_system);
                    break;
                case 1:
                    name = getString(R.string.setting_sound_stream_type_media);
                    break;
                case 2:
                    name = getString(R.string.setting_sound_stream_type_alarm);
                    break;
                case 3:
                    name = getString(R.string.setting_sound_stream_type_notification);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            soundStreamTypeNames.add(name);
        }
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(context, R.layout.list_item_simple_text, soundStreamTypeNames);
        binding.spinnerStreamType.setAdapter(adapter2);

        Context context2 = requireContext();
        // AudioFocusMode entries also follow ordinal order unfiltered, so position 1 is the
        // lower-music-volume label.
        AudioFocusMode[] audioFocusTypes = AudioFocusMode.values();
        ArrayList<String> audioFocusTypeNames = new ArrayList<>(audioFocusTypes.length);
        for (AudioFocusMode audioFocusType : audioFocusTypes) {
            String name;
            switch (audioFocusType.ordinal()) {
                case 0:
                    name = getString(R.string.setting_audio_focus_type_none);
                    break;
                case 1:
                    name = getString(R.string.setting_audio_focus_type_lower_music_volume);
                    break;
                case 2:
                    name = getString(R.string.setting_audio_focus_type_pause_music);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            audioFocusTypeNames.add(name);
        }
        ArrayAdapter<String> adapter3 = new ArrayAdapter<>(context2, R.layout.list_item_simple_text, audioFocusTypeNames);
        binding.spinnerAudioFocusType.setAdapter(adapter3);

        Context context3 = requireContext();
        // Orientations follow the same ordinal order, so position 2 shows the sensor label.
        ScreenOrientation[] orientations = ScreenOrientation.values();
        ArrayList<String> orientationNames = new ArrayList<>(orientations.length);
        for (ScreenOrientation orientation : orientations) {
            String name;
            switch (orientation.ordinal()) {
                case 0:
                    name = getString(R.string.setting_timer_screen_orientation_portrait);
                    break;
                case 1:
                    name = getString(R.string.setting_timer_screen_orientation_landscape);
                    break;
                case 2:
                    name = getString(R.string.setting_timer_screen_orientation_sensor);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            orientationNames.add(name);
        }
        ArrayAdapter<String> adapter4 = new ArrayAdapter<>(context3, R.layout.list_item_simple_text, orientationNames);
        binding.spinnerTimerScreenOrientation.setAdapter(adapter4);

        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not collect duplicates. Each new streamTypePosition
        // value is passed to VolumeStreamSetter.
        getSettingsViewModel().streamTypePosition.observe(getViewLifecycleOwner(), new FunctionObserver(new VolumeStreamSetter(this)));

        // Each value posted to events goes to SettingsEventHandler, which receives this fragment.
        getSettingsViewModel().events.observe(getViewLifecycleOwner(), new FunctionObserver(new SettingsEventHandler(this)));
    }

    @Override // Fragment
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; only RESULT_OK results are dispatched by request code.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri;
            switch (requestCode) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    getSettingsViewModel().getClass();
                    break;
                case 6:
                    getSettingsViewModel().updateVoiceAssistantSummary();
                    break;
                case 7:
                    getSettingsViewModel().loadPreferenceValues();
                    break;
                case 8:
                    SettingsViewModel settingsViewModel1 = getSettingsViewModel();
                    // The chosen document URI comes from the result intent. A missing intent gives
                    // a null URI, which is still passed on to the coroutine.
                    uri = data != null ? data.getData() : null;
                    settingsViewModel1.getClass();
                    final Uri importUri = uri;
                    // The coroutine runs in the view model's scope, so the work continues if the
                    // fragment's view is torn down, for example on rotation.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel1), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> WorkoutExportCoroutineKt.WorkoutExportCoroutine(importUri, settingsViewModel1, continuation));
                    break;
                case 9:
                    SettingsViewModel settingsViewModel2 = getSettingsViewModel();
                    uri = data != null ? data.getData() : null;
                    settingsViewModel2.getClass();
                    final Uri exportUri = uri;
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> ExportFileCreatedCoroutineKt.ExportFileCreatedCoroutine(exportUri, settingsViewModel2, continuation));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The first call creates the SettingsViewModel through the lazy delegate, and later calls
     * return that same instance for this fragment object.
     */
    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) settingsViewModel.getValue();
    }
}
