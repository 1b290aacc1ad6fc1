/*
 * Callback that receives the seconds chosen in the countdown-start dialog. It reads the signal
 * type from the ShowCountDownStartTimeSelectionDialog it was built with, then updates the matching
 * view model field and displayed text. Finally it writes the value to that type's preference,
 * where types 1 to 5 map to prepare, work, rest, rest plan and finish.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.prefs.PreferenceStore;


public final class CountdownSelectedHandler extends Lambda implements Function1 {
    public final SignalSettingsActivity activity;
    public final SignalSettingsAction action;

    @Override
    public final Object invoke(Object o) {
        int value = ((Number) o).intValue();
        SignalSettingsViewModel viewModel = activity.getViewModel();
        // SignalSettingsActionHandler builds this handler only for start-time actions; any other
        // action here would throw ClassCastException.
        int signalSettingsType = ((SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) action).signalSettingsType;
        MutableLiveData<String> countdownText;
        // type 4 is the rest plan signal, shown as the alternate section of the rest screen
        if (signalSettingsType == 4) {
            viewModel.activeTimeSignal = value;
            countdownText = viewModel.countdownText;
        } else {
            viewModel.savedTimeSignal = value;
            countdownText = viewModel.countDownStartValue;
        }
        countdownText.setValue(viewModel.formatSeconds(value));
        // For type 4 this reaches setCountDownRestPlan, so the value is both shown in the
        // alternate section and stored under the rest-plan key. A type outside 1..5 still updates
        // the view model but stores nothing.
        int ordinal = (signalSettingsType - 1);
        PreferenceStore preferences = viewModel.preferences;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            preferences.setCountDownFinish(value);
                        }
                    } else {
                        preferences.setCountDownRestPlan(value);
                    }
                } else {
                    preferences.setCountDownRest(value);
                }
            } else {
                preferences.setCountDownWork(value);
            }
        } else {
            preferences.setCountDownPrepare(value);
        }
        return Unit.INSTANCE;
    }

    public CountdownSelectedHandler(SignalSettingsActivity activity, SignalSettingsAction action) {
        super(1);
        this.activity = activity;
        this.action = action;
    }
}
