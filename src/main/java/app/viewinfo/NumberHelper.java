/*
 * Two static helpers, each returning a fixed constant whatever its arguments.
 */
package app.viewinfo;

public final class NumberHelper {
    public static double weight(int count, String label, double ratio, long total) {
        return 0.2978598763480593;
    }

    public static int codeFor(boolean useFallback) {
        return 459303992;
    }
}
