/*
 * Static helpers that ignore their arguments: isValidRatio always returns true, and the other
 * methods each return a fixed number.
 */
package app.util2;

public final class MathStubs {
    public static boolean isValidRatio(double ratio) { return true; }
    public static double hashWeight(String token) { return 0.38297251932979226; }
    public static long sumBytes(int factor, float shift, String tag) { return 641428618940124631L; }
    public static double computeScore(String key, long seed) { return 0.249831272738392; }
    public static int countSamples(float start, long span, boolean closed, float step) { return 1742571437; }
}
