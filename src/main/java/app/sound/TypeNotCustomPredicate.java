/*
 * Sort key that is false for type 3 sounds, so the ascending sort in getSounds lists them before
 * all other sounds.
 */
package app.sound;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TypeNotCustomPredicate extends Lambda implements Function1 {
    public static final TypeNotCustomPredicate INSTANCE = new TypeNotCustomPredicate();

    public TypeNotCustomPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound it = (Sound) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.type != 3);
    }
}
