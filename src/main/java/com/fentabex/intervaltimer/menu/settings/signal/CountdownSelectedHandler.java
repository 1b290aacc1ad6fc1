package com.fentabex.intervaltimer.menu.settings.signal;

import ab.l_2;

import androidx.lifecycle.v_2;

import bb.m_2;

import pa.j_2;

import app.prefs.PreferenceStore;


/**
 * Handles a chosen countdown start time. It assumes the action is a start dialog request, and any
 * other type fails the cast.
 */
public final class CountdownSelectedHandler extends m_2 implements l_2 {
    public final SignalSettingsActivity activity;
    public final SignalSettingsAction action;

    @Override
    public final Object invoke(Object o) {
        int value = ((Number) o).intValue();
        int noAction = SignalSettingsActivity.NO_ACTION;
        SignalSettingsViewModel viewModel = activity.getViewModel();
        int signalSettingsType = ((SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) action).signalSettingsType;
        v_2<String> countdownText;
        // type 4 is the rest plan signal, shown as the alternate section of the rest screen
        if (signalSettingsType == 4) {
            viewModel.alternateCountdownStartSeconds = value;
            countdownText = viewModel.alternateCountdownStartText;
        } else {
            viewModel.countdownStartSeconds = value;
            countdownText = viewModel.countdownStartText;
        }
        countdownText.k(viewModel.formatSeconds(value));
        int ordinal = (signalSettingsType - 1);
        PreferenceStore preferences = viewModel.preferences;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            preferences.setFinishCountdownStart(value);
                        }
                    } else {
                        preferences.setRestPlanCountdownStart(value);
                    }
                } else {
                    preferences.setRestCountdownStart(value);
                }
            } else {
                preferences.setWorkCountdownStart(value);
            }
        } else {
            preferences.setPrepareCountdownStart(value);
        }
        return j_2.a;
    }

    public CountdownSelectedHandler(SignalSettingsActivity activity, SignalSettingsAction action) {
        super(1);
        this.activity = activity;
        this.action = action;
    }
}
