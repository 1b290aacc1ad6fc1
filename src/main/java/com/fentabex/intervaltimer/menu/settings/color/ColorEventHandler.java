/*
 * Turns color-settings events into dialogs. A ShowColorSettingsDialog event opens a
 * ColorPickerDialog whose title and starting color come from the event, and the picked color goes
 * to a TimerColorListener that holds that same event. A ShowColorThemesDialog event opens a
 * ColorThemeDialogFragment with the event's theme preselected, and the choice goes to a
 * ColorThemeListener. Both dialogs are shown through the activity's fragment manager under fixed
 * tags; other events are ignored.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.colorpicker.ColorPickerDialog;
import app.ui.colorpicker.ColorThemeDialogFragment;

import kotlin.Unit;

public final class ColorEventHandler extends Lambda implements Function1 {
    public final ColorSettingsActivity activity;

    @Override
    public final Object invoke(Object o) {
        ColorSettingsEvent event = (ColorSettingsEvent) o;
        boolean isColorDialog = event instanceof ColorSettingsEvent.ShowColorSettingsDialog;
        ColorSettingsActivity activity = this.activity;
        if (isColorDialog) {
            ColorSettingsEvent.ShowColorSettingsDialog dialogEvent = (ColorSettingsEvent.ShowColorSettingsDialog) event;
            // The listener receives the event itself so that it can later read which color slot
            // the picked color belongs to.
            TimerColorListener selectTimerColorListener = new TimerColorListener(activity, event);
            String title = dialogEvent.dialogTitle;
            ColorPickerDialog colorPicker = new ColorPickerDialog();
            colorPicker.setTitle(title);
            colorPicker.setInitialColor(dialogEvent.initialColor);
            // The event's constructor always sets showAlphaSlider to false, so the picker opens
            // without an alpha slider.
            colorPicker.setAlphaSliderVisible(dialogEvent.showAlphaSlider);
            colorPicker.setOnColorChanged(selectTimerColorListener);
            colorPicker.show(activity.getSupportFragmentManager(), "TAG_COLOR_PICKER_DIALOG");
        } else if (event instanceof ColorSettingsEvent.ShowColorThemesDialog) {
            ColorSettingsEvent.ShowColorThemesDialog themesEvent = (ColorSettingsEvent.ShowColorThemesDialog) event;
            ColorThemeListener colorThemeListener = new ColorThemeListener(activity);
            ColorThemeDialogFragment colorThemeDialog = new ColorThemeDialogFragment();
            // This is null when the event was built with the no-argument constructor.
            colorThemeDialog.selectedTheme = themesEvent.selectedColorTheme;
            colorThemeDialog.onThemeSelected = colorThemeListener;
            colorThemeDialog.show(activity.getSupportFragmentManager(), "TAG_COLOR_THEME_DIALOG");
        }
        return Unit.INSTANCE;
    }

    public ColorEventHandler(ColorSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
