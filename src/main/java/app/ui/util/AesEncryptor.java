/*
 * Encrypts a string with a caller-chosen cipher transformation, key and IV, and returns the result
 * as single-line Base64.
 */
package app.ui.util;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesEncryptor {
    public static final int DEFAULT_MODE = 0;

    /**
     * Mode 1 is Cipher.ENCRYPT_MODE. The text is encoded as UTF-8 and encrypted in one doFinal
     * call. For example, 5 bytes under AES/CBC/PKCS5Padding pad to one 16-byte block, which Base64
     * renders as 24 characters. Cipher setup and padding failures propagate as the declared
     * checked exceptions.
     */
    public static final String encrypt(String algorithm, String inputText, SecretKeySpec key, IvParameterSpec iv) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(1, key, iv);
        byte[] clearText = inputText.getBytes(Charsets.UTF_8);
        String encodeToString = Base64.encodeToString(cipher.doFinal(clearText), Base64.NO_WRAP);
        Intrinsics.checkNotNullExpressionValue(encodeToString, "encodeToString(cipherText, Base64.NO_WRAP)");
        return encodeToString;
    }

    static {
        new SecretKeySpec("REPLACE_WITH_KEY".getBytes(Charsets.UTF_8), "AES");
        new IvParameterSpec(new byte[16]);
    }
}
