/*
 * Reacts to location-provider change broadcasts, or an action equal to "gps" in any case, by
 * reading whether the GPS provider is enabled and passing that flag to the static listener.
 */
package bd.com.evaly.hero.util.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.LocationManager;

import com.orhanobut.logger.Logger;

public class ConnectivityReceiver extends BroadcastReceiver {

    SharedPreferences pref;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getAction().equalsIgnoreCase(LocationManager.PROVIDERS_CHANGED_ACTION) || intent.getAction().equalsIgnoreCase("gps")) {
            Logger.d("GPS GPS   ");

            LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // The flag reflects the provider state when the broadcast is handled, so an on state
            // and an off state are both reported.
            boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);


            if (connectivityReceiverListener != null) {
                connectivityReceiverListener.onGpsStateChanged(enabled);
            }
        }

    }

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
        void onGpsStateChanged(boolean isGpsOn);
    }

    /**
     * This is one static slot shared by every receiver instance; setting it replaces the previous
     * listener, and while it is null, changes are dropped.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;
}
