/*
 * Checks that AesEncryptor.encrypt, given a transformation name, the text, a key and an IV,
 * returns one line of Base64 that the JDK's own Cipher and basic decoder turn back into the same
 * UTF-8 text.
 */
package app.ui.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login request carries the e-mail encrypted: the server must get back exactly the UTF-8 text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AesEncryptorTest {

    @Test
    public void encryptsToOneLineOfBase64ThatDecryptsToTheUtf8Text() throws Exception {
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec iv = new IvParameterSpec(new byte[16]);
        String text = "pelanggan.iconnet+ñ@example.com, a long enough address to span several blocks";

        String sealed = AesEncryptor.encrypt("AES/CBC/PKCS5Padding", text, key, iv);

        // The 77 characters take 78 UTF-8 bytes because ñ needs two, PKCS5 pads them to 80 bytes
        // (five blocks), and that encodes to 108 Base64 characters. A line-wrapping encoder would
        // break so long a line, and the basic decoder below rejects a break.
        assertFalse(sealed.contains("\n"));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        assertEquals(text, new String(cipher.doFinal(Base64.getDecoder().decode(sealed)), StandardCharsets.UTF_8));
    }
}
