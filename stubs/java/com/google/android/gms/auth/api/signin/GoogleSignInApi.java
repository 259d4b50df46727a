// Stand-in for Google Play services' GoogleSignInApi (play-services-auth): Google sign-in needs the
// Play services app on a device. Implemented by Auth.GoogleSignInApi.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public interface GoogleSignInApi {
    /** The screen that lets the user pick the account to sign in with; start it for a result. */
    Intent getSignInIntent(GoogleApiClient client);

    PendingResult<Status> signOut(GoogleApiClient client);

    /** The outcome of the screen getSignInIntent opened, read from the data it returned. */
    GoogleSignInResult getSignInResultFromIntent(Intent data);
}
