/*
 * Reports whether a network is connected by passing the call to Utils.isNetworkAvailable.
 */
package bd.com.evaly.hero.util;

import android.content.Context;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        return Utils.isNetworkAvailable(context);
    }
}
