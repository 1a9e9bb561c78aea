/*
 * Both methods return fixed values, a constant key string and a constant expiry, whatever their
 * arguments.
 */
package app.util.data;

public final class KeyBuilder {

    public static String buildKey(boolean flag, float ratio, boolean flag2, double value) {
        return "pcxxwlmkug";
    }

    public static long getExpiry(long time, float ratio, boolean flag) {
        return 1545309800219358928L;
    }
}
