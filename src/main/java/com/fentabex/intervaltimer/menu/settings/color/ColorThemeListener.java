/*
 * Applies the theme picked in the theme dialog. It stores the theme in the view model and in
 * preferences. Then, for each timer phase in turn (prepare, work, rest, finish), it resolves the
 * theme's foreground and background color resources, saves both to preferences and sets both on
 * the view model's LiveData. Choosing a theme therefore overwrites all eight stored colors,
 * including any set one at a time through TimerColorListener.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resources.ResourceResolver;

import app.prefs.PreferenceStore;

import app.ui.colorpicker.ColorTheme;

import kotlin.Unit;

public final class ColorThemeListener extends Lambda implements Function1 {
    public final ColorSettingsActivity activity;

    @Override
    public final Object invoke(Object o) {
        ColorTheme theme = (ColorTheme) o;
        ColorSettingsViewModel viewModel = activity.getViewModel();
        // Kept on the view model so the next theme dialog opened from the menu starts with this
        // theme preselected.
        viewModel.theme = theme;
        PreferenceStore preferences = viewModel.preferences;
        preferences.setColorTheme(theme);
        ResourceResolver resourceResolver = viewModel.resourceResolver;
        // Theme fields hold color resource ids. resourceResolver turns each into a color int, once
        // for the preference and again for the LiveData value.
        int prepareForeground = theme.prepareFg;
        preferences.setColorForegroundPrepare(resourceResolver.getColor(prepareForeground));
        int prepareBackground = theme.prepareBg;
        preferences.setColorBackgroundPrepare(resourceResolver.getColor(prepareBackground));
        viewModel.prepareForegroundColor.setValue(resourceResolver.getColor(prepareForeground));
        viewModel.prepareBackgroundColor.setValue(resourceResolver.getColor(prepareBackground));
        int workForeground = theme.trainingFg;
        preferences.setColorForegroundWork(resourceResolver.getColor(workForeground));
        int workBackground = theme.trainingBg;
        preferences.setColorBackgroundWork(resourceResolver.getColor(workBackground));
        viewModel.workForegroundColor.setValue(resourceResolver.getColor(workForeground));
        viewModel.workBackgroundColor.setValue(resourceResolver.getColor(workBackground));
        int restForeground = theme.restFg;
        preferences.setColorForegroundRest(resourceResolver.getColor(restForeground));
        int restBackground = theme.restBg;
        preferences.setColorBackgroundRest(resourceResolver.getColor(restBackground));
        viewModel.restForegroundColor.setValue(resourceResolver.getColor(restForeground));
        viewModel.restBackgroundColor.setValue(resourceResolver.getColor(restBackground));
        int finishForeground = theme.finishFg;
        preferences.setColorForegroundFinish(resourceResolver.getColor(finishForeground));
        int finishBackground = theme.finishBg;
        preferences.setColorBackgroundFinish(resourceResolver.getColor(finishBackground));
        viewModel.finishForegroundColor.setValue(resourceResolver.getColor(finishForeground));
        viewModel.finishBackgroundColor.setValue(resourceResolver.getColor(finishBackground));
        return Unit.INSTANCE;
    }

    public ColorThemeListener(ColorSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
