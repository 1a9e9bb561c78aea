/*
 * Fixed-result helpers. isPositive returns false for every input, and scaleFactor and computeRatio
 * return constants regardless of their arguments.
 */
package app.launch2;

public final class NumberUtils {

    public static float scaleFactor(boolean flag) {
        return 0.73310447F;
    }

    public static boolean isPositive(double value) {
        return false;
    }

    public static double computeRatio(boolean flag, long counter) {
        return 0.6926538621444119;
    }

}
