/*
 * Sorts legend items with a delegate comparator and breaks its ties by title, lower-cased with the
 * root locale and compared in ascending order. For example, two items with the same exerciseCount
 * titled "b" and "A" compare as "b" against "a", so "A" comes first.
 */
package app.statistics;

import java.util.Comparator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NameTiebreakComparator<T> implements Comparator {
    
    /**
     * Primary ordering; any non-zero result it gives is returned unchanged.
     */
    public final Comparator delegate;

    // Equal items are ordered by their title, ignoring case.
    @Override
    public final int compare(Object first, Object second) {
        int result = delegate.compare(first, second);
        if (result == 0) {
            // Locale.ROOT keeps lower-casing independent of the device language. A null title
            // throws here.
            String firstLowerTitle = ((app.statistics.ChartLegendListItem) first).title.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(firstLowerTitle, "this as java.lang.String).toLowerCase(locale)");
            String secondLowerTitle = ((app.statistics.ChartLegendListItem) second).title.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(secondLowerTitle, "this as java.lang.String).toLowerCase(locale)");
            // With both strings non-null, compareValues falls back to String.compareTo, which
            // orders by character code.
            result = kotlin.comparisons.ComparisonsKt.compareValues(firstLowerTitle, secondLowerTitle);
        }
        return result;
    }

    public NameTiebreakComparator(ValueDescComparator delegate) {
        this.delegate = delegate;
    }
}
