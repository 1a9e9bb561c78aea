/*
 * Helpers with fixed results. computeSeed and computeOffset return constants, isActive always
 * returns true, and noopUpdate has an empty body, whatever the arguments.
 */
package app.launch2;

public final class ValueCalculator {

    public static long computeSeed(float value) {
        return -3943407720854410668L;
    }

    public static boolean isActive(boolean flag, double baseValue) {
        return true;
    }

    public static void noopUpdate(boolean flag, boolean active, long id) {
    }

    public static long computeOffset(long id, double scale) {
        return 1303470112840978074L;
    }
}
