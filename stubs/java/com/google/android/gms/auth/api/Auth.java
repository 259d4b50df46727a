// Stand-in for Google Play services' Auth entry point of Google sign-in (play-services-auth): the
// served sign-in API needs the Play services app on a device. GoogleSignInOptions and
// GoogleSignInAccount are play-services-base's own classes; this adds the API and its client.
package com.google.android.gms.auth.api;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.AccountChooserActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class Auth {
    private static final Api.ClientKey<SignInClient> CLIENT_KEY = new Api.ClientKey<>();

    /** Google sign-in for a GoogleApiClient; its client needs no Play services. */
    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API = new Api<>("Auth.GOOGLE_SIGN_IN_API",
            new Api.AbstractClientBuilder<SignInClient, GoogleSignInOptions>() {
                @Override
                public SignInClient buildClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
                        GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
                    return new SignInClient(context, looper, callbacks);
                }
            }, CLIENT_KEY);

    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        /** The account screen (the client must be connected to this API). */
        @Override
        public Intent getSignInIntent(GoogleApiClient client) {
            return client.getClient(CLIENT_KEY).getSignInIntent();
        }

        /** Nothing is remembered between sign-ins (the account screen always asks), so there is nothing to clear. */
        @Override
        public PendingResult<Status> signOut(GoogleApiClient client) {
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
        }

        /**
         * The account the screen returned, built by GoogleSignInAccount's one public factory that
         * takes an account's fields: the JSON form play-services-base keeps a signed-in account in.
         */
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
            if (email == null) {
                return new GoogleSignInResult(null, Status.RESULT_CANCELED);
            }
            try {
                // Unlike the real sign-in, the account's id is its email address, no scope is
                // granted and no ID token or server auth code is set. The expiry is an hour from
                // now in seconds: if currentTimeMillis is 5,000,000, it is "8600".
                JSONObject account = new JSONObject().put("email", email).put("id", email).put("obfuscatedIdentifier", email)
                        .put("grantedScopes", new JSONArray()).put("expirationTime", String.valueOf(System.currentTimeMillis() / 1000 + 3600));
                return new GoogleSignInResult(GoogleSignInAccount.zaa(account.toString()), Status.RESULT_SUCCESS);
            } catch (JSONException e) {
                return new GoogleSignInResult(null, Status.RESULT_INTERNAL_ERROR);
            }
        }
    };

    private Auth() {
    }

    /** Connected as soon as it is asked to connect: there is no service to bind. */
    static final class SignInClient implements Api.Client {
        private final Context context;
        private final Handler handler;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connected;

        SignInClient(Context context, Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.callbacks = callbacks;
        }

        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            // The client counts as connected at once, before the callbacks posted to the looper
            // run. A real client stays connecting until its service is bound, but isConnecting
            // here always returns false.
            connected = true;
            handler.post(() -> {
                progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                callbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect(String reason) {
            disconnect();
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks signOutCallbacks) {
            signOutCallbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        /**
         * The real client of this API needs the Play services app, but this one reports that it
         * does not.
         */
        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            return new Intent(context, AccountChooserActivity.class);
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }
    }
}
