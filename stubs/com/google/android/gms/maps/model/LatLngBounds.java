// Stand-in for Google Maps' LatLngBounds: a south-west and a north-east corner.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest, northeast;

    /**
     * Unchecked here; real bounds reject south latitude above north.
     */
    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }

    public LatLng getCenter() {
        double west = southwest.longitude, east = northeast.longitude;
        if (west > east) east += 360; // spans the antimeridian
        return new LatLng((southwest.latitude + northeast.latitude) / 2, (west + east) / 2);
    }
}
