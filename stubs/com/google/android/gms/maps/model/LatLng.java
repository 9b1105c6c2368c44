// Stand-in for Google Maps' LatLng: latitude clamped to [-90, 90], longitude wrapped to [-180, 180).
package com.google.android.gms.maps.model;

import java.io.Serializable;

/**
 * Serializable here, unlike Google Maps' LatLng, which is Parcelable and not Serializable.
 */
public final class LatLng implements Serializable {
    public final double latitude, longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = Math.max(-90, Math.min(90, latitude));
        this.longitude = longitude >= -180 && longitude < 180 ? longitude : ((longitude + 180) % 360 + 360) % 360 - 180;
    }

    @Override public boolean equals(Object o) {
        return o instanceof LatLng && Double.compare(latitude, ((LatLng) o).latitude) == 0
                && Double.compare(longitude, ((LatLng) o).longitude) == 0;
    }

    @Override public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }

    @Override public String toString() { return "lat/lng: (" + latitude + "," + longitude + ")"; }
}
