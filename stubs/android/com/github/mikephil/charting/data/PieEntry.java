// Stand-in for PieEntry of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the pie chart fragments.
package com.github.mikephil.charting.data;

/** The value of one slice. */
public class PieEntry extends Entry {

    public PieEntry(float value) {
        super(value);
    }
}
