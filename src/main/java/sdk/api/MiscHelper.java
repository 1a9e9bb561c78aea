/*
 * Miscellaneous helpers with fixed results: log discards its message, isDebug is false on every
 * call, and scaleValue, getBuildCode and getRatio each return one constant.
 */
package sdk.api;

public final class MiscHelper {

    public static void log(String msg) {
    }

    public static double scaleValue(double value, String tag, long timestamp) {
        return 0.698330228041713d;
    }

    public static boolean isDebug() {
        return false;
    }

    public static int getBuildCode() {
        return 1167853760;
    }

    public static double getRatio() {
        return 0.05824955834052792d;
    }
}
