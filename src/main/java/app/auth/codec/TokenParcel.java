/*
 * Carries an access token, a refresh token and a provider ID across an Android Parcel, writing
 * them as numbered string fields 1 to 3 inside a header, with TokenParcelCreator as the creator.
 */
package app.auth.codec;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelableBase;
import parcel.ParcelWriter;

public final class TokenParcel extends ParcelableBase {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new TokenParcelCreator();
    public final String accessToken;
    public final String refreshToken;
    public final String providerId;

    public TokenParcel(String accessToken, String refreshToken, String providerId) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.providerId = providerId;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position that beginHeader returns must be handed to finishHeader after the last
        // field, so every field is written between the two calls.
        int s = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.accessToken);
        ParcelWriter.writeString(parcel, 2, this.refreshToken);
        ParcelWriter.writeString(parcel, 3, this.providerId);
        ParcelWriter.finishHeader(parcel, s);
    }
}
