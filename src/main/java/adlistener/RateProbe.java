/*
 * Static helpers returning fixed numbers regardless of arguments: doubles from probeRatio and
 * probeWeight, and a float from probeScale.
 */
package adlistener;

public final class RateProbe {
    public static double probeRatio(double ratio, boolean flag, double offset, boolean flag2) {
        return 0.9823138432319338;
    }

    public static float probeScale(int count) {
        return 0.25663674F;
    }

    public static double probeWeight(double ratio, int count, boolean flag) {
        return 0.3125166790239259;
    }
}
