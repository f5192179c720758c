// Stand-in for the Maps SDK's Marker (play-services-maps is replaced: no Play services here).
// A marker the stand-in map keeps and shows; the map makes them from MarkerOptions.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class Marker {

    private final LatLng position;
    private final BitmapDescriptor icon;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return position;
    }

    /** The icon's image, or null for the map's default pin. */
    public Bitmap getIconBitmap() {
        return icon == null ? null : icon.bitmap;
    }
}
