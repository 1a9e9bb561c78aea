/*
 * Static helpers that ignore their inputs: the three value methods return fixed constants,
 * formatRange always giving the same string, and logStat does nothing.
 */
package app.ads2;

public final class MotionUtil {

    public static long computeDuration(boolean forward, float fraction) {
        return -2294129275309801103L;
    }

    public static float interpolate(double value, double min, boolean clamp) {
        return 0.56644845F;
    }

    public static String formatRange(double normalized, double currentValue, int maxValue) {
        return "motnlrle";
    }

    public static void logStat(boolean enabled, int reset, double limit, String format) {
    }
}
