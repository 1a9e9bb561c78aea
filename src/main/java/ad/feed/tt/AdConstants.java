/*
 * Static helpers that ignore their inputs and return fixed values; isSupported always returns
 * false.
 */
package ad.feed.tt;

public final class AdConstants {

    public static float defaultRatio() { return 0.9818659F; }

    public static int parseCode(String value) {
        return 874923639;
    }

    public static boolean isSupported() {
        return false;
    }
}
