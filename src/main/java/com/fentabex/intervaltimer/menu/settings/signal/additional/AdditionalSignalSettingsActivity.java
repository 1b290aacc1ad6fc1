package com.fentabex.intervaltimer.menu.settings.signal.additional;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.o_2;
import androidx.lifecycle.v_2;

import bb.l_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.h_2;

import app.databinding.AdditionalSignalSettingsBinding;

import app.prefs.PreferenceStore;

import app.settings.OffDefaultMode;
import app.settings.SignalSettingsTypes;

import tasks.LoadSignalSettingsTask;
import tasks.RefreshSignalSettingsTask;


/**
 * Screen for the extra signals of one signal type, chosen by the EXTRA_SIGNAL_TYPE intent extra.
 */
public final class AdditionalSignalSettingsActivity extends h_2 {
    public static final int DEFAULT_VALUE = 0;
    public final kotlin.Lazy viewModelLazy;

    public AdditionalSignalSettingsActivity() {
        ViewModelStoreOwnerFactory ownerFactory = new ViewModelStoreOwnerFactory(this);
        // The view model is created lazily on first getViewModel call and scoped to this
        // activity's view-model store.
        this.viewModelLazy = kotlin.LazyKt.lazy(new ViewModelLazyProvider(this, ownerFactory));
    }

