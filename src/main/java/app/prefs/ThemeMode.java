/*
 * Three theme choices, LIGHT, DARK and SYSTEM, used as the type of PreferenceStore's app theme
 * setting.
 */
package app.prefs;

public enum ThemeMode {
    LIGHT,
    DARK,
    SYSTEM;
}
