// Stand-in for MPAndroidChart's LineDataSet (not served): keeps the entries and the line colour.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * The label and styling setters are ignored here; MPAndroidChart keeps them for drawing.
 */
public class LineDataSet {

    private final List<Entry> mEntries;
    private int mColor = Color.CYAN;

    public enum Mode {
        CUBIC_BEZIER
    }

    public LineDataSet(List<Entry> yVals, String label) {
        mEntries = yVals;
    }

    public int getEntryCount() {
        return mEntries.size();
    }

    public Entry getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public void setCircleRadius(float radius) {
    }

    public void setLineWidth(float width) {
    }

    public void setColor(int color) {
        mColor = color;
    }

    public int getColor() {
        return mColor;
    }

    public void setCircleColor(int color) {
    }

    public void setMode(Mode mode) {
    }

    public void setDrawFilled(boolean filled) {
    }

    public void setFillDrawable(Drawable drawable) {
    }
}
