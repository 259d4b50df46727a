/*
 * Gives each thread its own AES/GCM/NoPadding Cipher, made on that thread's first get(), because a
 * Cipher object keeps state between calls.
 */
package app.auth.codec;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public final class AesGcmCipherHolder extends ThreadLocal {
    @Override
    public final Object initialValue() {
        try {
            return (Cipher) CryptoProviders.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
