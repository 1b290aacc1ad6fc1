/*
 * Holds the eight foreground and background colors of the prepare, work, rest and finish timer
 * phases as LiveData, filled from PreferenceStore when the view model is built. emitColorSetting
 * turns a 1-based color type into a dialog request that carries a localized title and the current
 * color, and posts it through actionEvent for the screen to act on. applyColorTheme copies one
 * phase's pair of colors out of the selected ColorTheme. It writes them both to the preferences
 * and to the matching LiveData, so the stored values and the shown values change together.
 */
package com.fentabex.intervaltimer.menu.settings.color;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

import livedata.SingleLiveEvent;

import app.prefs.PreferenceStore;

import app.resources.ResourceResolver;

import app.ui.colorpicker.ColorTheme;

import app.timer.TimerPhase;

public final class ColorSettingsViewModel extends ViewModel {
    public final PreferenceStore preferences;
    public final ResourceResolver resourceResolver;
    /**
     * Carries the ShowColorSettingsDialog requests built by emitColorSetting to whatever observes
     * this view model.
     */
    public final SingleLiveEvent<ColorSettingsEvent> actionEvent;
    /**
     * Each of the eight color fields holds an ARGB int. The constructor sets it from the
     * preferences, and applyColorTheme replaces it. When a field holds no value, emitColorSetting
     * falls back to a resource default.
     */
    public final MutableLiveData<Integer> prepareForegroundColor;
    public final MutableLiveData<Integer> prepareBackgroundColor;
    public final MutableLiveData<Integer> workForegroundColor;
    public final MutableLiveData<Integer> workBackgroundColor;
    public final MutableLiveData<Integer> restForegroundColor;
    public final MutableLiveData<Integer> restBackgroundColor;
    public final MutableLiveData<Integer> finishForegroundColor;
    public final MutableLiveData<Integer> finishBackgroundColor;
    /**
     * Selected palette, read once in the constructor. applyColorTheme uses ColorTheme.DEFAULT in
     * its place while this is null.
     */
    public ColorTheme theme;

