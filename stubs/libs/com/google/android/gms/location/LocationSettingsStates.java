// Stand-in for play-services-location's LocationSettingsStates (the library is replaced: no Play
// services here). Whether the device has a GPS or network location provider at all.
package com.google.android.gms.location;

public final class LocationSettingsStates {

    private final boolean gpsPresent;
    private final boolean networkLocationPresent;

    LocationSettingsStates(boolean gpsPresent, boolean networkLocationPresent) {
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
    }

    public boolean isLocationPresent() {
        return gpsPresent || networkLocationPresent;
    }
}
