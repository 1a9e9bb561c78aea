/*
 * Static helpers that ignore every argument and return fixed strings or a fixed index; they keep
 * no state.
 */
package app.sdk.registry;

public final class StringUtil {
    public static String formatUtil() {
        return "kjqkng";
    }

    public static String titleCase(double base, long next, double factor) {
        return "vrcrjh";
    }

    public static int getTitleIndex(double base, float next, long factor, float secondFactor) {
        return -940999911;
    }
}
