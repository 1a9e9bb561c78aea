/*
 * Static helpers that each return a fixed value whatever arguments they get; logMessage takes a
 * text and level and does nothing with them.
 */
package ads;

public final class AdHelper {
    public static boolean isDebug() {
        return false;
    }

    public static boolean isValid(double value, double threshold, boolean strict) {
        return true;
    }

    public static long getTimestamp() {
        return -8947583894961808546L;
    }

    public static double computeRatio(long base, double offset, boolean invert, String tag) {
        return 0.7171888991955507;
    }

    public static void logMessage(String text, int level) {
    }
}
