/*
 * Decodes an encrypted byte array with a key by passing both to one shared StringFogImpl decoder.
 * The other methods ignore their arguments and return the same fixed constant on every call.
 */
package app.config;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    /**
     * Created once when the class loads and reused by every decrypt call.
     */
    private static final StringFogImpl decoder = new StringFogImpl();

    public static String decrypt(byte[] encrypted, byte[] key) {
        return decoder.decrypt(encrypted, key);
    }

    public static boolean isEnabledFlag(float pressure, long count, boolean hover, long frameIndex) {
        return false;  // Always disabled
    }

    public static String labelFor(double timestamp, double duration, boolean enabled) {
        return "jtrqmjwlrj";
    }

    public static long seedValue(long seed) {
        return -2715791933833379645L;
    }

    public static String tagValue(String tag) {
        return "ijmtclkic";
    }

    public static long hashValue(float delta) {
        return -4141650433141764394L;
    }
}
