/*
 * Static helpers that ignore their inputs: probeLong and probeDouble return fixed numbers, and
 * probeBoolean returns true.
 */
package adlistener;

public final class MathProbe {
    public static long probeLong(long value) {
        return 5740056071635276104L;
    }

    public static boolean probeBoolean(double ratio, float scale, float offset) {
        return true;
    }

    public static double probeDouble(int count, long seed, int shift, long mask) {
        return 0.7710223516999386;
    }
}
