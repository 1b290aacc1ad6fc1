package app.statistics;

import java.util.Comparator;

public final class ItemCountDescComparator<T> implements Comparator {

    // Descending: the second item is compared against the first.
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped, so the longer activeDuration sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((app.statistics.ChartLegendListItem) second).activeDuration, ((app.statistics.ChartLegendListItem) first).activeDuration);
    }
}
