/*
 * Sort key that is false only for the sound whose id is "SilentSound". An ascending sort therefore
 * lifts that single entry above the other sounds that tie on the earlier keys.
 */
package app.sound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotSilentSoundPredicate extends Lambda implements Function1 {
    public static final NotSilentSoundPredicate INSTANCE = new NotSilentSoundPredicate();

    public NotSilentSoundPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound it = (Sound) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!Intrinsics.areEqual(it.id, "SilentSound"));
    }
}
