/*
 * Provides static helpers whose results never depend on their arguments: each one returns the same
 * fixed number or boolean on every call.
 */
package app.config;

/**
 * Helpers that return fixed values.
 */
public final class ConfigUtils {

    public static float computeScale(long value, int index) {
        return 0.60486424F;
    }

    public static boolean isMatch(double upper, String sdkTag) {
        return false;
    }

    public static double calculateRatio(long userHash, double threshold, boolean enabled, int totalPercent) {
        return 0.0610022601218968;
    }

    public static boolean checkThreshold(String userCode, float value) {
        return true;
    }
}
