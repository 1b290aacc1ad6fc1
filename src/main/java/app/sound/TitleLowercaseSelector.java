/*
 * Sort key that returns a sound's title lowercased in the device's default locale. getSounds uses
 * it as the last key, so sounds within one group order case-insensitively. Results can differ
 * between locales, for example Turkish dotted and dotless i.
 */
package app.sound;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleLowercaseSelector extends Lambda implements Function1 {
    public static final TitleLowercaseSelector INSTANCE = new TitleLowercaseSelector();

    public TitleLowercaseSelector() {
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
