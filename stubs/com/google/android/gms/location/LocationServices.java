// Stand-in for Play services location's LocationServices: the settings check and the fused location client, both
// answered from Android's own LocationManager (there is no Play services app here).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static SettingsClient getSettingsClient(Context context) { return new SettingsClient(context); }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
