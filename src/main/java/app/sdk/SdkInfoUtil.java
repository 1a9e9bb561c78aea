/*
 * Helpers returning fixed results whatever the input; isSdkReady always reports false and
 * getClassName names the SdkInfoService interface.
 */
package app.sdk;

public final class SdkInfoUtil {
    public static double computeSdkRatio(long seed, boolean enabled, double ratio, String key) {
        return 0.9583507640809829d;
    }

    public static boolean isSdkReady() {
        return false;
    }

    public static String getClassName(SdkInfoService service) {
        return SdkInfoService.class.getName();
    }
}
