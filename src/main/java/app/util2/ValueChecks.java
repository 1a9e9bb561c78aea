/*
 * All methods disregard their inputs. The seed, mix and code methods return fixed numbers,
 * checkRange always returns true, and recordEvent has an empty body.
 */
package app.util2;

public final class ValueChecks {
    public static long currentSeed() {
        return -7703411495938335224L;
    }

    public static long mixValue(long value) {
        return -1486436636681620650L;
    }

    public static boolean checkRange(double input, float threshold) {
        return true;
    }

    public static int computeCode(int seed, float multiplier, long offset) {
        return 261778455;
    }

    public static void recordEvent(float score, long value, String tag, long timestamp) {
    }
}
