/*
 * Stores one color chosen in the color picker. The event that opened the dialog names the slot,
 * and the listener sets that slot's LiveData in the view model and saves the color to preferences.
 * The theme and the other seven colors keep their values.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.prefs.PreferenceStore;

import kotlin.Unit;


public final class TimerColorListener extends Lambda implements Function1 {
    public final ColorSettingsActivity activity;
    public final ColorSettingsEvent event;

    @Override
    public final Object invoke(Object o) {
        // The picker hands the color over boxed as a Number, and intValue unboxes it to the color
        // int.
        int color = ((Number) o).intValue();
        ColorSettingsViewModel viewModel = activity.getViewModel();
        // This cast holds because ColorEventHandler builds this listener only for
        // ShowColorSettingsDialog events.
        int timerColorType = ((ColorSettingsEvent.ShowColorSettingsDialog) event).timerColorType;
        // Order: prepare, work, rest, finish; foreground before background
        int position = (timerColorType - 1);
        PreferenceStore preferences = viewModel.preferences;
        // For example, timerColorType 4 gives position 3, the work background color. Types outside
        // 1 to 8 fall to the default case and change nothing.
        switch (position) {
            case 0:
                // In every case the LiveData value is set before the preference, the reverse of
                // the order ColorThemeListener uses; neither step reads the other.
                viewModel.prepareForegroundColor.setValue(color);
                preferences.setColorForegroundPrepare(color);
                break;
            case 1:
                viewModel.prepareBackgroundColor.setValue(color);
                preferences.setColorBackgroundPrepare(color);
                break;
            case 2:
                viewModel.workForegroundColor.setValue(color);
                preferences.setColorForegroundWork(color);
                break;
            case 3:
                viewModel.workBackgroundColor.setValue(color);
                preferences.setColorBackgroundWork(color);
                break;
            case 4:
                viewModel.restForegroundColor.setValue(color);
                preferences.setColorForegroundRest(color);
                break;
            case 5:
                viewModel.restBackgroundColor.setValue(color);
                preferences.setColorBackgroundRest(color);
                break;
            case 6:
                viewModel.finishForegroundColor.setValue(color);
                preferences.setColorForegroundFinish(color);
                break;
            case 7:
                viewModel.finishBackgroundColor.setValue(color);
                preferences.setColorBackgroundFinish(color);
                break;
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
