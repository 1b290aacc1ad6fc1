/*
 * Receives the seconds picked in the every-X-seconds dialog. It keeps them in the view model for
 * display and stores them under the every-seconds key of the phase being edited.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.prefs.PreferenceStore;


public final class SecondValueListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final AdditionalSignalSettingsActivity activity;

    public SecondValueListener(AdditionalSignalSettingsActivity additionalSignalSettingsActivity) {
        super(1);
        this.activity = additionalSignalSettingsActivity;
    }

    @Override
    public final Unit invoke(Integer num) {
        int intValue = num.intValue();
        AdditionalSignalSettingsViewModel viewModel = this.activity.getViewModel();
        // Raw seconds and their formatted text are updated together so both stay in step.
        viewModel.everySecondsTime = intValue;
        viewModel.everySecondsTimeText.setValue(viewModel.formatSeconds(intValue));
        // The phase comes from the signalSettingsType set in onCreate: 1 prepare, 2 work, 3 rest,
        // 4 rest plan. The finish type (5) updates the view but writes no preference.
        int ordinal = (viewModel.signalSettingsType - 1);
        PreferenceStore preferenceStore = viewModel.preferences;
        if (ordinal == 0) {
            preferenceStore.setEveryXSecondsPrepareTime(intValue);
        } else if (ordinal == 1) {
            preferenceStore.setEveryXSecondsWorkTime(intValue);
        } else if (ordinal == 2) {
            preferenceStore.setEveryXSecondsRestTime(intValue);
        } else if (ordinal == 3) {
            preferenceStore.setEveryXSecondsRestPlanTime(intValue);
        }
        return Unit.INSTANCE;
    }
}
