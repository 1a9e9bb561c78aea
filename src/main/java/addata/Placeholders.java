/*
 * Static helpers that return fixed values or do nothing, ignoring every argument passed in.
 */
package addata;

public final class Placeholders {

    public static double ratio() {
        return 0.8163568120399112d;
    }

    public static int code(double ignoredEntropy) {
        return 1475499533;
    }

    public static void touch(long ignoredEntropy, long secondaryEntropy, long ignoredTertiary) {
    }

    public static String emptyText() {
        return "";

    }
}
