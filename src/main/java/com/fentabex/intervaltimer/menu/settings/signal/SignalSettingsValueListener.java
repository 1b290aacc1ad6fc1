/*
 * Handles a seconds value picked in a count-down-end dialog on the signal settings screen. It
 * updates the activity's view model for display, then writes the value to the preference slot for
 * the signal phase carried by the action.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.prefs.PreferenceStore;


/**
 * A [Function1] which is called, when new setting value was chosen from settings.
 */
public final class SignalSettingsValueListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    /**
     * invoke casts this to ShowCountDownEndTimeSelectionDialog, so any other action type fails
     * with ClassCastException.
     */
    public final SignalSettingsAction action;
    public final SignalSettingsActivity activity;

    public SignalSettingsValueListener(SignalSettingsActivity signalSettingsActivity, SignalSettingsAction signalSettingsAction) {
        super(1);
        this.activity = signalSettingsActivity;
        this.action = signalSettingsAction;
    }

    @Override
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        SignalSettingsViewModel viewModel = this.activity.getViewModel();
        int settingsType = ((SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) this.action).signalSettingsType;
        // A type of 0 is rejected with NullPointerException, so valid type codes start at 1.
        if (settingsType == 0) throw new NullPointerException("signalSettingsType");
        PreferenceStore preferenceStore = viewModel.preferences;
        // Type 4 updates activeCountSignal and timeText. Every other type updates savedCountSignal
        // and countDownEndValue. Both text fields receive the formatSeconds form of the value.
        if (settingsType == 4) {
            MutableLiveData<String> text = viewModel.timeText;
            viewModel.activeCountSignal = intValue;
            text.setValue(viewModel.formatSeconds(intValue));
        } else {
            MutableLiveData<String> text2 = viewModel.countDownEndValue;
            viewModel.savedCountSignal = intValue;
            text2.setValue(viewModel.formatSeconds(intValue));
        }
        // Types 1 to 4 map to the prepare, work, rest and rest-plan setters. Any other type, such
        // as 5, changes the view model but stores nothing.
        int ordinal = (settingsType - 1);
        if (ordinal == 0) {
            preferenceStore.setCountDownPrepareEnd(intValue);
        } else if (ordinal == 1) {
            preferenceStore.setCountDownWorkEnd(intValue);
        } else if (ordinal == 2) {
            preferenceStore.setCountDownRestEnd(intValue);
        } else if (ordinal == 3) {
            preferenceStore.setCountDownRestPlanEnd(intValue);
        }
        return Unit.INSTANCE;
    }
}
