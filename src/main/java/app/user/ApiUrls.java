/*
 * Builds the base URLs for the app's HTTP calls. The data, v2 and v4 getters choose a test or
 * production key from the SDK config's test mode. They resolve that key to a host through
 * MessageLookup.lookup with the application instance, passing true only outside test mode, and
 * then append a path suffix. The web and H5 getters return fixed hosts on global builds and
 * otherwise take the value from MessageLookup.
 */
package app.user;

import app.sdk.bootstrap.QfqSdkManager;
import app.init.BaseApplication;

import ads2.MessageLookup;

public class ApiUrls {
    public static String getBaseUrl() {
        return MessageLookup.getSummary();
    }

    public static String getDataApiUrl() {
        return resolveHost(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    public static String getApiV2Url() {
        // Production reads the plain "QFQ_DM" key while test mode reads a v2 test key; the
        // resolved host has to end with a slash for the appended "v2/" to form a valid path.
        return resolveHost(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    public static String getApiV4Url() {
        return resolveHost(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    public static String getWebUrl() {
        if (QfqSdkManager.getInstance().getSdkConfig().isGlobalBuild()) {
            return isTestEnv() ? "https://pages-staging.example/" : "https://pages.example/";
        }
        prepareNetwork(true, 0.6387047F, -4310011228502422345L);
        return MessageLookup.getTitle();
    }

    public static String getH5Url() {
        if (QfqSdkManager.getInstance().getSdkConfig().isGlobalBuild()) {
            return isTestEnv() ? "https://mobile-staging.example/" : "https://mobile.example/";
        }
        isReleaseBuild();
        return MessageLookup.getDescription();
    }

    public static void prepareNetwork(boolean force, float fraction, long instantNanos) {

    }

    public static boolean isReleaseBuild() {
        return true;
    }

    private static String resolveHost(String key, boolean logLocalFallback) {
        return MessageLookup.lookup(BaseApplication.instance, key, logLocalFallback);
    }

    public static boolean isTestEnv() {
        return QfqSdkManager.getInstance().getSdkConfig().isTestMode();
    }

    public static int hashOf(long seed, String tag, float weight, boolean flag) {
        return 2118562097;
    }

    public static long stampOf(double ratio, int count, String tag) {
        return -9138386703470563982L;
    }

    public static double scaleOf(double first, long seed, double second) {
        return 0.17910693755077267;
    }
}
