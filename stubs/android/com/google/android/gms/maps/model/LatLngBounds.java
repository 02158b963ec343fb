// Stand-in for Google Maps' LatLngBounds.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    private LatLngBounds() {
    }

    public static final class Builder {

        public Builder include(LatLng point) {
            return this;
        }

        /**
         * Succeeds empty; Google Maps throws.
         */
        public LatLngBounds build() {
            return new LatLngBounds();
        }
    }
}
