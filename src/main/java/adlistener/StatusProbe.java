/*
 * Static helpers that ignore their arguments: probeFlag returns false, probeLong a fixed long, and
 * probeVoid does nothing.
 */
package adlistener;

public final class StatusProbe {
    public static boolean probeFlag(int code, String name) {
        return false;
    }

    public static void probeVoid(boolean flag, int count, long id, double ratio) {
    }

    public static long probeLong(boolean flag, int count, float scale, String name) {
        return -6750030777738704318L;
    }
}
