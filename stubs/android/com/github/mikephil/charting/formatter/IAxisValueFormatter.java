// Stand-in for IAxisValueFormatter of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the two MyAxisValueFormatter classes.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** Turns an axis position into its label. */
public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
