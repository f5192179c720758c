// Stand-in for the Maps SDK's OnMapReadyCallback (play-services-maps is replaced: its map needs
// Google Play services, which can't answer under Robolectric).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
