package com.fentabex.intervaltimer.menu.settings.signal;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.databinding.DataBindingUtil;

import bindings.ActivitySignalSettingsBinding;

import countdown.SignalSettingsLoadJob;
import countdown.SignalSettingsObserveJob;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import g.h_2;

import livedata.SingleLiveEvent;

import app.settings.SignalSettingsTypes;


/**
 * Screen for one signal type, which is picked by the name in the "EXTRA_SIGNAL_TYPE" extra.
 * Without that extra, onCreate throws IllegalArgumentException.
 */
public final class SignalSettingsActivity extends h_2 {
    public static final int NO_ACTION;
    public final kotlin.Lazy viewModel;

    static {
        NO_ACTION = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySignalSettingsBinding binding = (ActivitySignalSettingsBinding) DataBindingUtil.setContentView(this,
                R.layout.activity_signal_settings);
        binding.setViewModel(getViewModel());
        binding.setLifecycleOwner(this);
        g.a_2 actionBar = s();
        if (actionBar != null) {
            actionBar.a(true);
        }
        BaseBundle extras = getIntent().getExtras();
        if (extras != null) {
            String signalTypeName = extras.getString("EXTRA_SIGNAL_TYPE");
            if (signalTypeName != null) {
                int signalSettingsType = SignalSettingsTypes.fromName(signalTypeName);
                // The result is set before the setup below runs, so the caller gets -1 however the
                // screen is left.
                setResult(-1);
                // This ordinal is zero-based, while the type checks below compare the raw value,
                // which is one greater: ordinal 2 is type 3, rest.
                int ordinal = (signalSettingsType - 1);
                int settingsNameRes;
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
                        // Any ordinal outside 0..4 has no title and is rejected.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                setTitle(getString(settingsNameRes));
                SignalSettingsViewModel model = getViewModel();
                model.signalSettingsType = signalSettingsType;
                boolean enabled = model.isSignalEnabled(signalSettingsType);
                model.signalEnabled.k(enabled);
                model.signalSummary.k(model.getSignalSummary(signalSettingsType));
                // The seconds are kept on the model as well as shown as text, so the countdown
                // dialogs can open at the current value.
                int startSeconds = model.countdownStartSeconds = model.getCountdownStart(signalSettingsType);
                model.countdownStartText.k(model.formatSeconds(startSeconds));
                int endSeconds = model.countdownEndSeconds = model.getCountdownEnd(signalSettingsType);
                model.countdownEndText.k(model.formatSeconds(endSeconds));
                // 0 equals View.VISIBLE; it is used to show sections that are otherwise hidden.
                Integer visible = 0;
                // the rest screen also shows the settings of the rest plan signal (type 4)
                if (signalSettingsType == 3) {
                    model.alternateSectionVisibility.k(visible);
                    model.alternateSignalEnabled.k(model.isSignalEnabled(4));
                    model.alternateSignalSummary.k(model.getSignalSummary(4));
                    int alternateStartSeconds = model.alternateCountdownStartSeconds = model.getCountdownStart(4);
                    model.alternateCountdownStartText.k(model.formatSeconds(alternateStartSeconds));
                    int alternateEndSeconds = model.alternateCountdownEndSeconds = model.getCountdownEnd(4);
                    model.alternateCountdownEndText.k(model.formatSeconds(alternateEndSeconds));
                } else if (signalSettingsType == 5) {
                    model.countdownVisibility.k(View.GONE);
                    model.finishSectionVisibility.k(visible);
                }
                // All fields are filled before updateState and the load job start, so they work on
                // a complete state.
                model.updateState();
                o_2.v(f.a_2.k(model), null, new SignalSettingsLoadJob(model, null), 3);
                SingleLiveEvent actionEvent = getViewModel().actionEvent;
                SignalSettingsActionHandler handler = new SignalSettingsActionHandler(this);
                // The observer is tied to this activity's lifecycle, so events stop once it is
                // destroyed.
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
        // The job is only started when the model asks for a refresh, not on every resume.
        if (model.refreshOnResume) {
            o_2.v(f.a_2.k(model), null, new SignalSettingsObserveJob(model, null), 3);
        }
    }

    public SignalSettingsActivity() {
        ViewModelParametersProvider parametersProvider = new ViewModelParametersProvider(this);
        // The view model is created lazily on first getViewModel, using this activity's
        // ViewModelStore.
        viewModel = kotlin.LazyKt.lazy(new SignalSettingsViewModelProvider(this, parametersProvider));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            v.b();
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
