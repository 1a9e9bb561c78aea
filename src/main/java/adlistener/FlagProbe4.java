/*
 * Static helpers with fixed results: both flag methods return true, probeCode a constant int,
 * probeText an empty string, and probeVoid does nothing.
 */
package adlistener;

public final class FlagProbe4 {
    public static boolean probeFlag() {
        return true;
    }

    public static int probeCode(long id, long seed, int count) {
        return 195105111;
    }

    public static String probeText(double ratio, boolean flag, float scale) {
        return "";
    }

    public static boolean probeFlagB(boolean flag, double ratio) {
        return true;
    }

    public static void probeVoid(boolean flag, boolean flag2, boolean flag3, String text) {
    }
}
