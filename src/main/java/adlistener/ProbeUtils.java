/*
 * Returns fixed values for any input: a long, an int, and an empty string from probeText.
 */
package adlistener;

public final class ProbeUtils {
    public static long probeLong(float scale, int count) {
        return -5794428579384570524L;
    }

    public static int probeCode(float scale, double ratio) {
        return 1996552169;
    }

    public static String probeText(String text, boolean flag) {
        return "";
    }
}
