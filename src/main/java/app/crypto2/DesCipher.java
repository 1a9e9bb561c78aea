/*
 * Encrypts and decrypts with Triple DES in CBC mode with PKCS5 padding. The key comes from a
 * string and the IV from IvGenerator, and the string methods wrap the bytes in Base64. Each method
 * catches exceptions and returns null on failure, so callers check for null instead of catching.
 */
package app.crypto2;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DesCipher {
    public static String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    public static byte[] decrypt(String key, byte[] content, String v) {
        byte[] result = null;
        try {
            // The key bytes come from the string in the platform default charset; a key length the
            // provider rejects fails in init and produces null.
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Encrypt and decrypt derive the IV the same way, so they get the same IV when both
            // receive the same non-empty v.
            byte[] iv = IvGenerator.generateIv(cipher, v);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            result = cipher.doFinal(content);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static byte[] encrypt(String key, byte[] content, String v) {
        byte[] result = null;
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            byte[] iv = IvGenerator.generateIv(cipher, v);
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            result = cipher.doFinal(content);
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String encryptToBase64(String key, String content, String v) {
        String result = null;
        try {
            // content is converted with the default charset; a null from encrypt passes through
            // Base64.encode as null.
            byte[] encrypted = DesCipher.encrypt(key,
                    content.getBytes(), v);
            result = Base64.encode(encrypted);
        } catch (Exception e) {
        }
        return result;
    }

    public static String decryptFromBase64(String key, String content, String v) {
        String result = null;
        try {
            // A null from Base64.decode or from decrypt ends in an exception, and the catch turns
            // it into a null result.
            byte[] decrypted = DesCipher.decrypt(key, Base64.decode(content), v);
            result = new String(decrypted);
        } catch (Exception e) {
        }
        return result;
    }
}
