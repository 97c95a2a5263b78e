// Stand-in for MPAndroidChart (not served by any registry reached here): whether BarChart draws
// the legend (a colour square and the label of each data set) under the bars.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
