// Stand-in for AxisBase of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the two MyAxisValueFormatter classes, which only name it.
package com.github.mikephil.charting.components;

/** The axis a label is formatted for. The app's formatters don't read it. */
public class AxisBase {
}
