// Stand-in for MPAndroidChart's LineChart (not served): keeps its data and draws it as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(4f);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Draws only a polyline scaled to the largest Y, at least 1, with no axes, grid or legend,
     * unlike the library's renderer.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        LineDataSet set = mData == null ? null : mData.getDataSetByIndex(0);
        if (set == null || set.getEntryCount() < 2) {
            canvas.drawText("No chart data available.", 10, getHeight() / 2f, mInfoPaint);
            return;
        }
        float max = 1;
        for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getY());
        float dx = getWidth() / (float) (set.getEntryCount() - 1);
        mLinePaint.setColor(set.getColor());
        for (int i = 1; i < set.getEntryCount(); i++)
            canvas.drawLine((i - 1) * dx, getHeight() * (1 - set.getEntryForIndex(i - 1).getY() / max),
                    i * dx, getHeight() * (1 - set.getEntryForIndex(i).getY() / max), mLinePaint);
    }
}