    public final SignalAdditionalViewModel getViewModel() {
        return (SignalAdditionalViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int i;
        super.onCreate(bundle);
        AdditionalSignalSettingsBinding additionalSignalSettingsBinding = (AdditionalSignalSettingsBinding) androidx.databinding.e_2.d(this, R.layout.activity_additional_signal_settings);
        additionalSignalSettingsBinding.setViewModel(getViewModel());
        additionalSignalSettingsBinding.x(this);
        g.a_2 actionBar = s();
        if (actionBar != null) {
            actionBar.a(true);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing bundle or missing extra both end in IllegalArgumentException, so the
            // activity cannot start without a type.
            String string = extras.getString("EXTRA_SIGNAL_TYPE");
            if (string != null) {
                int settingsType = SignalSettingsTypes.fromName(string);
                // Ordinals 0..4 map to the prepare, work, rest, rest-plan and finish titles; any
                // other ordinal throws.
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
                setTitle(getString(R.string.setting_signal_additional_signal_title, new Object[]{getString(i)}));
                SignalAdditionalViewModel viewModel2 = getViewModel();
                // The type is stored before anything else because the value listeners and the
                // sound handler read it later to pick which preference to write.
                viewModel2.signalSettingsType = settingsType;
                PreferenceStore preferenceStore = viewModel2.preferences;
                // Only type 2 shows the main signal row and loads its enabled flag; for other
                // types the visibility is left at its existing value.
                if (settingsType == 2) {
                    viewModel2.mainSignalVisibility.k(0);
                    viewModel2.mainSignalEnabled.k(preferenceStore.isWorkMainSignalEnabled());
                }
                int ordinal2 = (settingsType - 1);
                // Each flag below is read per type for ordinals 0..3; ordinal 4 has no stored
                // value and falls back to false.
                viewModel2.halfwayEnabled.k(Boolean.valueOf(ordinal2 == 0 ? preferenceStore.isPrepareHalfwayEnabled() : ordinal2 == 1 ? preferenceStore.isWorkHalfwayEnabled() : ordinal2 == 2 ? preferenceStore.isRestHalfwayEnabled() : ordinal2 == 3 ? preferenceStore.isRestPlanHalfwayEnabled() : false));
                v_2<Boolean> halfwaySoundOn = viewModel2.halfwaySoundOn;
                int ordinal3 = (settingsType - 1);
                halfwaySoundOn.k(Boolean.valueOf(ordinal3 == 0 ? preferenceStore.isPrepareHalfwaySoundOn() : ordinal3 == 1 ? preferenceStore.isWorkHalfwaySoundOn() : ordinal3 == 2 ? preferenceStore.isRestHalfwaySoundOn() : ordinal3 == 3 ? preferenceStore.isRestPlanHalfwaySoundOn() : false));
                v_2<Boolean> halfwayModeEnabled = viewModel2.halfwayModeEnabled;
                int ordinal4 = (settingsType - 1);
                // A mode counts as enabled whenever it is not OFF; for ordinal 4 the fallback
                // Boolean.FALSE is never OFF, so this flag comes out true.
                halfwayModeEnabled.k(Boolean.valueOf(OffDefaultMode.OFF != (ordinal4 == 0 ? preferenceStore.getPrepareHalfwayMode() : ordinal4 == 1 ? preferenceStore.getWorkHalfwayMode() : ordinal4 == 2 ? preferenceStore.getRestHalfwayMode() : ordinal4 == 3 ? preferenceStore.getRestPlanHalfwayMode() : Boolean.FALSE)));
                v_2<Boolean> halfwayVibrationOn = viewModel2.halfwayVibrationOn;
                int ordinal5 = (settingsType - 1);
                halfwayVibrationOn.k(Boolean.valueOf(ordinal5 == 0 ? preferenceStore.isPrepareHalfwayVibrationOn() : ordinal5 == 1 ? preferenceStore.isWorkHalfwayVibrationOn() : ordinal5 == 2 ? preferenceStore.isRestHalfwayVibrationOn() : ordinal5 == 3 ? preferenceStore.isRestPlanHalfwayVibrationOn() : false));
                int ordinal6 = (settingsType - 1);
                int timeLeftSeconds;
                if (ordinal6 == 0) {
                    timeLeftSeconds = preferenceStore.getPrepareTimeLeftSeconds();
                } else if (ordinal6 == 1) {
                    timeLeftSeconds = preferenceStore.getWorkTimeLeftSeconds();
                } else if (ordinal6 == 2) {
                    timeLeftSeconds = preferenceStore.getRestTimeLeftSeconds();
                } else if (ordinal6 == 3) {
                    timeLeftSeconds = preferenceStore.getRestPlanTimeLeftSeconds();
                } else if (ordinal6 == 4) {
                    // Ordinal 4 has no time-left setting, so 0 seconds is shown.
                    timeLeftSeconds = 0;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                viewModel2.timeLeftSeconds = timeLeftSeconds;
                viewModel2.timeLeftText.k(viewModel2.formatSeconds(timeLeftSeconds));
                v_2<Boolean> timeLeftEnabled = viewModel2.timeLeftEnabled;
                int ordinal7 = (settingsType - 1);
                timeLeftEnabled.k(Boolean.valueOf(ordinal7 == 0 ? preferenceStore.isPrepareTimeLeftEnabled() : ordinal7 == 1 ? preferenceStore.isWorkTimeLeftEnabled() : ordinal7 == 2 ? preferenceStore.isRestTimeLeftEnabled() : ordinal7 == 3 ? preferenceStore.isRestPlanTimeLeftEnabled() : false));
                v_2<Boolean> timeLeftModeEnabled = viewModel2.timeLeftModeEnabled;
                int ordinal8 = (settingsType - 1);
                timeLeftModeEnabled.k(Boolean.valueOf(OffDefaultMode.OFF != (ordinal8 == 0 ? preferenceStore.getPrepareTimeLeftMode() : ordinal8 == 1 ? preferenceStore.getWorkTimeLeftMode() : ordinal8 == 2 ? preferenceStore.getRestTimeLeftMode() : ordinal8 == 3 ? preferenceStore.getRestPlanTimeLeftMode() : Boolean.FALSE)));
                v_2<Boolean> everySecondsEnabled = viewModel2.everySecondsEnabled;
                int ordinal9 = (settingsType - 1);
                everySecondsEnabled.k(Boolean.valueOf(ordinal9 == 0 ? preferenceStore.isPrepareEverySecondsEnabled() : ordinal9 == 1 ? preferenceStore.isWorkEverySecondsEnabled() : ordinal9 == 2 ? preferenceStore.isRestEverySecondsEnabled() : ordinal9 == 3 ? preferenceStore.isRestPlanEverySecondsEnabled() : false));
                int ordinal10 = (settingsType - 1);
                int everySeconds;
                if (ordinal10 == 0) {
                    everySeconds = preferenceStore.getPrepareEverySeconds();
                } else if (ordinal10 == 1) {
                    everySeconds = preferenceStore.getWorkEverySeconds();
                } else if (ordinal10 == 2) {
                    everySeconds = preferenceStore.getRestEverySeconds();
                } else if (ordinal10 == 3) {
                    everySeconds = preferenceStore.getRestPlanEverySeconds();
                } else if (ordinal10 == 4) {
                    // As with time-left, ordinal 4 has no every-seconds value and shows 0.
                    everySeconds = 0;
                } else {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                viewModel2.everySeconds = everySeconds;
                viewModel2.everySecondsText.k(viewModel2.formatSeconds(everySeconds));
                v_2<Boolean> everySecondsSoundOn = viewModel2.everySecondsSoundOn;
                int ordinal11 = (settingsType - 1);
                everySecondsSoundOn.k(Boolean.valueOf(ordinal11 == 0 ? preferenceStore.isPrepareEverySecondsSoundOn() : ordinal11 == 1 ? preferenceStore.isWorkEverySecondsSoundOn() : ordinal11 == 2 ? preferenceStore.isRestEverySecondsSoundOn() : ordinal11 == 3 ? preferenceStore.isRestPlanEverySecondsSoundOn() : false));
                v_2<Boolean> everySecondsModeEnabled = viewModel2.everySecondsModeEnabled;
                int ordinal12 = (settingsType - 1);
                // Same rule as above: anything other than OFF, including the ordinal 4 fallback,
                // enables the mode.
                everySecondsModeEnabled.k(Boolean.valueOf(!(OffDefaultMode.OFF == (ordinal12 == 0 ? preferenceStore.getPrepareEverySecondsMode() : ordinal12 == 1 ? preferenceStore.getWorkEverySecondsMode() : ordinal12 == 2 ? preferenceStore.getRestEverySecondsMode() : ordinal12 == 3 ? preferenceStore.getRestPlanEverySecondsMode() : Boolean.FALSE))));
                // Loading runs in the view model's coroutine scope after all synchronous fields
                // are set, so the task sees the chosen type.
                o_2.v(f.a_2.k(viewModel2), null, new LoadSignalSettingsTask(viewModel2, null), 3);
                // Observing with this activity as lifecycle owner means dialog requests are
                // handled only while the activity is active.
                getViewModel().dialogRequests.e(this, new ObserverAdapter(new SignalDialogHandler(this)));
                return;
            }
            throw new IllegalArgumentException("No SignalSettingsType");
        }
        throw new IllegalArgumentException("No SignalSettingsType");
    }

    @Override
    public final void onResume() {
        super.onResume();
        SignalAdditionalViewModel viewModel = getViewModel();
        // The refresh runs only when the view model has set refreshOnResume; otherwise resuming
        // leaves the loaded values as they are.
        if (viewModel.refreshOnResume) {
            o_2.v(f.a_2.k(viewModel), null, new RefreshSignalSettingsTask(viewModel, null), 3);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        l_2.e(menuItem, "item");
        // Only the toolbar home button is handled here; all other items go to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        v.b();
        return true;
    }
}
