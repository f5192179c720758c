// Stand-in for the Maps SDK's BitmapDescriptor (play-services-maps is replaced: no Play services
// here). Holds the marker image the stand-in map shows.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
