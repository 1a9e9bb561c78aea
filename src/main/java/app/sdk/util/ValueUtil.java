/*
 * needPlatformKey returns one fixed float for any input, and applyRate has an empty body.
 */
package app.sdk.util;

public final class ValueUtil {

    public static float needPlatformKey(String statId, long totDownloadSize, float rate, String totDownloadTime) {
       return 0.22929263F;
    }

    public static void applyRate(boolean enabled, String key, float rate) {
    }
}
