/*
 * Converts dp to pixels and rounds the result: 60dp at density 2.75 gives 165.
 */
package bd.com.evaly.hero.util;

import android.content.Context;

public class RecyclerViewItemDecorator {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
