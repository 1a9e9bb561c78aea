/*
 * Static helpers that ignore their arguments: each returns a fixed value, and recordDelay does
 * nothing at all.
 */
package app.pay;

public final class MiscUtil {
    public static double calcRatio(int a, long b, long c) {
        return 0.12763117384236644;
    }

    public static int getLevel(int ms) {
        return -999756804;
    }

    public static boolean isEnabled(String ms, boolean update) {
        return false;
    }

    public static void recordDelay(long index, double ms) {}
}
