/*
 * Sort key that is false for type 1 sounds and true for all others. Because false orders before
 * true, an ascending sort lists type 1 sounds ahead of the rest of their group.
 */
package app.sound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotDefaultSoundPredicate extends Lambda implements Function1 {
    public static final NotDefaultSoundPredicate INSTANCE = new NotDefaultSoundPredicate();

    public NotDefaultSoundPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound it = (Sound) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.type != 1);
    }
}
