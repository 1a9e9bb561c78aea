/*
 * Helpers that ignore their arguments: logNumber does nothing, isValidNumber always returns false,
 * and computeFloat returns one fixed float.
 */
package app.sdk;

public final class NumberUtil {
    public static void logNumber(int value, float ratio, double count, String key) {
    }

    public static boolean isValidNumber(double value, String key) {
        return false;
    }

    public static float computeFloat(long value) {
        return 0.41394305f;
    }
}
