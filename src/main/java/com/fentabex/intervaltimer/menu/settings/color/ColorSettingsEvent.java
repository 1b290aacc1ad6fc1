/*
 * Events the color settings screen sends to its activity. ShowColorSettingsDialog asks for a color
 * picker for one color slot, and ShowColorThemesDialog asks for the theme chooser with a theme
 * preselected. Both are value classes whose equals, hashCode and toString cover every field.
 */
package com.fentabex.intervaltimer.menu.settings.color;


import kotlin.jvm.internal.Intrinsics;

import app.ui.colorpicker.ColorTheme;


public abstract class ColorSettingsEvent {
    public static final class ShowColorSettingsDialog extends ColorSettingsEvent {
        /**
         * Slot code. TimerColorListener subtracts one and maps the values 1 through 8 onto the
         * eight stored colors; any other value changes nothing.
         */
        public final int timerColorType;
        public final String dialogTitle;
        public final int initialColor;
        /**
         * Final and assigned only in the constructor, so it is always false.
         */
        public final boolean showAlphaSlider;

        public ShowColorSettingsDialog(int timerColorType, String dialogTitle, int initialColor) {
            this.timerColorType = timerColorType;
            this.dialogTitle = dialogTitle;
            this.initialColor = initialColor;
            showAlphaSlider = false;
        }

        @Override
        public final int hashCode() {
            // For timerColorType 1, a title hash h, color c and no alpha slider, this gives ((0 +
            // h) * 31 + c) * 31 + 0. Shifting the type by one does not break consistency with
            // equals, because equal types shift alike.
            int result = (timerColorType - 1) * 31;
            int combined = ((result + dialogTitle.hashCode()) * 31 + initialColor) * 31;
            int alpha = this.showAlphaSlider ? 1 : 0;
            // Adds 1 when the alpha slider is shown and 0 otherwise.
            return combined + (alpha != 0 ? 1 : alpha);
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowColorSettingsDialog(timerColorType=").append(timerColorType)
                    .append(", dialogTitle=").append(dialogTitle).append(", initialColor=").append(initialColor).append(", showAlphaSlider=")
                    .append(showAlphaSlider).append(')').toString();
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ColorSettingsEvent.ShowColorSettingsDialog)) {
                return false;
            }
            ColorSettingsEvent.ShowColorSettingsDialog other = (ColorSettingsEvent.ShowColorSettingsDialog) o;
            int otherTimerColorType = other.timerColorType;
            if (timerColorType != otherTimerColorType) {
                return false;
            }
            // Intrinsics.areEqual treats two null titles as equal and otherwise uses
            // String.equals.
            if (!Intrinsics.areEqual(dialogTitle, other.dialogTitle)) {
                return false;
            }
            if (initialColor != other.initialColor) {
                return false;
            }
            return showAlphaSlider == other.showAlphaSlider;
        }
    }

    public static final class ShowColorThemesDialog extends ColorSettingsEvent {
        public final ColorTheme selectedColorTheme;

        public ShowColorThemesDialog() {
            // Leaves the theme null; hashCode maps a null theme to 0, and equals matches it
            // against another null theme.
            this(null);
        }

        public ShowColorThemesDialog(ColorTheme selectedColorTheme) {
            this.selectedColorTheme = selectedColorTheme;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ColorSettingsEvent.ShowColorThemesDialog)) {
                return false;
            }
            ColorSettingsEvent.ShowColorThemesDialog other = (ColorSettingsEvent.ShowColorThemesDialog) o;
            return selectedColorTheme == other.selectedColorTheme;
        }

        @Override
        public final int hashCode() {
            ColorTheme theme = selectedColorTheme;
            return theme == null ? 0 : theme.hashCode();
        }

        @Override
        public final String toString() {
            return "ShowColorThemesDialog(selectedColorTheme=" + selectedColorTheme + ")";
        }
    }
}
