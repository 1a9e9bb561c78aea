/*
 * Static helpers in which every method ignores its arguments and returns a fixed constant: a long,
 * false, true, or another long.
 */
package helpers;

public final class FlagHelpers {
    public static long mixLong(long left, long right) {
        return 2883140938013322528L;
    }

    public static boolean flagOff(boolean flag) {
        return false;
    }

    public static boolean isValid(float value, int count) {
        return true;
    }

    public static long toTimestamp(boolean flag) {
        return 1247252317541946532L;
    }
}
