/*
 * Fills a token response from a JSON string: ID and refresh tokens, the new-user flag, the expiry,
 * multi-factor entries and a pending multi-factor credential. Absent string keys become null, the
 * flag false and the expiry 0.
 */
package app.auth.codec;

import com.google.android.gms.internal.firebase_auth_api.zzry;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class IdTokenResponse implements ResponseParser {
    public String idToken;
    public String refreshToken;
    public boolean newUser;
    public long expiresIn;
    public ArrayList mfaInfo;
    public String mfaPendingCredential;

    @Override
    public final ResponseParser parseJson(String json) throws zzry {
        try {
            JSONObject jSONObject = new JSONObject(json);
            jSONObject.optString("localId", null);
            jSONObject.optString("email", null);
            this.idToken = jSONObject.optString("idToken", null);
            this.refreshToken = jSONObject.optString("refreshToken", null);
            this.newUser = jSONObject.optBoolean("isNewUser", false);
            this.expiresIn = jSONObject.optLong("expiresIn", 0L);
            this.mfaInfo = (ArrayList) JsonUtils.toList(jSONObject.optJSONArray(""));
            this.mfaPendingCredential = jSONObject.optString("mfaPendingCredential", null);
            // Returns the same object so the call can be chained after construction.
            return this;
        } catch (JSONException | NullPointerException e) {
            throw ParseErrors.parseFailure(e, "", json);
        }
    }
}
