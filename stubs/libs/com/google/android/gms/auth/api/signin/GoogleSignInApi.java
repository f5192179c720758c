// Stand-in for play-services-auth's GoogleSignInApi (the library is replaced: Google sign-in runs
// in Google Play services, which can't answer under Robolectric, and is not rebuilt here). The
// sign-in Intent names ACTION_SIGN_IN, which no activity answers. The result is read from the
// returned Intent as the SDK reads it: an account under "googleSignInAccount" (which a test hands
// back, as Play services would) is a success; anything else is "not signed in" (SIGN_IN_REQUIRED).
// Signing out succeeds at once.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public class GoogleSignInApi {

    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public GoogleSignInApi() {
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : (GoogleSignInAccount) data.getParcelableExtra("googleSignInAccount");
        if (account != null) {
            return new GoogleSignInResult(Status.RESULT_SUCCESS, account);
        }
        return new GoogleSignInResult(new Status(CommonStatusCodes.SIGN_IN_REQUIRED,
                "Google sign-in is not available here"), null);
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }
}
