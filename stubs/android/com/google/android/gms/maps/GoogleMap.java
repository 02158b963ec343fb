// Stand-in for Google Maps' GoogleMap: keeps its markers; the my-location layer
// follows Android's LocationManager (GPS provider, from the application context).
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    private final LocationManager mLocationManager;
    private final UiSettings mUiSettings = new UiSettings();
    private final List<Marker> mMarkers = new ArrayList<>();
    private final LocationListener mMyLocationListener = this::onMyLocation;
    private OnMyLocationChangeListener mOnMyLocationChangeListener;
    private boolean mMyLocationEnabled;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    GoogleMap(Context context) {
        mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !mMyLocationEnabled)
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mMyLocationListener, Looper.getMainLooper());
        else if (!enabled && mMyLocationEnabled)
            mLocationManager.removeUpdates(mMyLocationListener);
        mMyLocationEnabled = enabled;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        mOnMyLocationChangeListener = listener;
    }

    private void onMyLocation(Location location) {
        if (mOnMyLocationChangeListener != null) mOnMyLocationChangeListener.onMyLocationChange(location);
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    /**
     * Does nothing here, while Google Maps moves the camera at once.
     */
    public void moveCamera(CameraUpdate update) {
    }

    public void animateCamera(CameraUpdate update) {
    }

    /**
     * Always true here; Google Maps returns false when the style cannot be parsed.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        return true;
    }

    /**
     * Options are ignored, so the marker carries no position or icon, unlike Google Maps.
     */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker();
        mMarkers.add(marker);
        return marker;
    }

    /** Stand-in only (the real map does not list them): the markers added so far. */
    public List<Marker> getMarkers() {
        return mMarkers;
    }
}
