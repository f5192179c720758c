// Stand-in for the Maps SDK's CameraPosition (play-services-maps is replaced: no Play services
// here). Where the stand-in map looks: its centre and zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
