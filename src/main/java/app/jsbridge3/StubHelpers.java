/*
 * Static helpers that ignore their arguments and return constants: an empty string, two fixed
 * floats, and false from isAllowed.
 */
package app.jsbridge3;

public final class StubHelpers {
    public static String emptyText(boolean first, boolean second) {
        return "";
    }

    public static float ratio(double value, float scale) {
        return 0.07472086f;
    }

    public static float scaleFactor(int count, String label, boolean flag) {
        return 0.6625435f;
    }

    public static boolean isAllowed(String label, boolean flag, long seed, String tag) {
        return false;
    }
}
