// Stand-in for MPAndroidChart (not served by any registry reached here): whether BarChart draws
// the horizontal value grid lines of the left axis.
package com.github.mikephil.charting.components;

public class YAxis {
    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }
}
