package app.crypto2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import javax.crypto.Cipher;

/** Triple-DES in CBC mode with the IV made from the given value. */
@RunWith(RobolectricTestRunner.class)
public class DesCipherTest {

    @Test
    public void ivComesFromTheValueAndDecryptPairsWithEncrypt() throws Exception {
        byte[] iv = IvGenerator.generateIv(Cipher.getInstance(DesCipher.TRANSFORMATION), "01234567");
        assertFalse(Arrays.equals(new byte[iv.length], iv));

        String key = "0123456789abcdef01234567";
        byte[] encrypted = DesCipher.encrypt(key, "text".getBytes(), "01234567");
        assertArrayEquals("text".getBytes(), DesCipher.decrypt(key, encrypted, "01234567"));
    }
}
