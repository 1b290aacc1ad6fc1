package app.statistics;

import java.util.Comparator;

public final class ValueDescComparator<T> implements Comparator {

    // Descending: the second item is compared against the first.
    @Override
    public final int compare(Object first, Object second) {
        // Arguments are swapped, so larger exerciseCount sorts first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((app.statistics.ChartLegendListItem) second).exerciseCount, ((app.statistics.ChartLegendListItem) first).exerciseCount);
    }
}