    /**
     * Builds and posts a dialog request for one of the eight colors. Types 1 to 8 come in pairs
     * per phase, in the order prepare, work, rest, finish; the odd type of each pair is the
     * foreground and the even type is the background. For example, type 4 gives index 3: the
     * background title with the work label, and the value of workBackgroundColor or else the
     * training background default. Any type outside 1..8 throws NoWhenBranchMatchedException
     * before anything is posted.
     */
    public final void emitColorSetting(int timerColorType) {
        // timerColorType is 1-based
        int index = timerColorType - 1;
        ResourceResolver resolver = resourceResolver;
        String title;
        // Picks the title format (foreground or background) and the phase label that is inserted
        // into it.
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
        // Reads the current LiveData value. A missing value is replaced by a resource default:
        // every foreground shares colorThemeDefaultFg, while each phase has its own background
        // default.
        Integer color;
        switch (index) {
            case 0:
                color = prepareForegroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 1:
                color = prepareBackgroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgPrepare);
                }
                break;
            case 2:
                color = workForegroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 3:
                color = workBackgroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgTraining);
                }
                break;
            case 4:
                color = restForegroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 5:
                color = restBackgroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgRest);
                }
                break;
            case 6:
                color = finishForegroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultFg);
                }
                break;
            case 7:
                color = finishBackgroundColor.getValue();
                if (color == null) {
                    color = resolver.getColor(R.color.colorThemeDefaultBgFinish);
                }
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // color cannot be null here, because each null was replaced above by a resolved resource
        // color.
        int argb = color.intValue();
        // The request keeps the original 1-based type, not the zero-based index.
        ColorSettingsEvent.ShowColorSettingsDialog request =
                new ColorSettingsEvent.ShowColorSettingsDialog(timerColorType, title, argb);
        actionEvent.setValue(request);
    }

    /**
     * Creates all the LiveData holders first and only then fills them from the stored preferences.
     * Observers attached later therefore receive the persisted colors as their first value.
     */
    public ColorSettingsViewModel(PreferenceStore preferences, ResourceResolver resourceResolver) {
        this.preferences = preferences;
        this.resourceResolver = resourceResolver;
        actionEvent = new SingleLiveEvent<>();
        prepareForegroundColor = new MutableLiveData<>();
        prepareBackgroundColor = new MutableLiveData<>();
        workForegroundColor = new MutableLiveData<>();
        workBackgroundColor = new MutableLiveData<>();
        restForegroundColor = new MutableLiveData<>();
        restBackgroundColor = new MutableLiveData<>();
        finishForegroundColor = new MutableLiveData<>();
        finishBackgroundColor = new MutableLiveData<>();
        theme = preferences.getColorTheme();
        prepareForegroundColor.setValue(preferences.getColorForegroundPrepare());
        prepareBackgroundColor.setValue(preferences.getColorBackgroundPrepare());
        workForegroundColor.setValue(preferences.getColorForegroundWork());
        workBackgroundColor.setValue(preferences.getColorBackgroundWork());
        restForegroundColor.setValue(preferences.getColorForegroundRest());
        restBackgroundColor.setValue(preferences.getColorBackgroundRest());
        finishForegroundColor.setValue(preferences.getColorForegroundFinish());
        finishBackgroundColor.setValue(preferences.getColorBackgroundFinish());
    }

    /**
     * Applies the selected theme to one phase. Each branch resolves the theme's foreground and
     * background resource ids to colors, stores both in the preferences and sets the foreground
     * LiveData. It leaves the background LiveData and its resource id for the shared last step.
     * Ordinals 0, 1, 2 and 4 map to prepare, work, rest and finish; ordinal 3 and any other
     * ordinal return early and change nothing.
     */
    public final void applyColorTheme(TimerPhase phase) {
        ColorTheme theme = this.theme;
        if (theme == null) {
            theme = ColorTheme.DEFAULT;
        }
        // Dispatch goes by enum ordinal, so reordering the TimerPhase constants would change which
        // colors a phase updates.
        int ordinal = phase.ordinal();
        PreferenceStore preferences = this.preferences;
        ResourceResolver resolver = resourceResolver;
        int backgroundColorRes;
        MutableLiveData<Integer> backgroundColor;
        if (ordinal == 0) {
            preferences.setColorForegroundPrepare(resolver.getColor(theme.prepareFg));
            backgroundColorRes = theme.prepareBg;
            preferences.setColorBackgroundPrepare(resolver.getColor(backgroundColorRes));
            prepareForegroundColor.setValue(resolver.getColor(theme.prepareFg));
            backgroundColor = prepareBackgroundColor;
        } else if (ordinal == 1) {
            preferences.setColorForegroundWork(resolver.getColor(theme.trainingFg));
            backgroundColorRes = theme.trainingBg;
            preferences.setColorBackgroundWork(resolver.getColor(backgroundColorRes));
            workForegroundColor.setValue(resolver.getColor(theme.trainingFg));
            backgroundColor = workBackgroundColor;
        } else if (ordinal == 2) {
            preferences.setColorForegroundRest(resolver.getColor(theme.restFg));
            backgroundColorRes = theme.restBg;
            preferences.setColorBackgroundRest(resolver.getColor(backgroundColorRes));
            restForegroundColor.setValue(resolver.getColor(theme.restFg));
            backgroundColor = restBackgroundColor;
        } else if (ordinal == 4) {
            preferences.setColorForegroundFinish(resolver.getColor(theme.finishFg));
            backgroundColorRes = theme.finishBg;
            preferences.setColorBackgroundFinish(resolver.getColor(backgroundColorRes));
            finishForegroundColor.setValue(resolver.getColor(theme.finishFg));
            backgroundColor = finishBackgroundColor;
        } else {
            return;
        }
        // Shared last step for the four handled phases. It is reached only after one of them has
        // set both backgroundColor and backgroundColorRes.
        backgroundColor.setValue(resolver.getColor(backgroundColorRes));
    }
}
