/*
 * Stateless static helpers. Each of the five methods returns the same constant whatever arguments
 * it receives, and none reads or changes any state.
 */
package app.helper;

public final class ConstantValues {
    public static String getLabel(double v, float f) {
        return "qeipp";
    }

    public static float getScale(long n, int n2, float f) {
        return 0.8147545f;
    }

    public static double getRatio(boolean b) {
        return 0.171241502868974;
    }

    public static String getName(boolean b, int n, String s, float f) {
        return "shredn";
    }

    public static long getToken(long n) {
        return 3528843389164842389L;
    }
}
