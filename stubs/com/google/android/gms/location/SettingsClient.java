// Stand-in for Play services location's SettingsClient: checkLocationSettings succeeds when LocationManager has a
// location provider (other than "passive") enabled, else fails with a ResolvableApiException
// (RESOLUTION_REQUIRED) whose resolution opens the system's location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) { this.context = context; }

    /**
     * The request is ignored here; the real client checks the settings that each of its location
     * requests needs.
     */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> present = lm == null ? new ArrayList<>() : new ArrayList<>(lm.getAllProviders());
        List<String> enabled = lm == null ? new ArrayList<>() : new ArrayList<>(lm.getProviders(true));
        present.remove(LocationManager.PASSIVE_PROVIDER);
        enabled.remove(LocationManager.PASSIVE_PROVIDER);
        if (!enabled.isEmpty())
            return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(!present.isEmpty())));
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                "Location settings are not satisfied: no location provider is enabled", settings)));
    }
}
