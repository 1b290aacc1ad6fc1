/*
 * Orders legend items by totalDuration from largest to smallest through FileSizeDescComparator.
 * Equal durations are then ordered by title, lower-cased with the root locale, in ascending order.
 */
package app.statistics;

import java.util.Comparator;
import java.util.Locale;

public final class NameTiebreakComparatorB<T> implements Comparator {
    public final Comparator delegate;

    public NameTiebreakComparatorB(FileSizeDescComparator comparator) {
        delegate = comparator;
    }

    // Equal items are ordered by their title, ignoring case.
    @Override
    public final int compare(Object a, Object b) {
        int result = delegate.compare(a, b);
        // Titles are consulted only on a zero result, so they never override a difference in
        // totalDuration.
        if (result == 0) {
            String aData = ((app.statistics.ChartLegendListItem) a).title;
            // Throws if a title is null.
            String aLower = aData.toLowerCase(Locale.ROOT);
            String bData = ((app.statistics.ChartLegendListItem) b).title;
            String bLower = bData.toLowerCase(Locale.ROOT);
            result = kotlin.comparisons.ComparisonsKt.compareValues(aLower, bLower);
        }
        return result;
    }
}
