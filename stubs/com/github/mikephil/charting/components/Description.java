// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart): the chart's description label (only switched on/off).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
