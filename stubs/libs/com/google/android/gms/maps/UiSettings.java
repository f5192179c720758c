// Stand-in for the Maps SDK's UiSettings (play-services-maps is replaced: no Play services here).
// Keeps the switches the app sets; the stand-in map has no toolbar or gestures to apply them to.
package com.google.android.gms.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }
}
