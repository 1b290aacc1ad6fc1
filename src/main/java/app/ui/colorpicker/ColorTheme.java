/*
 * Fixes the set of colour themes. Each theme holds a string resource for its display name and a
 * foreground and background colour resource for each of four phases: prepare, training, rest and
 * finish. The constructor stores the nine ids in argument order, so each constant must list them
 * as name, then fg and bg for prepare, training, rest and finish. DEFAULT uses one foreground for
 * every phase and changes the background, while METAL, LIGHT, NEON and DARK keep one background
 * and change the foreground. Declaration order sets the order of values(), which the theme dialog
 * lists and indexes into.
 */
package app.ui.colorpicker;

import fitnesstraining.workout.stopwatch.hiit.intervaltimer.R;

/**
 * Defined colour themes with names and all the corresponding colour resources.
 */
public enum ColorTheme {
    /**
     * Declared first, so values()[0] is DEFAULT, which the theme dialog highlights when no theme
     * was chosen.
     */
    DEFAULT(R.string.color_theme_default,
            R.color.colorThemeDefaultFg, R.color.colorThemeDefaultBgPrepare,
            R.color.colorThemeDefaultFg, R.color.colorThemeDefaultBgTraining,
            R.color.colorThemeDefaultFg, R.color.colorThemeDefaultBgRest,
            R.color.colorThemeDefaultFg, R.color.colorThemeDefaultBgFinish),

    METAL(R.string.color_theme_metal,
            R.color.colorThemeMetalFgPrepare, R.color.colorThemeMetalBg,
            R.color.colorThemeMetalFgTraining, R.color.colorThemeMetalBg,
            R.color.colorThemeMetalFgRest, R.color.colorThemeMetalBg,
            R.color.colorThemeMetalFgFinish, R.color.colorThemeMetalBg),

    LIGHT(R.string.color_theme_light,
            R.color.colorThemeLightFgPrepare, R.color.colorThemeLightBg,
            R.color.colorThemeLightFgTraining, R.color.colorThemeLightBg,
            R.color.colorThemeLightFgRest, R.color.colorThemeLightBg,
            R.color.colorThemeLightFgFinish, R.color.colorThemeLightBg),

    NEON(R.string.color_theme_neon,
            R.color.colorThemeNeonFgPrepare, R.color.colorThemeNeonBg,
            R.color.colorThemeNeonFgTraining, R.color.colorThemeNeonBg,
            R.color.colorThemeNeonFgRest, R.color.colorThemeNeonBg,
            R.color.colorThemeNeonFgFinish, R.color.colorThemeNeonBg),

    DARK(R.string.color_theme_dark,
            R.color.colorThemeDarkFgPrepare, R.color.colorThemeDarkBg,
            R.color.colorThemeDarkFgTraining, R.color.colorThemeDarkBg,
            R.color.colorThemeDarkFgRest, R.color.colorThemeDarkBg,
            R.color.colorThemeDarkFgFinish, R.color.colorThemeDarkBg),
    ;

    /**
     * String resource id, turned into text with Context.getString when a row is bound.
     */
    public final int nameRes;
    /**
     * This and the fields below are colour resource ids, not ARGB values; resolve them against a
     * Context before drawing with them.
     */
    public final int prepareFg;
    public final int prepareBg;
    public final int trainingFg;
    public final int trainingBg;
    public final int restFg;
    public final int restBg;
    public final int finishFg;
    public final int finishBg;

    ColorTheme(int nameRes,
               int prepareFg, int prepareBg,
               int trainingFg, int trainingBg,
               int restFg, int restBg,
               int finishFg, int finishBg) {
        this.nameRes = nameRes;
        this.prepareFg = prepareFg;
        this.prepareBg = prepareBg;
        this.trainingFg = trainingFg;
        this.trainingBg = trainingBg;
        this.restFg = restFg;
        this.restBg = restBg;
        this.finishFg = finishFg;
        this.finishBg = finishBg;
    }
}
