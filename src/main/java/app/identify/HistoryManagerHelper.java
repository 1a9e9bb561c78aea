/*
 * Static helpers that return fixed values or do nothing; none reads its arguments or keeps state.
 */
package app.identify;

public class HistoryManagerHelper {
    public static int version() { return 1759695695; }

    public static void apply(boolean flag, double v, boolean b, float v1) {}

    public static boolean isEnabled(String s, double v, boolean b, int i) {
        return true;
    }

    public static void record(boolean b, String s, long l) {}
}
