/*
 * Encrypts UTF-8 text with an RSA public key given as Base64 text of an X.509-encoded key, using
 * PKCS#1 padding. The text is cut into chunks of the cipher's block size, each chunk is encrypted
 * separately, and the ciphertexts are joined. Failures go to ErrorReporter and produce a null
 * result.
 */
package app.crypto2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.util.ErrorReporter;

public class RsaEncryptor {
    public static final String ALGORITHM = "RSA";

    /**
     * content must be Base64 of an X.509 public key; key factory errors are thrown to the caller
     * instead of being caught here.
     */
    public static PublicKey createPublicKey(String algorithm, String content) throws NoSuchAlgorithmException, Exception {
        byte[] keyBytes = Base64.decode(content);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
        return KeyFactory.getInstance(algorithm)
                .generatePublic(keySpec);
    }

    public static byte[] encryptWithPublicKey(String plainText, String publicKey) {
        byte[] result = null;
        Cipher cipher;
        ByteArrayOutputStream output = null;
        try {
            PublicKey key = createPublicKey(ALGORITHM, publicKey);
            cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] byteArray = plainText.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            output = new ByteArrayOutputStream();
            int offset = 0;
            // Each chunk becomes its own RSA block placed end to end in the output; empty text
            // skips the loop and returns an empty array.
            while (offset < byteArray.length) {
                // The last chunk takes only the bytes left; with a block size of 100, 250 bytes
                // give chunks of 100, 100 and 50.
                int length = byteArray.length - offset < blockSize ? byteArray.length - offset : blockSize;
                byte[] block = cipher.doFinal(byteArray, offset, length);
                output.write(block);
                offset += blockSize;
            }
            result = output.toByteArray();
        } catch (Exception e) {
            ErrorReporter.report(e);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        }
        return result;
    }
}
