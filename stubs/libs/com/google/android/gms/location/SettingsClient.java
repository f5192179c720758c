// Stand-in for play-services-location's SettingsClient (the library is replaced: the settings
// check runs in Google Play services, which can't answer under Robolectric). It checks Android's
// LocationManager: a high-accuracy request needs the GPS provider on, any other the GPS or network
// provider. Unmet settings fail the task with a ResolvableApiException whose resolution opens the
// system location settings, as the app expects.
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

import java.util.List;

public class SettingsClient {

    private final Context context;

    SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOn = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkOn = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest locationRequest : request.requests) {
            boolean met = locationRequest.priority == LocationRequest.PRIORITY_HIGH_ACCURACY ? gpsOn : gpsOn || networkOn;
            if (!met) {
                PendingIntent settings = PendingIntent.getActivity(context, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forException(new ResolvableApiException(new Status(CommonStatusCodes.RESOLUTION_REQUIRED,
                        "Location settings are not satisfied", settings)));
            }
        }
        List<String> providers = manager.getAllProviders();
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsStates(
                providers.contains(LocationManager.GPS_PROVIDER), providers.contains(LocationManager.NETWORK_PROVIDER))));
    }
}
