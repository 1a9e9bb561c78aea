/*
 * Two static helpers: probeFlag does nothing, and probeTick returns a fixed long.
 */
package adlistener;

public class AdRequestHelper {
    public static void probeFlag(int count, boolean enabled, double ratio, double scale) {
    }

    public static long probeTick() {
        return -9218703436473971300L;
    }
}
