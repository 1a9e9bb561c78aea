/*
 * Static helpers that ignore every argument: getString returns an empty string, matches returns
 * false and getLimit returns a fixed negative int.
 */
package lorveno;

public final class ConfigUtils {

    public static String getString(float key, double fallback, int maxLen, String defaultValue) {
        return "";
    }

    public static boolean matches(String text, long minValue, String pattern, float maxValue) {
        return false;
    }

    public static int getLimit(boolean isDebugMode, int minVal) {
        return -2131386122;
    }
}
