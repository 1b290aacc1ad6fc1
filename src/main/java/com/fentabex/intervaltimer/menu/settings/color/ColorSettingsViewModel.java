package com.fentabex.intervaltimer.menu.settings.color;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.v_2;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

import app.prefs.PreferenceStore;

import resources.ResourceResolver;

import app.ui.colorpicker.ColorTheme;

import app.timer.TimerPhase;

/**
 * Holds one observable colour per timer phase and layer, seeded from the preference store when the
 * model is created, and turns a colour-setting tap into a one-shot dialog request.
 */
public final class ColorSettingsViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final ResourceResolver resourceResolver;
    public final SingleLiveEvent<ColorSettingsEvent> actionEvent;
    public final v_2<Integer> prepareForegroundColor;
    public final v_2<Integer> prepareBackgroundColor;
    public final v_2<Integer> workForegroundColor;
    public final v_2<Integer> workBackgroundColor;
    public final v_2<Integer> restForegroundColor;
    public final v_2<Integer> restBackgroundColor;
    public final v_2<Integer> finishForegroundColor;
    public final v_2<Integer> finishBackgroundColor;
    /**
     * May be null; applyColorTheme falls back to ColorTheme.DEFAULT in that case.
     */
    public ColorTheme theme;

    /**
     * timerColorType runs 1..8 in the order prepare, work, rest, finish, with foreground before
     * background for each phase, so type 4 is the work background. Any other value throws.
     */
    public final void emitColorSetting(int timerColorType) {
        // timerColorType is 1-based
        int index = timerColorType - 1;
        ResourceResolver resolver = resourceResolver;
        String title;
        switch (index) {
            case 0:
                title = resolver.getFormattedString(R.string.dialog_title_color_foreground,
                        resolver.getString(R.string.setting_color_prepare));
                break;
            case 1:
                title = resolver.getFormattedString(R.string.dialog_title_color_background,
                        resolver.getString(R.string.setting_color_prepare));
                break;
            case 2:
                title = resolver.getFormattedString(R.string.dialog_title_color_foreground,
                        resolver.getString(R.string.setting_color_work));
                break;
            case 3:
                title = resolver.getFormattedString(R.string.dialog_title_color_background,
                        resolver.getString(R.string.setting_color_work));
                break;
            case 4:
                title = resolver.getFormattedString(R.string.dialog_title_color_foreground,
                        resolver.getString(R.string.setting_color_rest));
                break;
            case 5:
                title = resolver.getFormattedString(R.string.dialog_title_color_background,
                        resolver.getString(R.string.setting_color_rest));
                break;
            case 6:
                title = resolver.getFormattedString(R.string.dialog_title_color_foreground,
                        resolver.getString(R.string.setting_color_finish));
                break;
            case 7:
                title = resolver.getFormattedString(R.string.dialog_title_color_background,
                        resolver.getString(R.string.setting_color_finish));
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // An observable that has not been set yet yields null. It then falls back to the shared
        // default foreground or to the phase's own default background, so the dialog always opens
        // with a colour.
        Integer color;
        switch (index) {
            case 0:
                color = prepareForegroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 1:
                color = prepareBackgroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgPrepare);
                }
                break;
            case 2:
                color = workForegroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 3:
                color = workBackgroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgTraining);
                }
                break;
            case 4:
                color = restForegroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 5:
                color = restBackgroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgRest);
                }
                break;
            case 6:
                color = finishForegroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 7:
                color = finishBackgroundColor.d();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgFinish);
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        int argb = color.intValue();
        // The original 1-based type is passed on, not the index, so the dialog result can be
        // routed back with the same numbering.
        ColorSettingsEvent.ShowColorSettingsDialog request =
                new ColorSettingsEvent.ShowColorSettingsDialog(timerColorType, title, argb);
        actionEvent.k(request);
    }

    public ColorSettingsViewModel(PreferenceStore preferences, ResourceResolver resourceResolver) {
        this.preferences = preferences;
        this.resourceResolver = resourceResolver;
        actionEvent = new SingleLiveEvent<>();
        prepareForegroundColor = new v_2<>();
        prepareBackgroundColor = new v_2<>();
        workForegroundColor = new v_2<>();
        workBackgroundColor = new v_2<>();
        restForegroundColor = new v_2<>();
        restBackgroundColor = new v_2<>();
        finishForegroundColor = new v_2<>();
        finishBackgroundColor = new v_2<>();
        theme = preferences.getColorTheme();
        prepareForegroundColor.k(preferences.getPrepareForegroundColor());
        prepareBackgroundColor.k(preferences.getPrepareBackgroundColor());
        workForegroundColor.k(preferences.getWorkForegroundColor());
        workBackgroundColor.k(preferences.getWorkBackgroundColor());
        restForegroundColor.k(preferences.getRestForegroundColor());
        restBackgroundColor.k(preferences.getRestBackgroundColor());
        finishForegroundColor.k(preferences.getFinishForegroundColor());
        finishBackgroundColor.k(preferences.getFinishBackgroundColor());
    }

    /**
     * Writes the theme's colours for one phase to the store and to the observables. Ordinal 3 is
     * skipped and nothing changes for it; 0, 1, 2 and 4 map to prepare, work, rest and finish.
     */
    public final void applyColorTheme(TimerPhase phase) {
        ColorTheme theme = this.theme;
        if (theme == null) {
            theme = ColorTheme.DEFAULT;
        }
        int ordinal = phase.ordinal();
        PreferenceStore preferences = this.preferences;
        ResourceResolver resolver = resourceResolver;
        int backgroundColorRes;
        v_2<Integer> backgroundColor;
        // Each branch persists the colours first and then updates the observables. The shared
        // background update after the chain runs only when a branch matched, because the else
        // branch returns.
        if (ordinal == 0) {
            preferences.setPrepareForegroundColor(resolver.getColor(theme.prepareForegroundColorRes));
            backgroundColorRes = theme.prepareBackgroundColorRes;
            preferences.setPrepareBackgroundColor(resolver.getColor(backgroundColorRes));
            prepareForegroundColor.k(resolver.getColor(theme.prepareForegroundColorRes));
            backgroundColor = prepareBackgroundColor;
        } else if (ordinal == 1) {
            preferences.setWorkForegroundColor(resolver.getColor(theme.workForegroundColorRes));
            backgroundColorRes = theme.workBackgroundColorRes;
            preferences.setWorkBackgroundColor(resolver.getColor(backgroundColorRes));
            workForegroundColor.k(resolver.getColor(theme.workForegroundColorRes));
            backgroundColor = workBackgroundColor;
        } else if (ordinal == 2) {
            preferences.setRestForegroundColor(resolver.getColor(theme.restForegroundColorRes));
            backgroundColorRes = theme.restBackgroundColorRes;
            preferences.setRestBackgroundColor(resolver.getColor(backgroundColorRes));
            restForegroundColor.k(resolver.getColor(theme.restForegroundColorRes));
            backgroundColor = restBackgroundColor;
        } else if (ordinal == 4) {
            preferences.setFinishForegroundColor(resolver.getColor(theme.finishForegroundColorRes));
            backgroundColorRes = theme.finishBackgroundColorRes;
            preferences.setFinishBackgroundColor(resolver.getColor(backgroundColorRes));
            finishForegroundColor.k(resolver.getColor(theme.finishForegroundColorRes));
            backgroundColor = finishBackgroundColor;
        } else {
            return;
        }
        backgroundColor.k(resolver.getColor(backgroundColorRes));
    }
}
