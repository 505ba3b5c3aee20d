// Stand-in for Entry of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the pie chart fragments.
package com.github.mikephil.charting.data;

/** One value of a chart. */
public class Entry {

    private final float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
