// Stand-in for firebase-dynamic-links' FirebaseDynamicLinks (the library is replaced: links are
// made and resolved by Firebase's servers and Google Play services, which can't answer under
// Robolectric). An incoming link is read from the intent's data: its "link" parameter, unwrapped
// while that is itself a link with a "link" parameter (a short link around a long one), is the deep
// link; data without one is no dynamic link (result null).
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    private FirebaseDynamicLinks() {
    }

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) {
            instance = new FirebaseDynamicLinks();
        }
        return instance;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        if (link == null) {
            return Tasks.forResult(null);
        }
        Uri deepLink = Uri.parse(link);
        while (!deepLink.isOpaque() && deepLink.getQueryParameter("link") != null) {
            deepLink = Uri.parse(deepLink.getQueryParameter("link"));
        }
        return Tasks.forResult(new PendingDynamicLinkData(deepLink));
    }
}
