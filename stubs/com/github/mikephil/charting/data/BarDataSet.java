// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): a list of bars with their colours and border.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps bars with their colours, stack labels and border, but unlike the library it works out no y
 * range or stack count when built.
 */
public class BarDataSet {
    private final List<BarEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private String[] stackLabels = new String[0];
    private boolean drawIcons = true;
    private float barBorderWidth = 0f;
    private int barBorderColor = Color.BLACK;
    private int highLightColor = Color.BLACK;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colour of stack segment (or bar) number index, repeating the list. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setStackLabels(String[] labels) {
        this.stackLabels = labels;
    }

    public String[] getStackLabels() {
        return stackLabels;
    }

    /**
     * Stored only, since nothing here reads it back, unlike the library's isDrawIconsEnabled.
     */
    public void setDrawIcons(boolean enabled) {
        this.drawIcons = enabled;
    }

    public void setBarBorderWidth(float width) {
        this.barBorderWidth = width;
    }

    public float getBarBorderWidth() {
        return barBorderWidth;
    }

    public void setBarBorderColor(int color) {
        this.barBorderColor = color;
    }

    public int getBarBorderColor() {
        return barBorderColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }
}
