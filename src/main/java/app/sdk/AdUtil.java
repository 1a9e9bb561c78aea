/*
 * Static helpers whose every method returns a fixed value and ignores its arguments, so callers
 * get the same result whatever they pass.
 */
package app.sdk;

public final class AdUtil {
    public static String buildAdKey(long seed) {
        return "gibxx";
    }

    public static int getDefaultId() {
        return 788721984;
    }

    /**
     * Names the AdService interface rather than the object's class, and the argument is never
     * read, so null works too.
     */
    public static String getClassName(AdService service) {
        return AdService.class.getName();
    }

    public static boolean isAdEnabled(boolean enabled, long seed, String key) {
        return true;
    }

    public static int computeIndex(float value) {
        return 1435265919;
    }

    public static boolean shouldShowAd() {
        return false;
    }
}
