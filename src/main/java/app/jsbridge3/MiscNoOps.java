/*
 * Static helpers that ignore their arguments: isReady returns false, measureRatio returns a fixed
 * double, and setFlag and logEntry do nothing.
 */
package app.jsbridge3;

public final class MiscNoOps {
    public static boolean isReady(boolean flag, int count, float scale, double weight) {
        return false;
    }

    public static void setFlag(boolean flag) {
    }

    public static double measureRatio(float scale, long seed, int count) {
        return 0.4636434608067136;
    }

    public static void logEntry(String tag, long seed, long offset) {
    }
}
