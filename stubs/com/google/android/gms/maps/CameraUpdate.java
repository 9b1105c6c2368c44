// Stand-in for Google Maps' CameraUpdate: a camera move, to a new target or (target null) keeping the target.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) { this.target = target; }
}
