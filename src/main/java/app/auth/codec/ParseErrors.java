/*
 * Builds the checked parse error, keeping the cause; for example, type X and input {} give "Failed
 * to parse X for string [{}]".
 */
package app.auth.codec;

import com.google.android.gms.internal.firebase_auth_api.zzry;

public final class ParseErrors {
    public static zzry parseFailure(Exception exc, String typeName, String json) {
        exc.getMessage();
        return new zzry("Failed to parse " + typeName + " for string [" + json + "]", exc);
    }
}
