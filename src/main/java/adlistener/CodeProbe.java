/*
 * Static helpers that ignore their arguments and return constants: a fixed int, a fixed long, and
 * false from both flag methods.
 */
package adlistener;

public final class CodeProbe {
    public static int probeCode(double ratio, boolean flag) {
        return -991139233;
    }

    public static boolean probeFlag(String text) {
        return false;
    }

    public static boolean probeFlagB(long id, double ratio) {
        return false;
    }

    public static long probeLong(int code, long id, int count) {
        return -9058726905592409804L;
    }
}
