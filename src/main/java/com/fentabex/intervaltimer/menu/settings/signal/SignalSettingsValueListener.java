package com.fentabex.intervaltimer.menu.settings.signal;

import ab.l_2;

import androidx.lifecycle.v_2;

import bb.k_2;
import bb.m_2;

import pa.j_2;

import app.prefs.PreferenceStore;


/**
 * A [Function1] which is called, when new setting value was chosen from settings.
 */
public final class SignalSettingsValueListener extends m_2 implements l_2<Integer, j_2> {
    public final SignalSettingsAction action;
    public final SignalSettingsActivity activity;

    /**
     * Holds the activity, not the view model, so the view model is looked up each time a value is
     * chosen.
     */
    public SignalSettingsValueListener(SignalSettingsActivity signalSettingsActivity, SignalSettingsAction signalSettingsAction) {
        super(1);
        this.activity = signalSettingsActivity;
        this.action = signalSettingsAction;
    }

    @Override
    public final j_2 invoke(Integer num) {
        int intValue = num.intValue();
        int i = SignalSettingsActivity.NO_ACTION;
        SignalSettingsViewModel viewModel = this.activity.getViewModel();
        // The action is cast unchecked, so this listener may only be built for a
        // ShowCountdownEndTimeSelectionDialog action; any other action throws ClassCastException
        // when a value arrives.
        int settingsType = ((SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) this.action).signalSettingsType;
        if (settingsType == 0) throw new NullPointerException("signalSettingsType");
        PreferenceStore preferenceStore = viewModel.preferences;
        // Only type 4 has its own view-model field and text; every other type writes the shared
        // countdown end fields.
        if (settingsType == 4) {
            v_2<String> text = viewModel.restPlanCountdownEndText;
            viewModel.restPlanCountdownEndSeconds = intValue;
            text.k(viewModel.formatSeconds(intValue));
        } else {
            v_2<String> text2 = viewModel.countdownEndText;
            viewModel.countdownEndSeconds = intValue;
            text2.k(viewModel.formatSeconds(intValue));
        }
        // The persisted key is picked by ordinal, independent of the branch above; ordinals
        // outside 0..3 update the screen but store nothing.
        int ordinal = (settingsType - 1);
        if (ordinal == 0) {
            preferenceStore.setPrepareCountdownEndSeconds(intValue);
        } else if (ordinal == 1) {
            preferenceStore.setWorkCountdownEndSeconds(intValue);
        } else if (ordinal == 2) {
            preferenceStore.setRestCountdownEndSeconds(intValue);
        } else if (ordinal == 3) {
            preferenceStore.setRestPlanCountdownEndSeconds(intValue);
        }
        return j_2.a;
    }
}
