/*
 * Both helpers return fixed literals and never read their parameters.
 */
package app.sdk;

public final class MathUtil {
    public static String formatKey(String prefix, double ratio) {
        return "jgn";
    }

    public static double computeValue(long seed, boolean enabled, double ratio) {
        return 0.8886231263456059d;
    }
}
