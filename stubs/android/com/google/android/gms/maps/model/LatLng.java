// Stand-in for Google Maps' LatLng.
package com.google.android.gms.maps.model;

public final class LatLng {

    public LatLng(double latitude, double longitude) {
    }
}
