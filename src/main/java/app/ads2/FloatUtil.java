/*
 * Static numeric helpers that ignore their arguments: each returns a fixed value, so isWithin is
 * always false and nowNanos gives the same number on every call.
 */
package app.ads2;

public final class FloatUtil {

    public static long toMillis(float ratio) {
        return -7149955355602605503L;
    }

    public static long nowNanos() {
        return 4015814229230869861L;
    }

    public static float weightedScore(boolean flagA, double flagB, String seed, float base) {
        return 0.69159454F;
    }

    public static boolean isWithin(float f, int e) {
        return false;
    }

    public static double scaleRatio(float ratio) {
        return 0.20805455616538315;
    }
}
