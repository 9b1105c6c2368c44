// Stand-in for Play services location's LocationSettingsRequest: the request of a settings check (any enabled
// provider satisfies it).
package com.google.android.gms.location;

public final class LocationSettingsRequest {
    LocationSettingsRequest() {}

    public static final class Builder {
        /**
         * Dropped here; the real builder keeps the request.
         */
        public Builder addLocationRequest(LocationRequest request) { return this; }

        public Builder setAlwaysShow(boolean alwaysShow) { return this; }

        public LocationSettingsRequest build() { return new LocationSettingsRequest(); }
    }
}
