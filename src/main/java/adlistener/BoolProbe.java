/*
 * Static helpers that return fixed values whatever they are passed: two longs, a float, false from
 * probeFlag and true from probeFlagB.
 */
package adlistener;

public final class BoolProbe {
    public static long probeLong(boolean flag, long id, int count) {
        return 7303907309735274864L;
    }

    public static boolean probeFlag(int code, long id, String name, float scale) {
        return false;
    }

    public static long probeLongB(int code, long id) {
        return -4860740515677308309L;
    }

    public static float probeFloat() {
        return 0.049585223F;
    }

    public static boolean probeFlagB(int code, int count) {
        return true;
    }
}
