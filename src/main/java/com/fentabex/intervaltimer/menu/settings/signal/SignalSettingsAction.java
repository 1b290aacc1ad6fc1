/*
 * Defines the requests that reach the signal settings screen: pick a sound, pick a countdown start
 * or end time, or open the additional signal settings for one type. Each subclass has only final
 * fields and compares, hashes and prints them field by field, so two requests with the same
 * content are equal. SignalSettingsActionHandler tells the subclasses apart with instanceof and
 * builds the matching dialog or screen.
 */
package com.fentabex.intervaltimer.menu.settings.signal;

import kotlin.jvm.internal.Intrinsics;

import app.settings.SignalSettingsTypes;

import app.sound.Sound;


public abstract class SignalSettingsAction {
    /**
     * Asks for the sound picker, opened with initialSelectedSound preselected. When
     * alternateSignal is set, the result handler stores the rest-plan sound instead of the sound
     * of the current signal type.
     */
    public static final class ShowSoundSelectionDialog extends SignalSettingsAction {
        public final Sound initialSelectedSound;
        public final boolean revalidateSounds;
        public final boolean alternateSignal;

        public ShowSoundSelectionDialog(Sound initialSelectedSound, boolean alternateSignal) {
            this.initialSelectedSound = initialSelectedSound;
            // This constructor fixes revalidateSounds to false, and the handler passes it on to
            // the sound dialog unchanged.
            revalidateSounds = false;
            this.alternateSignal = alternateSignal;
        }

        @Override
        public final String toString() {
            return new StringBuilder("ShowSoundSelectionDialog(initialSelectedSound=").append(initialSelectedSound)
                    .append(", revalidateSounds=").append(revalidateSounds).append(", alternateSignal=").append(alternateSignal).append(')').toString();
        }

