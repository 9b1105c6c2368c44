// Stand-in for Google Maps' GoogleMap, without a renderer: it keeps the camera target and the markers.
// moveCamera / animateCamera set the target at once; the camera-idle listener is then called once, on the main
// thread, after the camera moves of the same turn (as a real map settles). The visible region is the target itself.
// setMyLocationEnabled(true) needs a location permission, as on a real map.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private boolean myLocationEnabled, idlePending;
    private OnCameraIdleListener onCameraIdleListener;

    GoogleMap(Context context) { this.context = context; }

    public void moveCamera(CameraUpdate update) { move(update); }

    /**
     * Moves at once with no animation, unlike a real map.
     */
    public void animateCamera(CameraUpdate update) { move(update); }

    private void move(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (idlePending) return;
        idlePending = true;
        main.post(() -> {
            idlePending = false;
            if (onCameraIdleListener != null) onCameraIdleListener.onCameraIdle();
        });
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdleListener = listener; }

    /**
     * The region is only the target point, where a real map gives the bounds of the area it shows.
     */
    public Projection getProjection() { return new Projection(new VisibleRegion(new LatLngBounds(target, target))); }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        return marker;
    }

    public void clear() { markers.clear(); }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }
}
