// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): range, label positions and label text of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.DefaultValueFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Folds into computeAxis what MPAndroidChart splits between AxisBase.calculate and the axis
 * renderer, and getValueFormatter falls back to a fixed one-decimal formatter where the library
 * matches the decimals to the label step.
 */
public abstract class AxisBase extends ComponentBase {
    /** Values at which labels (and grid lines) are drawn; filled by computeAxis. */
    public float[] mEntries = new float[0];

    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private int gridColor = Color.GRAY;
    private float granularity = 0f;
    private Float customMinimum;
    private Float customMaximum;
    private float axisMinimum;
    private float axisMaximum;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        if (valueFormatter == null) valueFormatter = new DefaultValueFormatter(1);
        return valueFormatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public int getGridColor() {
        return gridColor;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        this.customMinimum = min;
    }

    public void setAxisMaximum(float max) {
        this.customMaximum = max;
    }

    public void resetAxisMaximum() {
        this.customMaximum = null;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    /** Sets the range (custom limits win over the data's) and the label values within it. */
    public void computeAxis(float dataMin, float dataMax, int labelCount) {
        axisMinimum = customMinimum != null ? customMinimum : dataMin;
        axisMaximum = customMaximum != null ? customMaximum : dataMax;
        // The library widens an empty range by one on each side; here only the maximum grows by
        // one.
        if (axisMaximum <= axisMinimum) axisMaximum = axisMinimum + 1f;
        float range = axisMaximum - axisMinimum;
        // A round step (1, 2, 5 or 10 times a power of ten) near range / labelCount.
        double interval = range / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(interval)));
        double digit = interval / magnitude;
        interval = (digit > 5 ? 10 : digit > 2 ? 5 : digit > 1 ? 2 : 1) * magnitude;
        if (interval < granularity) interval = granularity;
        double first = Math.ceil(axisMinimum / interval) * interval;
        double last = Math.floor(axisMaximum / interval) * interval;
        int count = (int) Math.round((last - first) / interval) + 1;
        if (count < 0) count = 0;
        mEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = (float) (first + i * interval);
        }
    }
}
