// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): formats values with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class DefaultValueFormatter extends ValueFormatter {
    private final DecimalFormat format;

    public DefaultValueFormatter(int digits) {
        StringBuilder decimals = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            if (i == 0) decimals.append(".");
            decimals.append("0");
        }
        format = new DecimalFormat("###,###,###,##0" + decimals);
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value);
    }
}
