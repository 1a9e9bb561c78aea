/*
 * Static helpers that ignore their arguments and return a fixed float or int; emptyHook does
 * nothing.
 */
package helpers;

public final class MathConstants {
    public static float ratio(double value, String label, long count, boolean flag) {
        return 0.1826545F;
    }

    public static int defaultCode() {
        return -1620856924;
    }

    public static void emptyHook(boolean flag, double first, double second, long count) {
        return;
    }
}
