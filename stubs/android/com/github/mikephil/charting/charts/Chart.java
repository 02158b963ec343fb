// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting, not served): keeps its data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

public abstract class Chart<T> extends View {

    public static final int PAINT_INFO = 7;

    protected T mData;
    protected final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend mLegend = new Legend();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /**
     * In this stub only PAINT_INFO returns a paint; the library also returns its description
     * paint.
     */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? mInfoPaint : null;
    }

    /**
     * Ignored here; the library draws the given description.
     */
    public void setDescription(Description desc) {
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(MarkerView marker) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setExtraBottomOffset(float offset) {
    }

    public void notifyDataSetChanged() {
        invalidate();
    }
}
