/*
 * Sort key for attribution lists: both items' timerSoundName values are lowercased with
 * Locale.ROOT, and the results are compared with Kotlin's compareValues in ordinary lexicographic
 * string order.
 */
package app.attribution;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/** Orders attribution items by timer sound name, ignoring case. */
public final class AttributionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        String firstName = ((AttributionListItem) first).timerSoundName;
        // The root locale makes the lowercasing the same whatever the device language is, so the
        // order does not shift with the user's settings.
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = firstName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        String secondName = ((AttributionListItem) second).timerSoundName;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase2 = secondName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(locale)");
        return ComparisonsKt.compareValues(lowerCase, lowerCase2);
    }
}
