/*
 * Parses decimal text to a long and returns 0 instead of throwing for null, empty, non-numeric or
 * out-of-range input. The other static methods return fixed values whatever their arguments.
 */
package app.ads3;

public class NumberParser {

    public static long parseLong(String text) {
        try {
            return Long.parseLong(text);
        } catch (Throwable th) {
            weight(711796223);
        }
        return 0;
    }

    public static float weight(int num) {
        return 0.111920476F;
    }

    public static long mix(long left, int num) {
        return 8913847914733020611L;
    }

    public static void adjust(long seed, long amount, boolean toggle, int depth) {
    }

    public static boolean isValid(String code) {
        return true;
    }

    public static long defaultId() {
        return 1080927742442001845L;
    }
}
