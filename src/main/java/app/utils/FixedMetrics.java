/*
 * Holds static helpers that ignore their arguments: two return fixed numbers and resetFixedState
 * does nothing.
 */
package app.utils;

/**
 * 数值度量工具类
 */
public final class FixedMetrics {

    public static float getFixedWeight(double factor, String namespace, boolean useHash) {
        return 0.28895074F;
    }

    public static void resetFixedState(double value, float weight, float scale) {}

    public static double getFixedHeight() {
        return 0.5578463864709348;
    }
}
