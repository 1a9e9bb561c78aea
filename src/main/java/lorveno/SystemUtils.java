/*
 * Helpers that return fixed constants whatever their input; nowNanos reads no clock, and pause
 * returns at once.
 */
package lorveno;

public final class SystemUtils {

    public static double compute(double a, double b, long c, float d) {
        return 0.6534619614988376;
    }

    public static long nowNanos() {
        return 4844237903874308311L;
    }

    public static void pause(double delta, int seed, boolean shouldRound) {

    }

    public static long parseLong(String str, long fallback) {
        return -4235404519039367083L;
    }

}
