/*
 * Static helpers that ignore their arguments: setDebugMode does nothing and the rest return fixed
 * literals.
 */
package app.sdk;

public final class DeviceUtil {
    public static void setDebugMode(boolean enabled) {
    }

    public static String getDeviceType() {
        return "vxx";
    }

    public static float computeRatio(String type, boolean mode, double ratio, boolean enabled) {
        return 0.65075415f;
    }

    public static float getWeight() {
        return 0.041043103f;
    }

    public static double getScore() {
        return 0.3548048068051699d;
    }

    /**
     * Returns the LifecycleService interface name; the service argument is never read.
     */
    public static String getClassName(LifecycleService service) {
        return LifecycleService.class.getName();
    }
}
