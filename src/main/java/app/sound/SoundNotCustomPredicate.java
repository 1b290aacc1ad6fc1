/*
 * Sort key that is false for type 3 sounds. As the first key of the getCountdownSounds ordering,
 * it puts all type 3 sounds before every other group.
 */
package app.sound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SoundNotCustomPredicate extends Lambda implements Function1 {
    public static final SoundNotCustomPredicate INSTANCE = new SoundNotCustomPredicate();

    public SoundNotCustomPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound it = (Sound) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.type != 3);
    }
}
