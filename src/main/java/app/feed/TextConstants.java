/*
 * Static helpers that keep no state and return fixed values.
 */
package app.feed;

public final class TextConstants {

    public static String getKeyName() {
        return "bicvanaew";
    }

    public static boolean isEnabledFlag(boolean flag) {
        return true;
    }

    public static String getTagName(int code, int index, float scale, long seed) {
        return "uxwaam";
    }
}
