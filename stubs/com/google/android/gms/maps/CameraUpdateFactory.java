// Stand-in for Google Maps' CameraUpdateFactory. A map without a renderer keeps no zoom, so zoomTo keeps the target.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    public static CameraUpdate newLatLng(LatLng latLng) { return new CameraUpdate(latLng); }

    /**
     * Ignores zoom, which real maps apply.
     */
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null); }
}
