/*
 * Encrypts and decrypts strings with javax.crypto, using key strings as raw key bytes and
 * Base64Codec for the text form. Encryption draws a random IV, puts it in front of the ciphertext
 * and Base64-encodes the whole. Decryption decodes, decrypts with an IV built from a given string,
 * and drops that many leading bytes of the output. encryptDefault and decryptDefault both use
 * SECRET_KEY, while encryptChinese and decryptToCharset both use IV_SEED as the key. The wrappers
 * print the stack trace and return null on failure, while the lower-level methods rethrow as
 * RuntimeException.
 */
package ads2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import text.StringDecoder;

public class AesCipher {

    private static final String SECRET_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Despite its name, encryptChinese and decryptToCharset pass this string as the key, not as
     * the IV.
     */
    private static final String IV_SEED = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Passed as the third argument everywhere. encryptWithKey uses only its UTF-8 byte length as
     * the IV length, while decryptWithCharset uses its bytes as the IV itself.
     */
    private static final String CIPHER_MODE = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String encryptDefault(String value) {
        String result;
        try {
            getScale(false);
            result = encryptWithKey(value, SECRET_KEY, CIPHER_MODE);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        checkUnlocked(0.22204721f, 0.9713126739810405);
        return result;
    }

    public static String decryptDefault(String value) {
        String result;
        try {
            result = decryptAscii(value, SECRET_KEY, CIPHER_MODE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        getDefaultThreshold();
        return result;
    }

    public static String decryptToCharset(String input, Charset charset) {
        String result;
        try {
            result = decryptWithCharset(input, IV_SEED, CIPHER_MODE, charset);
        } catch (Exception e) {
            noOpCheck("", 0.8840608f, "", 0.22052377f);
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    /**
     * Fixes the output charset to US-ASCII, so plaintext bytes outside that range decode to
     * replacement characters instead of failing.
     */
    public static String decryptAscii(String base64Ciphertext, String key, String iv) {
        return decryptWithCharset(base64Ciphertext, key, iv, StandardCharsets.US_ASCII);
    }

    public static String decryptWithCharset(String base64Ciphertext, String key, String iv, java.nio.charset.Charset charset) {
        try {
            byte[] secretBytes = key.getBytes(StandardCharsets.UTF_8);
            getScale(true);
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));

            getScale(false);
            byte[] decodedBytes = Base64Codec.getDefault().decode(base64Ciphertext);
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);
            // 解密结果以 IV 开头，去掉后才是明文
            int realLen = decryptedBytes.length - ivBytes.length;
            noOpCheck("", 0.46144766f, "", 0.1820271f);
            // Example: with a 16-byte IV string and 48 decrypted bytes, realLen is 32 and bytes 16
            // to 47 are copied. Output shorter than the IV makes realLen negative, and the
            // resulting exception comes out as a RuntimeException.
            byte[] realBytes = new byte[realLen];
            System.arraycopy(decryptedBytes, ivBytes.length, realBytes, 0, realLen);
            return new String(realBytes, charset);
        } catch (Exception e) {
            getDefaultThreshold();
            throw new RuntimeException(e);
        }
    }

    public static String encryptChinese(String value) {
        String result;
        try {
            noOpCheck("", 0.5887839f, "", 0.63207036f);
            result = encryptWithKey(value, IV_SEED, CIPHER_MODE);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    public static String encryptWithKey(String value, String key, String instance) {
        try {
            byte[] secretBytes = key.getBytes();
            noOpCheck("", 0.20605624f, "", 0.6735991f);
            SecretKeySpec secretKeySpec = new SecretKeySpec(secretBytes, StringDecoder.decode(new byte[]{}, new byte[]{}));

            Cipher cipher = Cipher.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The IV is random on each call, so the same value and key give different output every
            // time. Only the IV's length is taken from instance.
            byte[] ivBytes = new byte[instance.getBytes(StandardCharsets.UTF_8).length];
            new SecureRandom().nextBytes(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(ivBytes));

            getDefaultThreshold();
            byte[] encryptedBytes = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // 输出为 IV + 密文，再整体编码
            byte[] finalBytes = new byte[ivBytes.length + encryptedBytes.length];
            noOpCheck("", 0.39795238f, "", 0.12432349f);
            System.arraycopy(ivBytes, 0, finalBytes, 0, ivBytes.length);
            System.arraycopy(encryptedBytes, 0, finalBytes, ivBytes.length, encryptedBytes.length);
            // Example: a 16-byte IV and 32 bytes of ciphertext make 48 bytes. They are encoded
            // together so that decryption can find and drop the prefix.
            byte[] base64Bytes = Base64Codec.getInstance().encode(finalBytes);
            getScale(false);
            return new String(base64Bytes, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static float getScale(boolean invert) {
        return 0.30189466f;
    }

    public static boolean checkUnlocked(float value, double limit) {
        return false;
    }

    public static float getDefaultThreshold() {
        return 0.7901441f;
    }

    public static double computeRatio(float base, int x, float y, String text) {
        return 0.4201318971141935;
    }

    public static boolean noOpCheck(String tag, float a, String tip, float b) {
        return true;
    }
}
