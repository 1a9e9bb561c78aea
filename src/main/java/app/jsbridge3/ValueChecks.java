/*
 * Static helpers that ignore their arguments; isEnabled always returns true and the three void
 * methods do nothing.
 */
package app.jsbridge3;

public final class ValueChecks {
    public static boolean isEnabled(long seed, int count) {
        return true;
    }

    public static void reportDouble(double value) {
    }

    public static void logValues(int count, double weight, boolean flag, float scale) {
    }

    public static void recordSample(float scale, double weight) {
    }
}
