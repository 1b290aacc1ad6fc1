package app.statistics;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats values as whole numbers with a suffix, which is empty in this constructor.
 */
public final class SuffixValueFormatter extends ValueFormatter {

    public final boolean isStacked;

    public final String suffix;

    public final DecimalFormat format;

    public SuffixValueFormatter() {
        this.isStacked = false;
        this.suffix = "";
        // Pattern "#" drops the fraction, e.g. 12.6 shows as 13 with half-even rounding.
        this.format = new DecimalFormat("#");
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
            // Segments other than the last return an empty label; the last is compared by exact
            // float equality, so two segments of equal value both match.
            if (lastValue == null || lastValue.floatValue() != f) {
                return "";
            }
            f = barEntry.getY();
        }
        return getFormattedValue(f);
    }

    @Override
    public final String getFormattedValue(float f) {
        return this.format.format(Float.valueOf(f)) + this.suffix;
    }
}
