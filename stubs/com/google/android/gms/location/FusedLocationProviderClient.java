// Stand-in for Play services location's FusedLocationProviderClient, over Android's LocationManager:
// requestLocationUpdates listens to every enabled provider (other than "passive") and, on the looper given (else the
// caller's, else the main one), first reports availability and delivers the newest last known location, then each new
// fix, to the LocationCallback until removeLocationUpdates. Without location permission LocationManager's
// SecurityException comes through, as with the real client.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager lm;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        Looper l = looper != null ? looper : Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        removeLocationUpdates(callback);
        LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
        listeners.put(callback, listener);
        Location newest = null;
        for (String provider : lm.getProviders(true)) {
            if (provider.equals(LocationManager.PASSIVE_PROVIDER)) continue;
            // The LocationRequest is never read, and every provider is asked for updates with no
            // minimum time or distance; the real client paces its fixes by the request's interval
            // and priority.
            lm.requestLocationUpdates(provider, 0L, 0f, listener, l);
            Location last = lm.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        Location fix = newest;
        new Handler(l).post(() -> {
            if (listeners.get(callback) != listener) return;
            callback.onLocationAvailability(new LocationAvailability(fix != null));
            if (fix != null) callback.onLocationResult(new LocationResult(Collections.singletonList(fix)));
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) lm.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
