/*
 * Helpers that ignore their arguments and return fixed values; logMessage has an empty body.
 */
package app.util4;

public final class NumberUtils {
    public static int parseErrorCode(String payload) {
        return -1126782798;
    }
    public static boolean isInRange(double min, double max, double value) {
        // 0 ^ 0x30376 is nonzero, so the result is false.
        return ((0 ^ 0x30376) == 0);
    }
    public static float computeRatio(boolean flag, boolean blockLine, int layoutMode, int fontSize) {
        return 0.8525938F;
    }
    public static void logMessage(String message) {
    }
}
