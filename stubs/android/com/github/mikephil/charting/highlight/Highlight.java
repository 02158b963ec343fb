// Stand-in for MPAndroidChart's Highlight (not served): the touched point.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
