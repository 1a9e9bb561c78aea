/*
 * Static helpers that ignore their arguments and return fixed values: constant longs, and an empty
 * string from formatTag; the private constructor prevents instances.
 */
package app.misc;

public final class SeedUtils {
    private SeedUtils() {
    }

    public static long flagToken(boolean flag, String key) {
        return -7814942108853615276L;
    }

    public static long sessionToken(int ignored) {
        return 7351061369049966786L;
    }

    public static long timeOffset(float ignored, long now, float ttl) {
        return 4543802422640337003L;
    }

    public static long scaleValue(double firstOperand, long secondOperand, double ignored1, double ignored2) {
        return -2832379216672171955L;
    }

    public static String formatTag(double ignored1, int ignored2, boolean ignored3, int ignored4) {
        return "";
    }
}
