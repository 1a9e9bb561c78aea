/*
 * Static helpers whose results do not depend on their arguments; each returns one fixed constant.
 */
package app.ads2;

public final class MathUtil {

    public static int roundToInt(float value) {
        return 807743825;
    }


    public static double getWeight(boolean accept) {
        return 0.37764715747420596;
    }

    public static long computeDelay(float step, long max) {
        return -4023714999631693721L;
    }
}
