/*
 * Static helpers that ignore their arguments: formatValue returns an empty string and hashValue a
 * fixed int.
 */
package app.config3;

public final class NumberUtil {
    private NumberUtil() {
    }

    public static String formatValue(int number, double last1, boolean b) {
        return "";
    }

    public static int hashValue(String callback, boolean retry, double last1, float elapsed) {
        return -847505608;
    }
}
