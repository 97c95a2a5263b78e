// Stand-in for MPAndroidChart (not served by any registry reached here): the data sets a BarChart draws.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData {
    private final List<IBarDataSet> dataSets;
    private float yMax;

    public BarData(List<IBarDataSet> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets == null ? 0 : dataSets.size();
    }

    public IBarDataSet getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /**
     * Recomputes the highest value after the entries of a data set were replaced.
     */
    public void notifyDataChanged() {
        yMax = 0;
        for (int i = 0; i < getDataSetCount(); i++) {
            IBarDataSet set = dataSets.get(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                yMax = Math.max(yMax, set.getEntryForIndex(j).getY());
            }
        }
    }

    public float getYMax() {
        return yMax;
    }

    public int getEntryCount() {
        int count = 0;
        for (int i = 0; i < getDataSetCount(); i++) {
            count += dataSets.get(i).getEntryCount();
        }
        return count;
    }
}
