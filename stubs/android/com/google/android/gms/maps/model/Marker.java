// Stand-in for Google Maps' Marker.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;

    public Marker(LatLng position, BitmapDescriptor icon) {
        mPosition = position;
        mIcon = icon;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    /** Stand-in only: the icon it was added with. */
    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}
