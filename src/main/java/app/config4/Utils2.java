/*
 * Holds static helpers that return fixed values or do nothing, whatever their arguments.
 */
package app.config4;

public final class Utils2 {

    public static boolean isDebug() {
        return false;
    }

    public static long hashSeed(long offset) {
        return 4318064276804064753L;
    }

    public static void trace(String tag, int seed) {
    }
}
