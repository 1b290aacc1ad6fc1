package com.fentabex.intervaltimer.menu.settings.color;

import ab.Function1;

import bb.Lambda;

import e9.ResourceResolver;

import app.prefs.PreferenceStore;

import app.ui.colorpicker.ColorTheme;

import pa.Unit;

/**
 * Applies a whole theme: records it as selected, then writes all eight resolved colors.
 */
public final class ColorThemeListener extends Lambda implements Function1 {
    public final ColorSettingsActivity activity;

    @Override
    public final Object invoke(Object o) {
        ColorTheme theme = (ColorTheme) o;
        int i = ColorSettingsActivity.INIT_CODE;
        ColorSettingsViewModel viewModel = activity.getViewModel();
        // Saved on the view model so the next theme dialog opens with this theme marked.
        viewModel.selectedTheme = theme;
        PreferenceStore preferences = viewModel.preferences;
        // The theme is saved before the colors; each slot then gets its theme color, replacing any
        // single color picked earlier.
        preferences.setColorTheme(theme);
        ResourceResolver resourceResolver = viewModel.resourceResolver;
        int prepareForeground = theme.prepareForegroundRes;
        // Resource ids in the theme are turned into color values before saving, so preferences
        // hold colors, not resource ids.
        preferences.setPrepareForegroundColor(resourceResolver.getColor(prepareForeground));
        int prepareBackground = theme.prepareBackgroundRes;
        preferences.setPrepareBackgroundColor(resourceResolver.getColor(prepareBackground));
        // Each color is resolved again for the live value; preferences and screen get the same
        // result from the same id.
        viewModel.prepareForegroundColor.k(resourceResolver.getColor(prepareForeground));
        viewModel.prepareBackgroundColor.k(resourceResolver.getColor(prepareBackground));
        int workForeground = theme.workForegroundRes;
        preferences.setWorkForegroundColor(resourceResolver.getColor(workForeground));
        int workBackground = theme.workBackgroundRes;
        preferences.setWorkBackgroundColor(resourceResolver.getColor(workBackground));
        viewModel.workForegroundColor.k(resourceResolver.getColor(workForeground));
        viewModel.workBackgroundColor.k(resourceResolver.getColor(workBackground));
        int restForeground = theme.restForegroundRes;
        preferences.setRestForegroundColor(resourceResolver.getColor(restForeground));
        int restBackground = theme.restBackgroundRes;
        preferences.setRestBackgroundColor(resourceResolver.getColor(restBackground));
        viewModel.restForegroundColor.k(resourceResolver.getColor(restForeground));
        viewModel.restBackgroundColor.k(resourceResolver.getColor(restBackground));
        int finishForeground = theme.finishForegroundRes;
        preferences.setFinishForegroundColor(resourceResolver.getColor(finishForeground));
        int finishBackground = theme.finishBackgroundRes;
        preferences.setFinishBackgroundColor(resourceResolver.getColor(finishBackground));
        viewModel.finishForegroundColor.k(resourceResolver.getColor(finishForeground));
        viewModel.finishBackgroundColor.k(resourceResolver.getColor(finishBackground));
        return Unit.INSTANCE;
    }

    public ColorThemeListener(ColorSettingsActivity activity) {
        super(1);
        this.activity = activity;
    }
}
