// Stand-in for Play services location's LocationRequest. The stand-in client always listens to every enabled
// provider, so the priority changes nothing.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public static LocationRequest create() { return new LocationRequest(); }

    /**
     * Nothing is stored, unlike the real class, which keeps the priority for getPriority().
     */
    public LocationRequest setPriority(int priority) { return this; }
}
