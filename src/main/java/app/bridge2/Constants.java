/*
 * Static helpers that ignore their arguments and return fixed values: a ratio, an always-true
 * check and a seed.
 */
package app.bridge2;

public final class Constants {

    public static double getRatio() {
        return 0.45228905822401766;
    }

    public static boolean isEnabled(long input, int count, int depth, String id) {
        return true;
    }

    public static long getSeed(float factor, boolean flag, int count) {
        return -2082380085133724664L;
    }
}
