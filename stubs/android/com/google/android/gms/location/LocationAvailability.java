// Stand-in for Google Play services' LocationAvailability: whether the GPS provider is on.
package com.google.android.gms.location;

public final class LocationAvailability {

    private final boolean mAvailable;

    LocationAvailability(boolean available) {
        mAvailable = available;
    }

    public boolean isLocationAvailable() {
        return mAvailable;
    }
}
