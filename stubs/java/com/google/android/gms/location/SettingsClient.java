// Stand-in for Play services' SettingsClient (com.google.android.gms.location): checks the device location settings
// through LocationManager; an unmet check fails with a ResolvableApiException that opens the location settings screen.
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

public class SettingsClient {
    private final Context context;

    SettingsClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** High accuracy needs the GPS provider on; the other priorities need GPS or network location on. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = enabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = enabled(manager, LocationManager.NETWORK_PROVIDER);
        for (LocationRequest r : request.getRequests()) {
            boolean met = r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? gps
                    : r.getPriority() == LocationRequest.PRIORITY_NO_POWER || gps || network;
            if (!met) {
                PendingIntent resolution = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(
                        new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are off", resolution)));
            }
        }
        return Tasks.forResult(new LocationSettingsResponse());
    }

    private static boolean enabled(LocationManager manager, String provider) {
        return manager != null && manager.getAllProviders().contains(provider) && manager.isProviderEnabled(provider);
    }
}
