/*
 * Orders legend items by activeDuration from largest to smallest through ItemCountDescComparator,
 * and on a tie by title lower-cased with the root locale.
 */
package app.statistics;

import java.util.Comparator;
import java.util.Locale;

public final class NameTiebreakComparatorC<T> implements Comparator {
    
    public final Comparator delegate;

    // Equal items are ordered by their title, ignoring case.
    @Override
    public final int compare(Object first, Object second) {
        int result = delegate.compare(first, second);
        // For example, items whose activeDuration is 5 in both, titled "Run" and "bike", compare
        // as "run" against "bike", so "bike" comes first.
        if (result == 0) {
            String firstLowerTitle = ((app.statistics.ChartLegendListItem) first).title.toLowerCase(Locale.ROOT);
            String secondLowerTitle = ((app.statistics.ChartLegendListItem) second).title.toLowerCase(Locale.ROOT);
            result = kotlin.comparisons.ComparisonsKt.compareValues(firstLowerTitle, secondLowerTitle);
        }
        return result;
    }

    public NameTiebreakComparatorC(ItemCountDescComparator delegate) {
        this.delegate = delegate;
    }
}
