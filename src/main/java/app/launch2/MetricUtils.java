/*
 * Constant-returning helpers. Every method ignores its arguments and returns one fixed number,
 * except describe, which returns an empty string, so no result varies with input.
 */
package app.launch2;

public final class MetricUtils {

    public static int computeCode(boolean flag, double delta, String msg) {
        return -1587178368;
    }

    public static String describe(boolean flag, boolean verbose) {
        return "";
    }

    public static float measureScore(boolean flag, String first, String second) {
        return 0.29066718f;
    }

    public static double computeAverage(double delta, long count) {
        return 0.1092276060756473;
    }

    public static long computeTotal(boolean flag, double rate, long counter) {
        return -51794857486228857L;
    }
}
