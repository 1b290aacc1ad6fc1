/*
 * Formats a chart value as a duration through a shared helper, passing the stored prefix, suffix
 * and unit with the unit flag always set.
 */
package app.statistics;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class PrefixedValueFormatter extends ValueFormatter {

    public final String prefix;
    public final String suffix;
    public final String unit;
    /**
     * Always true, because the only constructor sets it.
     */
    public final boolean showUnit;

    public PrefixedValueFormatter(String prefix, String suffix, String unit) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.unit = unit;
        this.showUnit = true;
    }

    @Override
    public final String getFormattedValue(float value) {
        // The float is truncated to an int, so 59.9 is formatted as 59.
        return androidx.lifecycle.AppHelpers.formatDurationUnspaced((int) value, prefix, suffix, unit, showUnit);
    }
}
