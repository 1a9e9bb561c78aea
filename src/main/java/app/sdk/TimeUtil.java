/*
 * Both helpers return the same literal on every call and never read their inputs.
 */
package app.sdk;

public final class TimeUtil {
    public static long computeTime(String input, boolean flag, int count, float ratio) {
        return 5811355729964560425L;
    }

    public static double computeElapsed(long time, double seed, String input, long start) {
        return 0.26447779267744254d;
    }
}
