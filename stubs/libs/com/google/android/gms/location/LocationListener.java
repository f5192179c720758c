// Stand-in for play-services-location's LocationListener (the library is replaced: its fused
// provider needs Google Play services, which can't answer under Robolectric).
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {

    void onLocationChanged(Location location);
}
