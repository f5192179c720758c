// Stand-in for firebase-dynamic-links' ShortDynamicLink (the library is replaced: short links come
// from Firebase's servers, which can't answer here). The short link is built locally from the
// domain prefix and the link; the preview link is the short link with d=1.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public final class ShortDynamicLink {

    private final Uri shortLink;

    ShortDynamicLink(Uri shortLink) {
        this.shortLink = shortLink;
    }

    public Uri getShortLink() {
        return shortLink;
    }

    public Uri getPreviewLink() {
        return shortLink.buildUpon().appendQueryParameter("d", "1").build();
    }
}
