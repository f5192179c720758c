// Stand-in for play-services-location's LocationSettingsResponse (the library is replaced: no Play
// services here). The answer of a settings check that passed.
package com.google.android.gms.location;

public final class LocationSettingsResponse {

    private final LocationSettingsStates states;

    LocationSettingsResponse(LocationSettingsStates states) {
        this.states = states;
    }

    public LocationSettingsStates getLocationSettingsStates() {
        return states;
    }
}
