package com.fentabex.intervaltimer.menu.settings.signal.additional;

import ab.l_2;

import bb.m_2;

import pa.j_2;

import app.prefs.PreferenceStore;


/**
 * Receives the time-left seconds chosen in the dialog, updates the shown text and stores it for
 * the current type.
 */
public final class FirstValueListener extends m_2 implements l_2<Integer, j_2> {
    public final AdditionalSignalSettingsActivity activity;

    public FirstValueListener(AdditionalSignalSettingsActivity additionalSignalSettingsActivity) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
    }

    @Override
    public final j_2 invoke(Integer num) {
        // Unboxing throws NullPointerException if the dialog ever passes null.
        int intValue = num.intValue();
        int i = AdditionalSignalSettingsActivity.DEFAULT_VALUE;
        SignalAdditionalViewModel viewModel = this.activity.getViewModel();
        viewModel.timeLeftSeconds = intValue;
        viewModel.timeLeftText.k(viewModel.formatSeconds(intValue));
        // Ordinal 4 has no time-left key, so only the screen changes.
        int ordinal = (viewModel.signalSettingsType - 1);
        PreferenceStore preferenceStore = viewModel.preferences;
        if (ordinal == 0) {
            preferenceStore.setPrepareTimeLeftSeconds(intValue);
        } else if (ordinal == 1) {
            preferenceStore.setWorkTimeLeftSeconds(intValue);
        } else if (ordinal == 2) {
            preferenceStore.setRestTimeLeftSeconds(intValue);
        } else if (ordinal == 3) {
            preferenceStore.setRestPlanTimeLeftSeconds(intValue);
        }
        return j_2.a;
    }
}
