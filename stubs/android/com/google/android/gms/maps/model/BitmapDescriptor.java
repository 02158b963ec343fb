// Stand-in for Google Maps' BitmapDescriptor: names the drawable a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    private final int mResourceId;

    BitmapDescriptor(int resourceId) {
        mResourceId = resourceId;
    }

    /** Stand-in only: the drawable this descriptor was made from. */
    public int getResourceId() {
        return mResourceId;
    }
}
