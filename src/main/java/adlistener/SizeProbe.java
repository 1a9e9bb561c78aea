/*
 * probeVoid takes three arguments and does nothing with them.
 */
package adlistener;

public final class SizeProbe {
    public static void probeVoid(float scale, int count, long id) {
    }
}
