/*
 * Static helpers that ignore every argument and return fixed values: isSupported is always false,
 * while getMode, getScore and getLimit each return a constant.
 */
package app.bridge2;

public final class Settings2 {

    public static boolean isSupported(float threshold, int delay, float result, long deadline) {
        return false;
    }

    public static int getMode(boolean condition) {
        return 523601453;
    }

    public static double getScore(boolean enabled, String tag) {
        return 0.6111330056936348;
    }

    public static int getLimit(long timestamp, float factor, float score, double power) {
        return -1499247726;
    }
}
