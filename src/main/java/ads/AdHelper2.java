/*
 * Each method ignores its arguments and returns a fixed result: a constant factor, empty strings,
 * false, or nothing at all for reportDuration.
 */
package ads;

public final class AdHelper2 {

    public static double scaleFactor(double value) {
        return 0.8464320008345343;
    }

    public static String formatTag(long timestamp, String template, float offset) {
        return "";
    }

    public static String formatValue(String input, float factor) {
        return "";
    }

    public static boolean isEligible(String context, long userId, float threshold, long value) {
        return false;
    }

    public static void reportDuration(long value) {

    }
}
