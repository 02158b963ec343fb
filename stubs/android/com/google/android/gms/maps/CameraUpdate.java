// Stand-in for Google Maps' CameraUpdate: a move of the camera's target and, if given, its zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng mTarget;
    private final Float mZoom;

    CameraUpdate(LatLng target, Float zoom) {
        mTarget = target;
        mZoom = zoom;
    }

    CameraPosition applyTo(CameraPosition current) {
        return new CameraPosition.Builder().target(mTarget).zoom(mZoom != null ? mZoom : current.zoom).build();
    }
}
