// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): turns chart values into label text.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Label of one segment of a stacked bar; value is that segment's own value. */
    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }
}
