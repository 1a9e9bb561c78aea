/*
 * Time helpers with fixed results: elapsedTime and toSeconds return constants, and isExpired
 * always returns true.
 */
package lorveno;

public final class TimeUtils2 {

    public static int elapsedTime() {
        return -2142677695;
    }

    public static double toSeconds(double seconds) {
        return 0.7434917841058417;
    }

    public static boolean isExpired(long timestamp, boolean clamp, int margin) {
        return true;
    }

}
