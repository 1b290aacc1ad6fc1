/*
 * Second sort key in getSounds. It is false for type 1 sounds, so after the type 3 group they come
 * before all remaining sounds.
 */
package app.sound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeNotDefaultPredicate extends Lambda implements Function1 {
    public static final TypeNotDefaultPredicate INSTANCE = new TypeNotDefaultPredicate();

    public TypeNotDefaultPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound it = (Sound) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.type != 1);
    }
}
