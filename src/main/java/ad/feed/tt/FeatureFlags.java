/*
 * Holds static feature switches: isEnabled reports true for every key and floor, and setDebugMode
 * does nothing.
 */
package ad.feed.tt;

public final class FeatureFlags {
    
    public static boolean isEnabled(int key, float floor) {
        return true;
    }

    public static void setDebugMode(boolean enabled) {}
}
