/*
 * Formats chart values as durations using the hour, minute and second labels supplied by the
 * caller, both for plain values and for stacked-bar labels.
 */
package app.statistics;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public final class DurationValueFormatter extends ValueFormatter {
    public final boolean isStacked;

    public final String hoursLabel;

    public final String minutesLabel;

    public final String secondsLabel;

    public DurationValueFormatter(String str, String str2, String str3) {
        // Fixed at false, so getBarStackedLabel always takes the branch that labels only the top
        // segment.
        this.isStacked = false;
        this.hoursLabel = str;
        this.minutesLabel = str2;
        this.secondsLabel = str3;
    }

    // Only the top segment of a stacked bar is labelled, with the whole bar's value.
    @Override
    public final String getBarStackedLabel(float f, BarEntry barEntry) {
        if (!this.isStacked) {
            Float lastValue = null;
            if (barEntry != null) {
                float[] yVals = barEntry.getYVals();
                if (yVals != null && yVals.length != 0) {
                    lastValue = yVals[yVals.length - 1];
                }
            }
            // The top segment is recognised by its value. For yVals {30, 90}, only f = 90 matches,
            // and the label then shows getY(), which is the stack total of 120.
            if (lastValue == null || lastValue.floatValue() != f) {
                return "";
            }
            f = barEntry.getY();
        }
        return getFormattedValue(f);
    }

    @Override
    public final String getFormattedValue(float f) {
        // The cast to int drops any fraction before formatting, so 59.9f is formatted as 59.
        return androidx.lifecycle.AppHelpers.formatDurationUnspaced((int) f, this.hoursLabel, this.minutesLabel, this.secondsLabel, true);
    }
}
