// Stand-in for Google Maps' BitmapDescriptor: the image a marker shows.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
