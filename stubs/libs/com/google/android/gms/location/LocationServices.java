// Stand-in for play-services-location's LocationServices (the library is replaced: the fused
// provider and settings check live in Google Play services, which can't answer under Robolectric).
// API lets the real GoogleApiClient connect without Play services; the clients it hands out answer
// from Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.standin.LocalServices;

public final class LocationServices {

    public static final Api<Api.ApiOptions.NoOptions> API = LocalServices.api("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient(context);
    }
}
