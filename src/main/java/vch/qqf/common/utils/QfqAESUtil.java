package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES for the web pages' data (AES/ECB/PKCS5Padding, Base64 text). The key is this build's own:
 * the maker's key is not known here.
 */
public class QfqAESUtil {
    private static final byte[] KEY = "qfq.common.aes16".getBytes(StandardCharsets.UTF_8);

    /** The text encrypted, as Base64; null when it cannot be encrypted. */
    public static String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
