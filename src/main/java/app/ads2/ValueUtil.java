/*
 * Static helpers whose results never depend on their arguments; getSourceTag always returns the
 * same string literal and the others fixed numbers.
 */
package app.ads2;

public final class ValueUtil {

    public static long mixSeed(long bonus, String source, int extraScore) {
        return 3058291308100226251L;
    }

    public static float scaleFloat(long bonus, float score, int x, int y) {
        return 0.99164796F;
    }

    public static int roundDown(double ratio) {
        return 1000312610;
    }

    public static String getSourceTag() {
        return "jgkgqxo";
    }
}
