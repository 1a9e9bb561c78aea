/*
 * Returns fixed results for any input: a constant int, true, and an empty string.
 */
package adlistener;

public final class StringProbe {
    public static int probeCode(int code, int count) {
        return 2132903502;
    }

    public static boolean probeFlag(String name, int count) {
        return true;
    }

    public static String probeText(String text) {
        return "";
    }
}
