/*
 * Static helpers that return constants whatever they are passed: a fixed double, two fixed longs,
 * and false from probeFlag.
 */
package adlistener;

public final class ProbeMisc {
    public static double probeRatio(long id, float scale) {
        return 0.8286593944892195;
    }

    public static long probeLongA(int code, int count, boolean flag) {
        return -6940502639913572938L;
    }

    public static boolean probeFlag(float scale, String name) {
        return false;
    }

    public static long probeLongB(int code, long id, int count) {
        return -4887495376773019597L;
    }
}
