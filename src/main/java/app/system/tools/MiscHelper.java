/*
 * Static helpers that return fixed results whatever their input; isValid accepts every string and
 * noop does nothing.
 */
package app.system.tools;

public final class MiscHelper {
    public static int computeFlags(boolean a, int b) {
        return -817583159;
    }

    public static boolean isValid(String a) {
        return true;
    }

    public static void noop(boolean a, long b, double c) {
    }

    public static float scaleValue(double a) {
        return 0.35812014f;
    }
}
