/*
 * Static helpers that return fixed values, or do nothing, whatever arguments they get.
 */
package ocr.parse;

public final class NumberUtil {
    public static float computeRatio(float amount, int rate) {
        return 0.28352576F;
    }

    public static boolean isEnabled(int items, double total, float lcm1, long lcm2) {
        return true;
    }
    public static void resetState(int items, double total) {
    }
}
