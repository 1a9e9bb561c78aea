/*
 * probeRatio returns a fixed double and probeFlag returns false, for any input.
 */
package adlistener;

public final class ScoreProbe {
    public static double probeRatio(String name, long seed) {
        return 0.9791838363777813;
    }

    public static boolean probeFlag(float scale) {
        return false;
    }
}
