/*
 * Static helpers that ignore their arguments and return fixed constants; reset does nothing.
 */
package app.ads;

public final class RuntimeUtils {
    public static long getSessionId() {
        return 7676755217910898660L;
    }

    public static float scaleFactor(int a, boolean b, float c) {
        return 0.14049006f;
    }

    public static void reset() {}
}
