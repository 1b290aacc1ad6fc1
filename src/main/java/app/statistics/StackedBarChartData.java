/*
 * Holds the data for one chart: the x range, a value granularity, the bar stacks, and the value
 * and period types the data was built for. Equality and hashing cover all six fields, so two
 * instances built from the same inputs compare equal. UpdateChart events that wrap such instances
 * therefore compare equal too.
 */
package app.statistics;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StackedBarChartData {
    public final float minX;
    public final float maxX;
    public final float valueGranularity;
    /**
     * Holds the list that was passed in, not a copy, so changing that list later changes equals
     * and hashCode.
     */
    public final List<app.statistics.BarStack> values;
    public final ChartValueType chartValueType;
    public final app.statistics.StatisticsPeriod chartPeriodType;

    public StackedBarChartData(float minX, float maxX, float valueGranularity, ArrayList<app.statistics.BarStack> values, ChartValueType chartValueType, app.statistics.StatisticsPeriod chartPeriodType) {
        this.minX = minX;
        this.maxX = maxX;
        this.valueGranularity = valueGranularity;
        this.values = values;
        this.chartValueType = chartValueType;
        this.chartPeriodType = chartPeriodType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StackedBarChartData)) {
            return false;
        }
        StackedBarChartData otherData = (StackedBarChartData) other;
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(minX, otherData.minX) != 0) {
            return false;
        }
        if (Float.compare(maxX, otherData.maxX) != 0) {
            return false;
        }
        if (Float.compare(valueGranularity, otherData.valueGranularity) != 0) {
            return false;
        }
        // areEqual tolerates null and otherwise uses List.equals, which compares elements pairwise
        // in order.
        if (!Intrinsics.areEqual(values, otherData.values)) {
            return false;
        }
        // Both types are compared by identity.
        if (chartValueType != otherData.chartValueType) {
            return false;
        }
        return chartPeriodType == otherData.chartPeriodType;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as 31 × (hash + field), and the period type is added last
        // without the multiplier. floatToIntBits matches the equality used by Float.compare, so
        // equal objects get equal hashes.
        int hash = 31 * Float.floatToIntBits(minX);
        hash = 31 * (hash + Float.floatToIntBits(maxX));
        hash = 31 * (hash + Float.floatToIntBits(valueGranularity));
        // values, chartValueType and chartPeriodType must be non-null here, because methods are
        // called on them.
        hash = 31 * (hash + values.hashCode());
        hash = 31 * (hash + chartValueType.hashCode());
        return hash + chartPeriodType.hashCode();
    }

    @Override
    public final String toString() {
        return "StackedBarChartData(minX=" + minX + ", maxX=" + maxX + ", valueGranularity=" + valueGranularity +
                ", values=" + values + ", chartValueType=" + chartValueType + ", chartPeriodType=" + chartPeriodType + ')';
    }
}
