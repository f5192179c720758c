// Stand-in for firebase-dynamic-links' PendingDynamicLinkData (the library is replaced: incoming
// links are resolved by Google Play services, which can't answer under Robolectric). The deep link
// an opened dynamic link carried.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class PendingDynamicLinkData {

    private final Uri link;

    PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
