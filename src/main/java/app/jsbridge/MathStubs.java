/*
 * Static helpers that ignore their arguments and return fixed constants.
 */
package app.jsbridge;

public final class MathStubs {
    public static double computeRatio(long a, long b, long seed) {
        return 0.7661298536938247;
    }
    public static int computeCode(boolean easy, int retry) {
        return -100832648;
    }
}
