// Stand-in for MPAndroidChart's Highlight (not served): the touched point.
package com.github.mikephil.charting.highlight;

public class Highlight {

    private final float mX, mY;

    public Highlight(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
