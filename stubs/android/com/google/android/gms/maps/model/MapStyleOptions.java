// Stand-in for Google Maps' MapStyleOptions: a JSON style from a raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;

public final class MapStyleOptions {

    private MapStyleOptions() {
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        return new MapStyleOptions();
    }
}
