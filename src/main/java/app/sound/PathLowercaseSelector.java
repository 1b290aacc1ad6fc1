/*
 * Sort key that returns the sound's title, not its path, lowercased in the device's default
 * locale. getCountdownSounds uses it as the last key, so each group orders case-insensitively.
 * Results can differ between default locales, for example Turkish dotted and dotless i.
 */
package app.sound;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PathLowercaseSelector extends Lambda implements Function1 {
    public static final PathLowercaseSelector INSTANCE = new PathLowercaseSelector();

    public PathLowercaseSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Sound it = (Sound) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
        String lowerCase = it.title.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }
}
