/*
 * Contract for listing sounds, adding one from a uri and removing one. DefaultImpls holds static
 * helpers that fill omitted trailing boolean arguments from a bit mask.
 */
package app.sound;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public interface SoundRepository {

    public static final class DefaultImpls {

        // Each set bit of the mask replaces the matching argument with its default
        public static List getCountdownSounds$default(SoundRepository soundRepository, boolean z, boolean z2, boolean z3, int i) {
            // Example: mask 6 with z=true and z2=false calls getCountdownSounds(false, false,
            // true, true). Bit 1 alone decides the first argument, bit 2 forces false, and bits 4
            // and 8 force true.
            return soundRepository.getCountdownSounds((i & 1) != 0, (i & 2) != 0 ? false : z, (i & 4) != 0 ? true : z2, (i & 8) != 0 ? true : z3);
        }

        public static List getSounds$default(SoundRepository soundRepository, boolean z, boolean z2, int i) {
            // Same scheme with three arguments. Mask 0 passes (false, z, z2) through unchanged.
            return soundRepository.getSounds((i & 1) != 0, (i & 2) != 0 ? false : z, (i & 4) != 0 ? true : z2);
        }
    }

    ArrayList getCountdownSounds(boolean z, boolean z2, boolean z3, boolean z4);

    ArrayList getSounds(boolean z, boolean z2, boolean z3);

    Sound getSoundFromUri(Uri uri);

    boolean removeSound(Sound sound);
}
