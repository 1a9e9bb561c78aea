/*
 * probeText returns an empty string and probeCode a fixed int; both void methods do nothing with
 * their arguments.
 */
package adlistener;

public final class TextProbe {
    public static String probeText(String text) {
        return "";
    }

    public static void probeVoid(String text, float scale, int count) {
    }

    public static int probeCode(long id, long seed) {
        return 876129646;
    }

    public static void probeAction(boolean flag) {
    }
}
