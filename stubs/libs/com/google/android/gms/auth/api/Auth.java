// Stand-in for play-services-auth's Auth entry point (the library is replaced: Google sign-in runs
// in Google Play services, which can't answer under Robolectric, and is not rebuilt here). The API
// lets the real GoogleApiClient connect; GoogleSignInApi reads the sign-in result handed back.
// GoogleSignInOptions and GoogleSignInAccount stay real: they are plain data in play-services-base.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.standin.LocalServices;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = LocalServices.api("Auth.GOOGLE_SIGN_IN_API");

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi();

    private Auth() {
    }
}
