// Stand-in for the Maps SDK's GoogleMapOptions (play-services-maps is replaced: no Play services
// here). Only a constructor argument of MapView in the app, so it carries no settings.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