        /**
         * Compares the sounds with Intrinsics.areEqual, which counts two nulls as equal and
         * otherwise calls Sound.equals.
         */
        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SignalSettingsAction.ShowSoundSelectionDialog)) {
                return false;
            }
            SignalSettingsAction.ShowSoundSelectionDialog other = (SignalSettingsAction.ShowSoundSelectionDialog) o;
            Sound otherSound = other.initialSelectedSound;
            if (!Intrinsics.areEqual(initialSelectedSound, otherSound)) {
                return false;
            }
            if (revalidateSounds != other.revalidateSounds) {
                return false;
            }
            return alternateSignal == other.alternateSignal;
        }

        /**
         * Folds the three fields with multiplier 31, counting a null sound as 0 and each boolean
         * as 1 or 0. With a null sound and both flags false the result is 0; with only
         * alternateSignal true it is 1.
         */
        @Override
        public final int hashCode() {
            Sound sound = initialSelectedSound;
            int result = (sound == null ? 0 : sound.hashCode()) * 31;
            int revalidate = revalidateSounds ? 1 : 0;
            int withRevalidate = (result + (revalidate != 0 ? 1 : revalidate)) * 31;
            int alternate = alternateSignal ? 1 : 0;
            return withRevalidate + (alternate == 0 ? alternate : 1);
        }
    }

    /**
     * Asks to open the additional settings screen for one signal type.
     */
    public static final class ShowAdditionalSignalSettings extends SignalSettingsAction {
        public final int signalSettingsType;

        public ShowAdditionalSignalSettings(int signalSettingsType) {
            this.signalSettingsType = signalSettingsType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SignalSettingsAction.ShowAdditionalSignalSettings)) {
                return false;
            }
            SignalSettingsAction.ShowAdditionalSignalSettings other = (SignalSettingsAction.ShowAdditionalSignalSettings) o;
            return signalSettingsType == other.signalSettingsType;
        }

        /**
         * Hashes the type shifted to zero-based, so type 3 hashes to 2. Because equals compares
         * only this field, equal objects still get equal hashes.
         */
        @Override
        public final int hashCode() {
            return (signalSettingsType - 1);
        }

        @Override
        public final String toString() {
            // Prints the type through SignalSettingsTypes.toKey rather than as the raw int.
            return "ShowAdditionalSignalSettings(signalSettingsType=" + SignalSettingsTypes.toKey(signalSettingsType) + ")";
        }
    }

    /**
     * Asks for a countdown-start time picker. The constructor fixes the range to 0..59 seconds,
     * and the handler copies it into the dialog.
     */
    public static final class ShowCountDownStartTimeSelectionDialog extends SignalSettingsAction {
        public final int initialTimeSeconds;
        public final int minTimeSeconds;
        public final int maxTimeSeconds;
        public final int signalSettingsType;

        public ShowCountDownStartTimeSelectionDialog(int initialTimeSeconds, int signalSettingsType) {
            this.initialTimeSeconds = initialTimeSeconds;
            minTimeSeconds = 0;
            maxTimeSeconds = 59;
            this.signalSettingsType = signalSettingsType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SignalSettingsAction.ShowCountDownStartTimeSelectionDialog)) {
                return false;
            }
            SignalSettingsAction.ShowCountDownStartTimeSelectionDialog other =
                    (SignalSettingsAction.ShowCountDownStartTimeSelectionDialog) o;
            int otherInitial = other.initialTimeSeconds;
            if (initialTimeSeconds != otherInitial) {
                return false;
            }
            if (minTimeSeconds != other.minTimeSeconds) {
                return false;
            }
            if (maxTimeSeconds != other.maxTimeSeconds) {
                return false;
            }
            return signalSettingsType == other.signalSettingsType;
        }

        /**
         * Folds the three time fields with multiplier 31 and adds the zero-based type. For
         * example, initial 10 with type 2 gives ((10*31+0)*31+59)*31+1 = 299740.
         */
        @Override
        public final int hashCode() {
            int result = ((initialTimeSeconds * 31 + minTimeSeconds) * 31 + maxTimeSeconds) * 31;
            return (signalSettingsType - 1) + result;
        }

        @Override
        public final String toString() {
            return "ShowCountDownStartTimeSelectionDialog(initialTimeSeconds=" + initialTimeSeconds + ", minTimeSeconds="
                    + minTimeSeconds + ", maxTimeSeconds=" + maxTimeSeconds + ", signalSettingsType="
                    + SignalSettingsTypes.toKey(signalSettingsType) + ")";
        }
    }

    /**
     * Has the same shape and range as the start-time request. The handler answers it with
     * SignalSettingsValueListener instead of CountdownSelectedHandler.
     */
    public static final class ShowCountDownEndTimeSelectionDialog extends SignalSettingsAction {
        public final int initialTimeSeconds;
        public final int minTimeSeconds;
        public final int maxTimeSeconds;
        public final int signalSettingsType;

        public ShowCountDownEndTimeSelectionDialog(int initialTimeSeconds, int signalSettingsType) {
            this.initialTimeSeconds = initialTimeSeconds;
            minTimeSeconds = 0;
            maxTimeSeconds = 59;
            this.signalSettingsType = signalSettingsType;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SignalSettingsAction.ShowCountDownEndTimeSelectionDialog)) {
                return false;
            }
            SignalSettingsAction.ShowCountDownEndTimeSelectionDialog other =
                    (SignalSettingsAction.ShowCountDownEndTimeSelectionDialog) o;
            int otherInitial = other.initialTimeSeconds;
            if (initialTimeSeconds != otherInitial) {
                return false;
            }
            if (minTimeSeconds != other.minTimeSeconds) {
                return false;
            }
            if (maxTimeSeconds != other.maxTimeSeconds) {
                return false;
            }
            return signalSettingsType == other.signalSettingsType;
        }

        @Override
        public final int hashCode() {
            int result = ((initialTimeSeconds * 31 + minTimeSeconds) * 31 + maxTimeSeconds) * 31;
            return (signalSettingsType - 1) + result;
        }

        @Override
        public final String toString() {
            return "ShowCountDownEndTimeSelectionDialog(initialTimeSeconds=" + initialTimeSeconds + ", minTimeSeconds="
                    + minTimeSeconds + ", maxTimeSeconds=" + maxTimeSeconds + ", signalSettingsType="
                    + SignalSettingsTypes.toKey(signalSettingsType) + ")";
        }
    }
}
