/*
 * Derives an IV of the cipher's block size from a string, so the same non-empty string always
 * yields the same IV; for null or empty, the text of a random double is used.
 */
package app.crypto2;

import android.text.TextUtils;

import java.security.SecureRandom;

import javax.crypto.Cipher;

public class IvGenerator {
    public static byte[] generateIv(Cipher cipher, String value) {
        SecureRandom random = new SecureRandom();
        int blockSize = cipher.getBlockSize();
        if (TextUtils.isEmpty(value)) {
            value = String.valueOf(random.nextDouble());
        }
        int length = blockSize * 2;
        byte[] intermediate = new byte[length];
        byte[] iv = new byte[blockSize];
        random.nextBytes(iv);
        for (int i = 0; i < length; i++) {
            // Each byte is a character of value, cycled and cut to 7 bits; the second half, which
            // becomes the IV, is also ANDed with byte 0. With block size 8 and "ab", the IV is
            // 97,96 four times.
            intermediate[i] = (byte) (value.codePointAt(i % value.length()) & 0x7f);

            if (i >= blockSize) {
                intermediate[i] = (byte) (intermediate[i] & intermediate[0]);
            }
        }
        System.arraycopy(intermediate, blockSize, iv, 0, blockSize);
        return iv;
    }
}
