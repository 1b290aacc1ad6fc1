// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the data sets a bar chart draws.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

/**
 * The formatter and value text colour are kept here only, while the library's setters pass them on
 * to every data set.
 */
public class BarData {
    private final List<BarDataSet> dataSets;
    private ValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float barWidth = 0.85f;

    public BarData(List<BarDataSet> dataSets) {
        this.dataSets = dataSets;
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    /** Bar width in x-axis units. */
    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return barWidth;
    }

    public int getEntryCount() {
        int count = 0;
        for (BarDataSet set : dataSets) count += set.getEntries().size();
        return count;
    }
}
