/*
 * Static helpers that ignore their arguments: each getter returns a fixed value and reset does
 * nothing.
 */
package junk.scan;

public final class ScanUtils {
    public static boolean isEnabled(String pkg, boolean flag, double extra) {
        return false;
    }

    public static int scaleInt(float amount) {
        return -1897935499;
    }

    public static String formatLabel(float size, boolean normalized, boolean enabled) {
        return "rloqljj";
    }

    public static void reset(float a) {
    }

    public static float readRatio() {
        return 0.6746767F;
    }
}
