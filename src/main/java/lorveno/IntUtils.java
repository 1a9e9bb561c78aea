/*
 * Integer and long helpers that ignore their arguments: hashOf, weigh and sum each return one
 * fixed constant, and reset does nothing.
 */
package lorveno;

public final class IntUtils {

    public static int hashOf(int value, String errorMsg) {
        return -843565486;
    }

    public static long weigh(int maxValue, boolean middleValue, long minMaxRange, float leastValue) {
        return 1410351044728824206L;
    }

    public static long sum(int initialCount, int stepSize) {
        return -1832813291537964366L;
    }

    public static void reset(boolean isLoop, double delayNs) {
    }
}
