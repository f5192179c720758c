// Stand-in for firebase-iid's InstanceIdResult (the library is replaced: push tokens come from
// Google Play services, which can't answer under Robolectric).
package com.google.firebase.iid;

public final class InstanceIdResult {

    private final String token;

    InstanceIdResult(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
