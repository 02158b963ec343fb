// Stand-in for Google Play services' LocationServices.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;

public class LocationServices {

    public static final Api API = new Api();

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    /**
     * Ignores the activity; Play services binds the client.
     */
    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }
}
