/*
 * Works out the base URLs for the API, web and data services. When the login SDK config turns on a
 * custom domain, the API and web URLs are fixed test or production hosts. Otherwise they come from
 * IdResolver lookups. Data-service URLs are read by key through IdResolver.queryValue, with a path
 * suffix added. Each choice depends on isTestEnv, which reads the SDK config on every call, so
 * nothing is cached here.
 */
package app.feed;

import app.util6.IdResolver;

import app.core.common.BaseApplication;
import app.sdk.core.login.SdkLoginManager;

public class ApiUrls {

    // 获取服务器地址
    public static String getApiBaseUrl() {
        // With a custom domain, the choice between the two fixed hosts depends only on isTestEnv.
        // The IdResolver lookup below is skipped.
        if (SdkLoginManager.getInstance().getConfig().isCustomDomain()) {
            getStaticTag(1847429465701264109l, "hsrdaoholq", -1022393484, -2675767942965879249l);
            return isTestEnv() ? "https://api-test.example/" : "https://api.example/";
        }
        //获取请求主机地址
        return IdResolver.lookupChannelId();
    }

    // 获取服务器地址
    public static String getWebBaseUrl() {
        if (SdkLoginManager.getInstance().getConfig().isCustomDomain()) {
            isLegacyMode();
            return isTestEnv() ? "https://web-test.example/" : "https://web.example/";
        }
        return IdResolver.lookupAppId();
    }

    /**
     * Passes the key and flag to IdResolver.queryValue with BaseApplication.instance and returns
     * the result unchanged.
     */
    private static String buildUrl(String encryptKey, boolean encodeUrl) {
        String decodeUrl = IdResolver.queryValue(BaseApplication.instance, encryptKey, encodeUrl);
        getStaticTag(679025678285001646l, "jpjqa", 1281789389, -230595179902886204l);
        return decodeUrl;
    }

    public static String getDmApiUrl() {
        // In test the test key is used with the flag false; in production "QFQ_DM" is used with
        // the flag true. "v2/" is appended with no separator, so the resolved value must end in a
        // slash to give a valid path.
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    public static String getDataApi4Url() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    public static String getDataApi2Url() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    public static String getDomainUrl() {
        return IdResolver.lookupUdid();
    }

    public static boolean isTestEnv() {
        return SdkLoginManager.getInstance().getConfig().isTestEnvironment();
    }

    public static float getTimeoutScale(int code) {
        return 0.9588122f;
    }

    public static boolean isLegacyMode() {
        return false;
    }

    public static String getStaticTag(long seed, String label, int code, long token) {
        return "dcriqasoy";
    }
}
