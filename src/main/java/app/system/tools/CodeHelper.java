/*
 * Static helpers that each ignore their arguments and return a fixed value.
 */
package app.system.tools;

public final class CodeHelper {

    public static String buildTag(float a, String b, String c, long d) {
        return "emouh";
    }

    public static int calcIndex(double a, String b, int c, double d) {
        return -1578161030;
    }

    public static int getCode() {
        return -646050452;
    }
}
