/*
 * Messages delivered through the view model's events stream to the dialog. OpenFile asks for the
 * file picker, SetStreamType sets which audio stream the volume keys control, SoundFileSelected
 * carries an imported sound, and ShowErrorDialog carries a message to show. Three of the
 * subclasses hold one or two fields and implement equals, hashCode and toString over exactly those
 * fields, so two events with equal contents compare equal. Their constructors reject null
 * arguments with an exception from the Kotlin null checks. The dialog tells them apart with
 * instanceof, so an unknown subclass is ignored there.
 */
package soundselection;

import app.sound.Sound;

import app.settings.AudioStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class SoundSelectionEvent {

    public static final class OpenFile extends SoundSelectionEvent {

        /**
         * Single shared instance. Without an equals override it compares by identity, and it
         * carries no data.
         */
        public static final SoundSelectionEvent.OpenFile INSTANCE = new SoundSelectionEvent.OpenFile();
    }

    public static final class SetStreamType extends SoundSelectionEvent {
        public final AudioStream soundStreamType;

        public SetStreamType(AudioStream soundStreamType) {
            super();
            // A null stream type throws here, so soundStreamType is never null.
            Intrinsics.checkNotNullParameter(soundStreamType, "soundStreamType");
            this.soundStreamType = soundStreamType;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SoundSelectionEvent.SetStreamType)) {
                return false;
            } else {
                // Stream types are compared by reference, not with equals.
                return this.soundStreamType == ((SoundSelectionEvent.SetStreamType) object).soundStreamType;
            }
        }

        public final int hashCode() {
            // The hash is the stream type's own hash, matching the one field used in equals.
            return this.soundStreamType.hashCode();
        }

        /**
         * Produces, for example, "SetStreamType(soundStreamType=" followed by the stream's
         * toString and ")".
         */
        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SetStreamType(soundStreamType=");
            stringBuilder.append(this.soundStreamType);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

    }

    public static final class ShowErrorDialog extends SoundSelectionEvent {
        public final String title;
        public final String errorText;

        public ShowErrorDialog(String errorText) {
            super();
            Intrinsics.checkNotNullParameter(errorText, "errorText");
            // This constructor always leaves title null; only errorText differs between instances
            // built here.
            this.title = null;
            this.errorText = errorText;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SoundSelectionEvent.ShowErrorDialog)) {
                return false;
            }
            // Null-safe comparison, so two null titles are equal.
            if (!Intrinsics.areEqual(this.title, ((SoundSelectionEvent.ShowErrorDialog) object).title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorText, ((SoundSelectionEvent.ShowErrorDialog) object).errorText)) {
                return false;
            } else {
                return true;
            }
        }

        public final int hashCode() {
            String title = this.title;
            // With a null title the term is 0 * 31 = 0, so the hash equals errorText's hash.
            int hashCode = (title == null ? 0 : title.hashCode()) * 31;
            return this.errorText.hashCode() + hashCode;
        }

        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ShowErrorDialog(title=");
            stringBuilder.append(this.title);
            stringBuilder.append(", errorText=");
            stringBuilder.append(this.errorText);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

    }

    public static final class SoundFileSelected extends SoundSelectionEvent {

        public final Sound sound;
        public SoundFileSelected(Sound sound) {
            super();
            Intrinsics.checkNotNullParameter(sound, "sound");
            this.sound = sound;
        }

        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SoundSelectionEvent.SoundFileSelected)) {
                return false;
            }
            // Sounds are compared with their own equals, null-safely.
            if (!Intrinsics.areEqual(sound, ((SoundSelectionEvent.SoundFileSelected) object).sound)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return sound.hashCode();
        }

        public final String toString() {
            final StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SoundFileSelected(sound=");
            // The cast to Object selects append(Object), which appends the sound's toString.
            stringBuilder.append((Object) sound);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }

    }
}
