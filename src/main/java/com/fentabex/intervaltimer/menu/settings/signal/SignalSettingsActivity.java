/*
 * Settings screen for one signal type, chosen by the EXTRA_SIGNAL_TYPE name in the launch intent.
 * onCreate binds the layout to the lazily created SignalSettingsViewModel and sets the title. It
 * then fills the view model's countdown, iteration and visibility fields for that type, starts
 * loading the saved settings, and last observes the view model's actions to show dialogs. The rest
 * screen (type 3) also fills the alternate fields from the rest plan (type 4). The finish screen
 * (type 5) sets signalVisibility to GONE and countdownVisibility to 0. onResume reloads the
 * settings only when refreshOnResume is set.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SignalSettingsBinding;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

import app.settings.SignalSettingsTypes;


public final class SignalSettingsActivity extends AppCompatActivity {
    public static final int NO_ACTION;
    /**
     * Kotlin Lazy that SignalSettingsViewModelProvider fills on the first getViewModel call, so
     * the view model is not resolved when the activity is constructed.
     */
    public final kotlin.Lazy viewModel;

    static {
        NO_ACTION = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignalSettingsBinding binding = (SignalSettingsBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_signal_settings);
        // The first getViewModel call happens here, after super.onCreate, and triggers the Koin
        // lookup.
        binding.setSignal(getViewModel());
        // Lets the bound LiveData fields update the views according to this activity's lifecycle.
        binding.setLifecycleOwner(this);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // A missing extras bundle or a missing EXTRA_SIGNAL_TYPE falls through to the
        // IllegalArgumentException at the end.
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            String signalTypeName = extras.getString("EXTRA_SIGNAL_TYPE");
            if (signalTypeName != null) {
                int signalSettingsType = SignalSettingsTypes.fromName(signalTypeName);
                // -1 is Activity.RESULT_OK, the result handed back to the caller.
                setResult(-1);
                int ordinal = (signalSettingsType - 1);
                int settingsNameRes;
                // Types 1 to 5 pick the prepare, work, rest, rest-plan and finish titles; any
                // other value from fromName throws NoWhenBranchMatchedException.
                switch (ordinal) {
                    case 0:
                        settingsNameRes = R.string.setting_signal_prepare;
                        break;
                    case 1:
                        settingsNameRes = R.string.setting_signal_work;
                        break;
                    case 2:
                        settingsNameRes = R.string.setting_signal_rest;
                        break;
                    case 3:
                        settingsNameRes = R.string.setting_signal_rest_plan;
                        break;
                    case 4:
                        settingsNameRes = R.string.setting_signal_finish;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                setTitle(getString(settingsNameRes));
                SignalSettingsViewModel model = getViewModel();
                // SoundSelectedHandler reads this field later to decide which sound preference to
                // write.
                model.signalSettingsType = signalSettingsType;
                boolean enabled = model.isSignalEnabled(signalSettingsType);
                model.countdownEnabled.setValue(enabled);
                model.iterationsEnabled.setValue(model.isSignalOn(signalSettingsType));
                // The start countdown goes to savedTimeSignal and countDownStartValue, and the end
                // countdown to savedCountSignal and countDownEndValue; each is stored as an int
                // and shown formatted.
                int startSeconds = model.savedTimeSignal = model.getOtherSecondsLimited(signalSettingsType);
                model.countDownStartValue.setValue(model.formatSeconds(startSeconds));
                int endSeconds = model.savedCountSignal = model.getSecondsLimited(signalSettingsType);
                model.countDownEndValue.setValue(model.formatSeconds(endSeconds));
                // 0 is View.VISIBLE. It shows the alternate row on the rest screen and the
                // countdown row on the finish screen.
                Integer visible = 0;
                // the rest screen also shows the settings of the rest plan signal (type 4)
                if (signalSettingsType == 3) {
                    model.rowVisibility.setValue(visible);
                    model.timeEnabled.setValue(model.isSignalEnabled(4));
                    model.restEnabled.setValue(model.isSignalOn(4));
                    int alternateStartSeconds = model.activeTimeSignal = model.getOtherSecondsLimited(4);
                    model.countdownText.setValue(model.formatSeconds(alternateStartSeconds));
                    int alternateEndSeconds = model.activeCountSignal = model.getSecondsLimited(4);
                    model.timeText.setValue(model.formatSeconds(alternateEndSeconds));
                } else if (signalSettingsType == 5) {
                    model.signalVisibility.setValue(View.GONE);
                    model.countdownVisibility.setValue(visible);
                }
                // All fields are filled before updateSummary and the load job start, so they work on
                // a complete state.
                model.updateSummary();
                model.loadSignalSettings();
                // Actions are observed with this activity as lifecycle owner, so dialog requests
                // are handled only while the activity is active.
                SingleLiveEvent actionEvent = getViewModel().actions;
                SignalSettingsActionHandler handler = new SignalSettingsActionHandler(this);
                actionEvent.observe(this, new SignalSettingsActionObserver(handler));
                return;
            }
        }
        throw new IllegalArgumentException("No SignalSettingsType");
    }

    @Override
    public final void onResume() {
        super.onResume();
        SignalSettingsViewModel model = getViewModel();
        if (model.refreshOnResume) {
            model.loadSignalSettings();
        }
    }

    public SignalSettingsActivity() {
        // Koin receives this activity's ViewModelStore, so the view model is kept in that store
        // and survives configuration changes.
        ViewModelParametersProvider parametersProvider = new ViewModelParametersProvider(this);
        viewModel = kotlin.LazyKt.lazy(new SignalSettingsViewModelProvider(this, parametersProvider));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            // Routes the up arrow through the back dispatcher so it behaves like the back button.
            getOnBackPressedDispatcher().onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public final SignalSettingsViewModel getViewModel() {
        return (SignalSettingsViewModel) viewModel.getValue();
    }
}
