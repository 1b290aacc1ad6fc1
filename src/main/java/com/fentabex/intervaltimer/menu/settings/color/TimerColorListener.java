package com.fentabex.intervaltimer.menu.settings.color;

import ab.Function1;

import bb.Lambda;

import app.prefs.PreferenceStore;

import pa.Unit;

import u.OptionsProvider;

/**
 * Stores a picked color in the slot named by the event: the live value for the screen and the
 * preference for later runs.
 */
public final class TimerColorListener extends Lambda implements Function1 {
    public final ColorSettingsActivity activity;
    public final ColorSettingsEvent event;

    @Override
    public final Object invoke(Object o) {
        // The picker hands over the color as a boxed number.
        int color = ((Number) o).intValue();
        int i = ColorSettingsActivity.INIT_CODE;
        ColorSettingsViewModel viewModel = activity.getViewModel();
        // The cast is valid only because this listener is created just for ShowColorSettingsDialog
        // events.
        int timerColorType = ((ColorSettingsEvent.ShowColorSettingsDialog) event).timerColorType;
        // Order: prepare, work, rest, finish; foreground before background
        int position = OptionsProvider.ordinal(timerColorType);
        PreferenceStore preferences = viewModel.preferences;
        switch (position) {
            case 0:
                viewModel.prepareForegroundColor.k(color);
                preferences.setPrepareForegroundColor(color);
                break;
            case 1:
                viewModel.prepareBackgroundColor.k(color);
                preferences.setPrepareBackgroundColor(color);
                break;
            case 2:
                viewModel.workForegroundColor.k(color);
                preferences.setWorkForegroundColor(color);
                break;
            case 3:
                viewModel.workBackgroundColor.k(color);
                preferences.setWorkBackgroundColor(color);
                break;
            case 4:
                viewModel.restForegroundColor.k(color);
                preferences.setRestForegroundColor(color);
                break;
            case 5:
                viewModel.restBackgroundColor.k(color);
                preferences.setRestBackgroundColor(color);
                break;
            case 6:
                viewModel.finishForegroundColor.k(color);
                preferences.setFinishForegroundColor(color);
                break;
            case 7:
                viewModel.finishBackgroundColor.k(color);
                preferences.setFinishBackgroundColor(color);
                break;
            // An ordinal outside 0 to 7 is ignored and nothing is saved.
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    public TimerColorListener(ColorSettingsActivity activity, ColorSettingsEvent event) {
        super(1);
        this.activity = activity;
        this.event = event;
    }
}
