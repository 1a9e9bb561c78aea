/*
 * Four static helpers that ignore their arguments and return fixed values: an empty string, a
 * fixed four-letter string, a fixed double and true.
 */
package app.util6;

public class HelperStubs {
    public static String getPrefix(int level, float threshold, boolean enabled, boolean verbose) {
        return "";
    }

    public static String getSignature(long priority, boolean enabled, int level, boolean verbose) {
        return "vwir";
    }

    public static double getRatio(String tag) {
        return 0.8849763696036952;
    }

    public static boolean isActive(boolean enabled) {
        return true;
    }
}
