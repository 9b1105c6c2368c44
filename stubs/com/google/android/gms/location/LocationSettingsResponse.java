// Stand-in for Play services location's LocationSettingsResponse: the result of a passed settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) { this.states = states; }

    public LocationSettingsStates getLocationSettingsStates() { return states; }
}
