// Stand-in for MPAndroidChart (not served by any registry reached here): the chart's description
// label. No text is ever set here, so BarChart draws none; only the switch is kept.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
