/*
 * Shows and edits the extra signals (halftime, time-left, every-X-seconds and alternate work) for
 * one training phase. onCreate reads the phase name from the launching intent, titles the screen
 * and stores the phase type in the view model. It then copies the stored preferences for that
 * phase into LiveData fields, which the data-bound layout displays. Afterwards it observes the
 * view model's dialogRequests, and SignalDialogHandler opens the matching picker. The picker
 * listeners write changes back to both the view model and PreferenceStore.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;

import android.view.View;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import app.databinding.AdditionalSignalSettingsBinding;

import app.prefs.PreferenceStore;

import app.settings.OffDefaultMode;
import app.settings.SignalSettingsTypes;


public final class AdditionalSignalSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Resolved through ViewModelLazyProvider on the first getValue(). kotlin.lazy then returns the
     * same instance on every later call.
     */
    public final kotlin.Lazy viewModelLazy;

    /**
     * Only builds the lazy holder; the view model is looked up on the first getViewModel call,
     * which here happens in onCreate after super.onCreate.
     */
    public AdditionalSignalSettingsActivity() {
        ViewModelStoreOwnerFactory ownerFactory = new ViewModelStoreOwnerFactory(this);
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLazyProvider(this, ownerFactory));
    }

    public final AdditionalSignalSettingsViewModel getViewModel() {
        return (AdditionalSignalSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        // Binding the view model and this activity as lifecycle owner lets the layout follow the
        // LiveData fields set further down.
        AdditionalSignalSettingsBinding additionalSignalSettingsBinding = (AdditionalSignalSettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_additional_signal_settings);
        additionalSignalSettingsBinding.setViewModel(getViewModel());
        additionalSignalSettingsBinding.setLifecycleOwner(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The Up arrow this enables is handled in onOptionsItemSelected.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A missing extras bundle or a missing EXTRA_SIGNAL_TYPE string ends in
        // IllegalArgumentException at the bottom of the method.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String string = extras.getString("EXTRA_SIGNAL_TYPE");
            if (string != null) {
                int settingsType = SignalSettingsTypes.fromName(string);
                // Type codes 1 to 5 select prepare, work, rest, rest plan and finish titles. Any
                // other code throws NoWhenBranchMatchedException before the view model is touched.
                int ordinal = (settingsType - 1);
                if (ordinal == 0) {
                    i = R.string.setting_signal_prepare;
                } else if (ordinal == 1) {
                    i = R.string.setting_signal_work;
                } else if (ordinal == 2) {
                    i = R.string.setting_signal_rest;
                } else if (ordinal == 3) {
                    i = R.string.setting_signal_rest_plan;
                } else if (ordinal == 4) {
                    i = R.string.setting_signal_finish;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // The phase name fills the additional-signal title format; for example, type 3
                // inserts the rest string.
                setTitle(getString(R.string.setting_signal_additional_signal_title, new Object[]{getString(i)}));
                AdditionalSignalSettingsViewModel viewModel2 = getViewModel();
                // Set before any preference is read. FirstValueListener, SecondValueListener and
                // SoundSelectedHandler later read it to choose which phase's keys to write.
                viewModel2.signalSettingsType = settingsType;
                PreferenceStore preferenceStore = viewModel2.preferences;
                // Only the work phase (type 2) makes the alternate-work-signal row visible and
                // loads its switch.
                if (settingsType == 2) {
                    viewModel2.alternateWorkVisibility.setValue(View.VISIBLE);
                    viewModel2.alternateWorkEnabled.setValue(preferenceStore.isUseAlternateWorkSignal());
                }
                // The blocks below repeat one pattern: ordinal = type - 1 picks the prepare, work,
                // rest or rest-plan preference. Boolean flags fall back to false for other types.
                int ordinal2 = (settingsType - 1);
                viewModel2.halftimeEnabled.setValue(Boolean.valueOf(ordinal2 == 0 ? preferenceStore.isUseHalftimePrepareSignal() : ordinal2 == 1 ? preferenceStore.isUseHalftimeWorkSignal() : ordinal2 == 2 ? preferenceStore.isUseHalftimeRestSignal() : ordinal2 == 3 ? preferenceStore.isUseHalftimeRestPlanSignal() : false));
                MutableLiveData<Boolean> halfwaySoundOn = viewModel2.halftimePlaySoundEnabled;
                int ordinal3 = (settingsType - 1);
                halfwaySoundOn.setValue(Boolean.valueOf(ordinal3 == 0 ? preferenceStore.isPlaySoundPrepareHalftime() : ordinal3 == 1 ? preferenceStore.isPlaySoundWorkHalftime() : ordinal3 == 2 ? preferenceStore.isPlaySoundRestHalftime() : ordinal3 == 3 ? preferenceStore.isPlaySoundRestPlanHalftime() : false));
                MutableLiveData<Boolean> halfwayModeEnabled = viewModel2.halftimeVibration;
                int ordinal4 = (settingsType - 1);
                // Vibration is stored as a mode rather than a flag. For types 1 to 4 the switch is
                // on whenever the stored mode is not OFF.
                halfwayModeEnabled.setValue(Boolean.valueOf(OffDefaultMode.OFF != (ordinal4 == 0 ? preferenceStore.getVibratePrepareHalftime() : ordinal4 == 1 ? preferenceStore.getVibrateWorkHalftime() : ordinal4 == 2 ? preferenceStore.getVibrateRestHalftime() : ordinal4 == 3 ? preferenceStore.getVibrateRestPlanHalftime() : Boolean.FALSE)));
                MutableLiveData<Boolean> halfwayVibrationOn = viewModel2.timeLeftPlaySoundEnabled;
                int ordinal5 = (settingsType - 1);
                halfwayVibrationOn.setValue(Boolean.valueOf(ordinal5 == 0 ? preferenceStore.isPlaySoundPrepareTimeLeft() : ordinal5 == 1 ? preferenceStore.isPlaySoundWorkTimeLeft() : ordinal5 == 2 ? preferenceStore.isPlaySoundRestTimeLeft() : ordinal5 == 3 ? preferenceStore.isPlaySoundRestPlanTimeLeft() : false));
                // Unlike the boolean flags, the time values throw for a type outside 1 to 5. The
                // finish type (5) uses 0 seconds.
                int ordinal6 = (settingsType - 1);
                int timeLeftSeconds;
                if (ordinal6 == 0) {
                    timeLeftSeconds = preferenceStore.getTimeLeftPrepareTime();
                } else if (ordinal6 == 1) {
                    timeLeftSeconds = preferenceStore.getTimeLeftWorkTime();
                } else if (ordinal6 == 2) {
                    timeLeftSeconds = preferenceStore.getTimeLeftRestTime();
                } else if (ordinal6 == 3) {
                    timeLeftSeconds = preferenceStore.getTimeLeftRestPlanTime();
                } else if (ordinal6 == 4) {
                    timeLeftSeconds = 0;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Raw seconds are kept in timeLeftTime, while timeLeftTimeText holds the formatted
                // form for the screen.
                viewModel2.timeLeftTime = timeLeftSeconds;
                viewModel2.timeLeftTimeText.setValue(viewModel2.formatSeconds(timeLeftSeconds));
                MutableLiveData<Boolean> timeLeftEnabled = viewModel2.timeLeftEnabled;
                int ordinal7 = (settingsType - 1);
                timeLeftEnabled.setValue(Boolean.valueOf(ordinal7 == 0 ? preferenceStore.isUseTimeLeftPrepareSignal() : ordinal7 == 1 ? preferenceStore.isUseTimeLeftWorkSignal() : ordinal7 == 2 ? preferenceStore.isUseTimeLeftRestSignal() : ordinal7 == 3 ? preferenceStore.isUseTimeLeftRestPlanSignal() : false));
                MutableLiveData<Boolean> timeLeftModeEnabled = viewModel2.timeLeftVibration;
                int ordinal8 = (settingsType - 1);
                timeLeftModeEnabled.setValue(Boolean.valueOf(OffDefaultMode.OFF != (ordinal8 == 0 ? preferenceStore.getVibratePrepareTimeLeft() : ordinal8 == 1 ? preferenceStore.getVibrateWorkTimeLeft() : ordinal8 == 2 ? preferenceStore.getVibrateRestTimeLeft() : ordinal8 == 3 ? preferenceStore.getVibrateRestPlanTimeLeft() : Boolean.FALSE)));
                MutableLiveData<Boolean> everySecondsEnabled = viewModel2.everySecondsEnabled;
                int ordinal9 = (settingsType - 1);
                everySecondsEnabled.setValue(Boolean.valueOf(ordinal9 == 0 ? preferenceStore.isUseEveryXSecondsPrepareSignal() : ordinal9 == 1 ? preferenceStore.isUseEveryXSecondsWorkSignal() : ordinal9 == 2 ? preferenceStore.isUseEveryXSecondsRestSignal() : ordinal9 == 3 ? preferenceStore.isUseEveryXSecondsRestPlanSignal() : false));
                int ordinal10 = (settingsType - 1);
                int everySeconds;
                if (ordinal10 == 0) {
                    everySeconds = preferenceStore.getEveryXSecondsPrepareTime();
                } else if (ordinal10 == 1) {
                    everySeconds = preferenceStore.getEveryXSecondsWorkTime();
                } else if (ordinal10 == 2) {
                    everySeconds = preferenceStore.getEveryXSecondsRestTime();
                } else if (ordinal10 == 3) {
                    everySeconds = preferenceStore.getEveryXSecondsRestPlanTime();
                } else if (ordinal10 == 4) {
                    everySeconds = 0;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // Same split as for the time-left value: raw seconds plus formatted text.
                viewModel2.everySecondsTime = everySeconds;
                viewModel2.everySecondsTimeText.setValue(viewModel2.formatSeconds(everySeconds));
                MutableLiveData<Boolean> everySecondsSoundOn = viewModel2.everySecondsPlaySoundEnabled;
                int ordinal11 = (settingsType - 1);
                everySecondsSoundOn.setValue(Boolean.valueOf(ordinal11 == 0 ? preferenceStore.isPlaySoundPrepareEveryXSeconds() : ordinal11 == 1 ? preferenceStore.isPlaySoundWorkEveryXSeconds() : ordinal11 == 2 ? preferenceStore.isPlaySoundRestEveryXSeconds() : ordinal11 == 3 ? preferenceStore.isPlaySoundRestPlanEveryXSeconds() : false));
                MutableLiveData<Boolean> everySecondsModeEnabled = viewModel2.everySecondsVibration;
                int ordinal12 = (settingsType - 1);
                everySecondsModeEnabled.setValue(Boolean.valueOf(!(OffDefaultMode.OFF == (ordinal12 == 0 ? preferenceStore.getVibratePrepareEveryXSeconds() : ordinal12 == 1 ? preferenceStore.getVibrateWorkEveryXSeconds() : ordinal12 == 2 ? preferenceStore.getVibrateRestEveryXSeconds() : ordinal12 == 3 ? preferenceStore.getVibrateRestPlanEveryXSeconds() : Boolean.FALSE))));
                // Runs once the phase type and per-phase values are in place. onResume may call it
                // again.
                viewModel2.loadSignalSettings();
                // Observing with this activity as lifecycle owner delivers requests only while it
                // is started and drops the observer on destroy. Each request reaches
                // SignalDialogHandler through ObserverAdapter.
                getViewModel().dialogRequests.observe(this, new ObserverAdapter(new SignalDialogHandler(this)));
                return;
            }
            // Reached when extras exist but hold no signal type string.
            throw new IllegalArgumentException("No SignalSettingsType");
        }
        throw new IllegalArgumentException("No SignalSettingsType");
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdditionalSignalSettingsViewModel viewModel = getViewModel();
        // Reloads only when the view model's refreshOnResume flag is set; otherwise the state
        // loaded in onCreate stays as is.
        if (viewModel.refreshOnResume) {
            viewModel.loadSignalSettings();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // A null item throws NullPointerException.
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Only the Up (home) item is handled here; every other item goes to the default handling.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Routes Up through the back dispatcher, so it acts like the back action, including any
        // registered callbacks.
        getOnBackPressedDispatcher().onBackPressed();
        return true;
    }
}
