// Stand-in for MPAndroidChart's AxisBase (not served): takes the axis settings.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public void setGranularity(float granularity) {
    }

    public void setGranularityEnabled(boolean enabled) {
    }

    public void setLabelCount(int count) {
    }

    public void setValueFormatter(ValueFormatter f) {
    }

    public void setGridColor(int color) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    /**
     * Ignored here; the library fixes the axis minimum.
     */
    public void setAxisMinimum(float min) {
    }

    public void setAxisMaximum(float max) {
    }
}
