/*
 * Immutable pair of two non-null strings, a chart period type and a period, whose equality, hash
 * and text form all depend on both fields.
 */
package app.statistics;

import kotlin.jvm.internal.Intrinsics;

public final class ChartPeriodTypeListItem {
    public final String chartPeriodType;

    public final String period;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartPeriodTypeListItem)) {
            return false;
        }
        ChartPeriodTypeListItem chartPeriodTypeListItem = (ChartPeriodTypeListItem) obj;
        if (!Intrinsics.areEqual(this.chartPeriodType, chartPeriodTypeListItem.chartPeriodType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.period, chartPeriodTypeListItem.period)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(chartPeriodType) + hash(period), which keeps the hash consistent with
        // equals comparing both fields.
        return this.period.hashCode() + (this.chartPeriodType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChartPeriodTypeListItem(chartPeriodType=" + this.chartPeriodType + ", period=" + this.period + ')';
    }

    /**
     * Null arguments throw here, which is what lets hashCode dereference both fields without
     * checks.
     */
    public ChartPeriodTypeListItem(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "chartPeriodType");
        Intrinsics.checkNotNullParameter(str2, "period");
        this.chartPeriodType = str;
        this.period = str2;
    }
}
