// Stand-in for PieDataSet of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the pie chart fragments.
package com.github.mikephil.charting.data;

import java.util.List;

/** The slices of a pie chart and their colours, which repeat in order when there are more slices. */
public class PieDataSet {

    private final List<PieEntry> entries;
    private List<Integer> colors;

    /** The label names the set in a legend, which this stand-in doesn't draw. */
    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public PieEntry getEntryForIndex(int index) {
        return entries.get(index);
    }

    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
