// Stand-in for Description of the MPAndroidChart library (com.github.PhilJay), which no registry serves.
// Written for this app from its callers: the pie chart fragments.
package com.github.mikephil.charting.components;

/** The description text of a chart. This plain stand-in draws none, so the switch changes nothing. */
public class Description {

    public void setEnabled(boolean enabled) {
    }
}
