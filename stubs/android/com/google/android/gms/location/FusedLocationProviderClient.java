// Stand-in for Google Play services' FusedLocationProviderClient: hands on the fixes of Android's
// LocationManager (GPS provider, from the application context) as the fused provider would.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final LocationManager mManager;
    private final Map<LocationCallback, LocationListener> mListeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        mManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            }

            @Override
            public void onProviderEnabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(true));
            }

            @Override
            public void onProviderDisabled(String provider) {
                callback.onLocationAvailability(new LocationAvailability(false));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
        // The request's priority and intervals are not applied: each GPS fix goes out at once (0
        // ms, 0 m), where the fused provider paces them by the interval.
        mManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener, looper);
        mListeners.put(callback, listener);
        return new Task<>();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = mListeners.remove(callback);
        if (listener != null) mManager.removeUpdates(listener);
        return new Task<>();
    }
}
