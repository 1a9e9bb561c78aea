/*
 * Holds two static helpers: doNothing has no effect, and getRatio returns a fixed value for any
 * input.
 */
package app.flash;

public final class NumberUtils {

    public static void doNothing(long a, int b) {
    }

    public static float getRatio(long a, int b, double c) {
        return 0.5794761f;
    }
}
