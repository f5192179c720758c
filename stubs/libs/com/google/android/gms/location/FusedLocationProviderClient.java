// Stand-in for play-services-location's FusedLocationProviderClient (the library is replaced: the
// fused provider lives in Google Play services, which can't answer under Robolectric). The last
// location is the device's newest last known fix from Android's LocationManager, or null.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.standin.LocalServices;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FusedLocationProviderClient {

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(LocalServices.lastLocation(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
