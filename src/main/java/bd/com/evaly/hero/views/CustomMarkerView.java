/*
 * Chart marker that writes the touched entry's y value, formatted by Utils.formatPriceSymbol, and
 * sits centred above the point.
 */
package bd.com.evaly.hero.views;

import android.content.Context;
import android.widget.TextView;

import bd.com.evaly.hero.R;
import bd.com.evaly.hero.util.Utils;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Shows the earnings of the touched chart point, centred above it.
 */
public class CustomMarkerView extends MarkerView {

    private final TextView tvContent;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setText(Utils.formatPriceSymbol(e.getY()));
        // The super call comes after setText so the marker is measured and laid out with the new
        // text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker's top-left corner so its bottom centre lands on the point. A 100×40
        // marker shifts by (-50, -40).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
