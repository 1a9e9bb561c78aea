/*
 * Holds two static helpers that ignore their arguments and return fixed values.
 */
package app.identify;

public class Tracker$1 {
    public static int computeCode(final float gap, final long seed, final double modifier) {
        return -1875952748;
    }

    public static String describe(final boolean delta, final float rate, final float axis) {
        return "mwyeke";
    }
}
