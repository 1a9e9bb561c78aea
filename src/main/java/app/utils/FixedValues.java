/*
 * Holds three static helpers that ignore all their arguments and each return a fixed constant, two
 * numbers and one string.
 */
package app.utils;

/**
 * 数值常量工具类
 */
public final class FixedValues {

    public static double getFixedScale(boolean flag, double offset, int marker) {
        return 0.18698230575597075;
    }

    public static double getFixedRatio(int ratioId, String salt, double multiplier, float bias) {
        return 0.4646644348443584;
    }

    public static String getFixedLabel(int labelType, long mask, boolean includeCode, long auxKey) {
        return "wvnbrcyti";
    }
}
