// Stand-in for Google Play services' SettingsClient: the settings check always succeeds.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public class SettingsClient {

    SettingsClient() {
    }

    public Task<Void> checkLocationSettings(LocationSettingsRequest request) {
        return new Task<>();
    }
}
