/*
 * Derives key material with HMAC in the extract-then-expand pattern of HKDF. extract keys the MAC
 * with a salt and hashes the input into a pseudorandom key. expand chains MAC blocks over that key
 * to the requested length, up to 255 blocks. The MAC algorithm name is fixed at construction and
 * looked up through CryptoProviders on every call. deriveKey runs extract on an input built by
 * KeyLabels.
 */
package app.auth.codec;

import common.Assertions;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public final class Hkdf implements JsonSerializable {
    public final String algorithm;

    // Mode 1 keeps a required ID token; any other mode uses HMAC-SHA256 as the algorithm.
    public Hkdf(String str, int i) {
        if (i != 1) {
            this.algorithm = "HmacSha256";
            return;
        }
        Assertions.checkNotEmpty(str);
        this.algorithm = str;
    }

    @Override
    public final String toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("idToken", this.algorithm);
        return jSONObject.toString();
    }

    public final byte[] expand(byte[] bArr, byte[] bArr2, int i) throws GeneralSecurityException {
        byte[] bArr3;
        Mac mac = (Mac) CryptoProviders.MAC.getInstance(this.algorithm);
        // A single counter byte limits output to 255 blocks, so a 32-byte MAC caps the size at
        // 8160 bytes. A negative size passes this check but fails when the array is allocated.
        if (i <= mac.getMacLength() * 255) {
            byte[] bArr4 = new byte[i];
            mac.init(new SecretKeySpec(bArr, this.algorithm));
            byte[] bArr5 = new byte[0];
            int i2 = 0;
            int i3 = 1;
            // Each block is the MAC of the previous block, the info and the counter, starting from
            // an empty previous block. For 40 bytes with a 32-byte MAC, block 1 fills bytes 0-31,
            // block 2 supplies bytes 32-39 and its remainder is dropped. A size of 0 returns an
            // empty array after one MAC.
            while (true) {
                mac.update(bArr5);
                mac.update(bArr2);
                mac.update((byte) i3);
                bArr5 = mac.doFinal();
                int length = i2 + bArr5.length;
                if (length < i) {
                    bArr3 = bArr4;
                    System.arraycopy(bArr5, 0, bArr3, i2, bArr5.length);
                    i3++;
                    i2 = length;
                } else {
                    bArr3 = bArr4;
                    System.arraycopy(bArr5, 0, bArr3, i2, i - i2);
                    return bArr3;
                }
            }
        } else {
            throw new GeneralSecurityException("size too large");
        }
    }

    public final byte[] extract(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        Mac mac = (Mac) CryptoProviders.MAC.getInstance(this.algorithm);
        // A null or empty salt is replaced by a zero-filled key as long as the MAC output, because
        // SecretKeySpec rejects an empty key.
        if (bArr2 == null || bArr2.length == 0) {
            mac.init(new SecretKeySpec(new byte[mac.getMacLength()], this.algorithm));
        } else {
            mac.init(new SecretKeySpec(bArr2, this.algorithm));
        }
        return mac.doFinal(bArr);
    }

    public final byte[] deriveKey(byte[] bArr, byte[] bArr2, String str, byte[] bArr3) throws GeneralSecurityException {
        // The first argument becomes the extract salt; the other three go to
        // KeyLabels.labeledInput to form the input.
        return extract(KeyLabels.labeledInput(str, bArr2, bArr3), bArr);
    }
}
