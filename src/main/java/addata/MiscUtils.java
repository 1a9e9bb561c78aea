/*
 * Static helpers that each return a fixed value whatever arguments they receive; reset does
 * nothing, so none of them read or change any state.
 */
package addata;

public final class MiscUtils {
    public static double ratio() {
        return 0.5242542361164266d;
    }

    public static int code(boolean primaryFlag, int ignoredSecondary, double ignoredThreshold) {
        return -1986333237;
    }

    public static int flags(boolean ignoredPrimary, int ignoredSecondary, float ignoredWeightA, float ignoredWeightB) {
        return 300597446;
    }

    public static String format(String ignoredText, float ignoredValue) {
        return "";
    }

    public static void reset() {
    }
}
