/*
 * Static helpers with fixed results: probeFlag returns true, probeCheck returns false, and the
 * other two return a constant double and int.
 */
package adlistener;

public final class FlagProbe {
    public static boolean probeFlag() {
        return true;
    }

    public static double probeRatio(double ratio) {
        return 0.11639834298799145;
    }

    public static int probeCode(int code, String name, String tag) {
        return -661784347;
    }

    public static boolean probeCheck(double ratio, int count, String tag) {
        return false;
    }
}
