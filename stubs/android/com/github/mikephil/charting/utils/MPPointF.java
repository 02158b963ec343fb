// Stand-in for MPAndroidChart's MPPointF (not served).
package com.github.mikephil.charting.utils;

public class MPPointF {

    public MPPointF(float x, float y) {
    }
}
