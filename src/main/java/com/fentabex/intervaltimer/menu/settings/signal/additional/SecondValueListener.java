package com.fentabex.intervaltimer.menu.settings.signal.additional;

import ab.l_2;

import bb.m_2;

import pa.j_2;

import app.prefs.PreferenceStore;


/**
 * Receives the every-seconds interval chosen in the dialog and stores it for the current type.
 */
public final class SecondValueListener extends m_2 implements l_2<Integer, j_2> {
    public final AdditionalSignalSettingsActivity activity;

    public SecondValueListener(AdditionalSignalSettingsActivity additionalSignalSettingsActivity) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
    }

    @Override
    public final j_2 invoke(Integer num) {
        // A null value throws on unboxing.
        int intValue = num.intValue();
        int i = AdditionalSignalSettingsActivity.DEFAULT_VALUE;
        SignalAdditionalViewModel viewModel = this.activity.getViewModel();
        viewModel.everySeconds = intValue;
        viewModel.everySecondsText.k(viewModel.formatSeconds(intValue));
        // As with time-left, ordinals beyond 3 store nothing.
        int ordinal = (viewModel.signalSettingsType - 1);
        PreferenceStore preferenceStore = viewModel.preferences;
        if (ordinal == 0) {
            preferenceStore.setPrepareEverySeconds(intValue);
        } else if (ordinal == 1) {
            preferenceStore.setWorkEverySeconds(intValue);
        } else if (ordinal == 2) {
            preferenceStore.setRestEverySeconds(intValue);
        } else if (ordinal == 3) {
            preferenceStore.setRestPlanEverySeconds(intValue);
        }
        return j_2.a;
    }
}
