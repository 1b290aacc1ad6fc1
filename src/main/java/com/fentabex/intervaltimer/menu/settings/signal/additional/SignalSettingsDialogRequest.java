/*
 * Value types describing which dialog the signal settings screen should open and with what
 * starting data. Each subclass keeps its parameters in final fields and implements equals,
 * hashCode and toString over all of them, so two requests holding the same values compare equal.
 * SignalDialogHandler chooses the dialog from the concrete subclass.
 */
package com.fentabex.intervaltimer.menu.settings.signal.additional;

import kotlin.jvm.internal.Intrinsics;

import app.sound.Sound;


public abstract class SignalSettingsDialogRequest {

    /**
     * Requests the every-X-seconds picker. The bounds are fixed at 1 to 600 seconds; only the
     * initial value varies.
     */
    public static final class ShowEverySecondsTimeSelectionDialog extends SignalSettingsDialogRequest {
        public final int initialTimeSeconds;
        public final int maxTimeSeconds;
        public final int minTimeSeconds;

        /**
         * The initial value is stored as given, without being checked against the bounds.
         */
        public ShowEverySecondsTimeSelectionDialog(int i) {
            this.initialTimeSeconds = i;
            this.minTimeSeconds = 1;
            this.maxTimeSeconds = 600;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowEverySecondsTimeSelectionDialog)) {
                return false;
            }
            ShowEverySecondsTimeSelectionDialog showEverySecondsTimeSelectionDialog = (ShowEverySecondsTimeSelectionDialog) obj;
            return this.initialTimeSeconds == showEverySecondsTimeSelectionDialog.initialTimeSeconds && this.minTimeSeconds == showEverySecondsTimeSelectionDialog.minTimeSeconds && this.maxTimeSeconds == showEverySecondsTimeSelectionDialog.maxTimeSeconds;
        }

        @Override
        public final int hashCode() {
            // Standard 31-based combination. For example, initial 30 with bounds 1 and 600 gives
            // (30*31+1)*31+600 = 29461.
            return (((this.initialTimeSeconds * 31) + this.minTimeSeconds) * 31) + this.maxTimeSeconds;
        }

        @Override
        public final String toString() {
            // The output follows data-class style, e.g.
            // ShowEverySecondsTimeSelectionDialog(initialTimeSeconds=30, minTimeSeconds=1,
            // maxTimeSeconds=600).
            StringBuilder sb = new StringBuilder("ShowEverySecondsTimeSelectionDialog(initialTimeSeconds=");
            sb.append(this.initialTimeSeconds);
            sb.append(", minTimeSeconds=");
            sb.append(this.minTimeSeconds);
            sb.append(", maxTimeSeconds=");
            return sb.append(this.maxTimeSeconds).append(')').toString();
        }
    }

    /**
     * Requests the sound picker. signalType picks the slot the choice updates in
     * SoundSelectedHandler: 1 alternate work, 2 halftime, 3 time left, 4 every seconds.
     */
    public static final class ShowSoundSelectionDialog extends SignalSettingsDialogRequest {
        public final Sound initialSelectedSound;
        public final boolean revalidateSounds;
        public final int signalType;

        public ShowSoundSelectionDialog(Sound sound, int i) {
            // A signalType of 0 is rejected with NullPointerException. revalidateSounds is always
            // false when built through this constructor.
            if (i == 0) throw new NullPointerException("signalType");
            this.initialSelectedSound = sound;
            this.revalidateSounds = false;
            this.signalType = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowSoundSelectionDialog)) {
                return false;
            }
            ShowSoundSelectionDialog showSoundSelectionDialog = (ShowSoundSelectionDialog) obj;
            // Sounds are compared with null-safe equality, so two requests with null sounds can
            // still be equal.
            return Intrinsics.areEqual(this.initialSelectedSound, showSoundSelectionDialog.initialSelectedSound) && this.revalidateSounds == showSoundSelectionDialog.revalidateSounds && this.signalType == showSoundSelectionDialog.signalType;
        }

        @Override
        public final int hashCode() {
            Sound sound = this.initialSelectedSound;
            // A null sound contributes 0.
            int hashCode = (sound == null ? 0 : sound.hashCode()) * 31;
            boolean z = this.revalidateSounds;
            int i = 0;
            // Adds 1 when revalidateSounds is true and 0 when it is false.
            if (z) {
                i = z ? 1 : 0;
            }
            // signalType enters as signalType - 1. For example, a null sound, false and type 2
            // give (0+0)*31 + 1 = 1.
            return (this.signalType - 1) + ((hashCode + i) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowSoundSelectionDialog(initialSelectedSound=");
            sb.append(this.initialSelectedSound);
            sb.append(", revalidateSounds=");
            sb.append(this.revalidateSounds);
            sb.append(", signalType=");
            sb.append(this.signalType);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Requests the time-left picker, with bounds fixed at 10 to 600 seconds.
     */
    public static final class ShowTimeLeftTimeSelectionDialog extends SignalSettingsDialogRequest {
        public final int initialTimeSeconds;
        public final int maxTimeSeconds;
        public final int minTimeSeconds;

        public ShowTimeLeftTimeSelectionDialog(int i) {
            this.initialTimeSeconds = i;
            this.minTimeSeconds = 10;
            this.maxTimeSeconds = 600;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowTimeLeftTimeSelectionDialog)) {
                return false;
            }
            ShowTimeLeftTimeSelectionDialog showTimeLeftTimeSelectionDialog = (ShowTimeLeftTimeSelectionDialog) obj;
            return this.initialTimeSeconds == showTimeLeftTimeSelectionDialog.initialTimeSeconds && this.minTimeSeconds == showTimeLeftTimeSelectionDialog.minTimeSeconds && this.maxTimeSeconds == showTimeLeftTimeSelectionDialog.maxTimeSeconds;
        }

        @Override
        public final int hashCode() {
            // Same scheme as the every-seconds request, but the larger minimum changes the result.
            // For example, initial 30 gives (30*31+10)*31+600 = 29740.
            return (((this.initialTimeSeconds * 31) + this.minTimeSeconds) * 31) + this.maxTimeSeconds;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("ShowTimeLeftTimeSelectionDialog(initialTimeSeconds=");
            sb.append(this.initialTimeSeconds);
            sb.append(", minTimeSeconds=");
            sb.append(this.minTimeSeconds);
            sb.append(", maxTimeSeconds=");
            return sb.append(this.maxTimeSeconds).append(')').toString();
        }
    }
}
