/*
 * computeFlag returns a fixed constant whatever its input; sink does nothing.
 */
package app.jsbridge;

public final class NoopFlags {
    public static int computeFlag(boolean value, boolean check) {
        return -1142064413;
    }

    public static void sink(long timestamp, int counter, double scale, int pad) {
    }
}
