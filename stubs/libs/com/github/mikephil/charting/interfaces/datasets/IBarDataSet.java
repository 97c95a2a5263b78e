// Stand-in for MPAndroidChart (not served by any registry reached here): what BarChart reads of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    /** Colour of the bar at this index; the colours repeat when there are fewer than bars. */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    String getLabel();
}
