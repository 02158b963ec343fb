// Stand-in for MPAndroidChart's LineData (not served): keeps its data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.List;

public class LineData {

    private final List<LineDataSet> mDataSets;

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    /**
     * No-op here; MPAndroidChart applies this to each data set.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setValueFormatter(ValueFormatter f) {
    }
}
