// Stand-in for PieData of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the pie chart fragments.
package com.github.mikephil.charting.data;

import android.graphics.Color;

/** A pie chart's data set and how its values are written on the slices. */
public class PieData {

    private final PieDataSet dataSet;
    private float valueTextSize = 13;
    private int valueTextColor = Color.BLACK;

    public PieData(PieDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    /** The size in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
