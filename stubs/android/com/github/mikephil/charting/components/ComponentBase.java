// Stand-in for MPAndroidChart's ComponentBase (not served).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    /**
     * Ignored here; the library skips disabled components.
     */
    public void setEnabled(boolean enabled) {
    }

    public void setXOffset(float xOffset) {
    }

    public void setYOffset(float yOffset) {
    }

    public void setTextSize(float size) {
    }
}
