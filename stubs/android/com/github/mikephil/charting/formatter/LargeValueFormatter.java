// Stand-in for MPAndroidChart's LargeValueFormatter (not served).
package com.github.mikephil.charting.formatter;

public class LargeValueFormatter extends ValueFormatter {
}
