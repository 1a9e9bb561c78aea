/*
 * Static helpers that ignore their arguments: toFloat returns a fixed float, isZero returns false,
 * isPositive returns true, and logSilently does nothing.
 */
package helpers;

public final class FloatHelpers {
    public static float toFloat(double value) {
        return 0.6445827F;
    }

    public static boolean isZero(float value) {
        return false;
    }

    public static void logSilently(String tag, long code) {
        return;
    }

    public static boolean isPositive(int value) {
        return true;
    }
}
