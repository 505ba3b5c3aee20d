// Stand-in for Legend of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the pie chart fragments.
package com.github.mikephil.charting.components;

/** The legend of a chart. This plain stand-in draws none, so its settings change nothing. */
public class Legend {

    public enum LegendPosition { BELOW_CHART_RIGHT }

    public void setPosition(LegendPosition position) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setEnabled(boolean enabled) {
    }
}
