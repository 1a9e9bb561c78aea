/*
 * Static helpers returning constants regardless of input: three fixed doubles from the probeRatio
 * methods and a fixed int from probeCode.
 */
package adlistener;

public final class DoubleProbe {
    public static double probeRatio(long id, float scale, int count) {
        return 0.6841103964131829;
    }

    public static double probeRatioB(long id, String name, int count) {
        return 0.1557570727064458;
    }

    public static double probeRatioC(float scale) {
        return 0.509774748214028;
    }

    public static int probeCode(float scale, double ratio, boolean flag) {
        return -1009399342;
    }
}
