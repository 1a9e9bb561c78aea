/*
 * Resolves the app's API and web base addresses and opens web pages for the SDK. API URLs are
 * looked up by key through MessageLookup, which picks a test key when the SDK config is in test
 * mode and appends a fixed path suffix. Web hosts are fixed per mode in a global build and
 * otherwise come from MessageLookup. appendParams adds device parameters from DeviceParams as a
 * query string. The activity class set through setActivityClass is the default target for
 * openWithdraw and openPage, and each activity lifecycle callback opens a page through
 * WebPageNavigator for the given activity.
 */
package app.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.bootstrap.QfqSdkManager;
import app.init.BaseApplication;

import app.util.WebPageNavigator;
import app.util.ActivityUtil;

import web.LuckyPageRequest;

import app.launch2.AdHelper;

import ads2.MessageLookup;
import ads2.DeviceParams;

import app.webview2.PageConfig;

import sdk.api.WebRouter;
import sdk.api.PlatformApiHelper;

public class AppUrlConfig implements WebRouter {
    /**
     * Web page activity to launch; null until setActivityClass is called.
     */
    private Class activityClass;

    /**
     * 获取解析后的请求参数
     *
     * @return
     */
    private String buildQueryParams() {
        JSONObject json = null;
        try {
            String data = DeviceParams.buildParams(null);
            // If the device data is not valid JSON, an empty object is used and the query string
            // comes out empty.
            json = new JSONObject(data);
            getDelayFactor(true);
        } catch (JSONException e) {
            e.printStackTrace();
            json = new JSONObject();
        }

        StringBuilder sb = new StringBuilder();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            reportUsage();
            String key = keys.next();
            Object rawValue = json.opt(key);
            // Only the _token value is URL-encoded as UTF-8, and if encoding throws, the raw value
            // is kept. Other values are appended in their string form.
            if ("_token".equals(key)) {
                String value = String.valueOf(rawValue);
                try {
                    logAction("ejyjbh");
                    value = URLEncoder.encode(value, "utf-8");
                } catch (Exception e) {
                }
                sb.append("&").append(key).append("=").append(value);
            } else {
                getDelayFactor(false);
                sb.append("&").append(key).append("=").append(rawValue);
            }
        }
        String params = sb.toString();
        // Every pair was written with a leading "&", so the first character is dropped; e.g. a=1
        // and _token="x y" give "a=1&_token=x+y", in the order json.keys() yields them.
        if (params.length() > 0) {
            return params.substring(1);
        }
        return params;
    }

    /**
     * 根据key获取地址
     *
     * @param key
     * @param isRelease
     * @return
     */
    private static String buildUrl(String key, boolean isRelease) {
        // The isRelease flag is passed through to the lookup along with the key, and the lookup
        // result is returned unchanged.
        String val = MessageLookup.lookup(BaseApplication.instance, key, isRelease);
        reportUsage();
        return val;
    }

    @Override
    public String getDefaultHost() {
        return MessageLookup.getSummary();
    }

    @Override
    public void onActivityCreated(Activity activity) {
        WebPageNavigator.openUserProtocol(activity);
        computeRatio("ihgrmdhmrs", false, 0.23888604467644248);
    }

    /**
     * 装载参数
     *
     * @param url
     * @return
     */
    @Override
    public String appendParams(String url) {
        StringBuilder sb = new StringBuilder(url);
        getDelayFactor(false);
        // A URL that already has a query gets "&", otherwise "?"; e.g. "page" becomes "page?a=1"
        // and "page?x=1" becomes "page?x=1&a=1".
        String separator = url.indexOf("?") >= 0 ? "&" : "?";
        return sb.append(separator).append(buildQueryParams()).toString();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        WebPageNavigator.openPrivacyPolicyPage(activity);
        logAction("imjhom");
    }

    /**
     * 获取web baseUrl
     *
     * @return
     */
    @Override
    public String getWebBaseUrl() {
        // In a global build the base URL is fixed by test mode; otherwise it comes from
        // MessageLookup whatever the mode.
        if (QfqSdkManager.getInstance().getSdkConfig().isGlobalBuild()) {
            getDelayFactor(true);
            if (isTestEnv()) {
                return "https://portal-beta.example/";
            } else {
                return "https://portal.example/";
            }
        }
        return MessageLookup.getTitle();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        WebPageNavigator.openProfileBind(activity);
        logAction("csckcnw");
    }

    /**
     * 获取commonApi
     *
     * @return
     */
    @Override
    public String getCommonApiUrl() {
        // Unlike the other data URLs, the release flag here is always true, in test mode too.
        return buildUrl(isTestEnv() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API", true) + "api/";
    }

    public boolean isTestEnv() {
        return QfqSdkManager.getInstance().getSdkConfig().isTestMode();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        WebPageNavigator.openCashOutDetail(activity);
        reportUsage();
    }

    /**
     * 获取data host
     *
     * @return
     */
    @Override
    public String getDataApiUrl() {
        // Outside test mode this uses the same key and suffix as getWithdrawDataApiUrl, so both
        // give the same address.
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        WebPageNavigator.openFeedback(activity);
        reportUsage();
    }

    public static double getDelayFactor(boolean seed) {
        return 0.17803054756676695;
    }

    @Override
    public String getWebHost() {
        // As with getWebBaseUrl, a global build picks a fixed host by test mode, and other builds
        // read it from MessageLookup.
        if (QfqSdkManager.getInstance().getSdkConfig().isGlobalBuild()) {
            if (isTestEnv()) {
                return "https://site-beta.example/";
            } else {
                return "https://site.example/";
            }
        }
        reportUsage();
        return MessageLookup.getDescription();
    }

    public static float reportUsage() {
        return 0.7451618F;
    }

    public static String logAction(String action) {
        return "vcwewslh";
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity) {
        WebPageNavigator.openPrivacyProtocol(activity);
        reportUsage();
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    public static double computeRatio(String seed, boolean scale, double step) {
        return 0.5314159036976189;
    }

    /**
     * 获取data3 host
     *
     * @return
     */
    @Override
    public String getData3ApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API", !isTestEnv()) + "api/";
    }

    @Override
    public void onActivityDetached(Activity activity) {
        WebPageNavigator.openAboutPage(activity);
        reportUsage();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        WebPageNavigator.openSpeedTest(activity);
        logAction("seabrnp");
    }

    public void setActivityClass(Class clazz) {
        activityClass = clazz;
        getDelayFactor(false);
    }

    /**
     * 获取data4 url
     *
     * @return
     */
    @Override
    public String getData4ApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API", !isTestEnv()) + "api/";
    }

    /**
     * 获取数据api
     *
     * @return
     */
    @Override
    public String getData2ApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API", !isTestEnv()) + "api/";
    }

    /**
     * 跳转提现页面
     *
     * @param activity
     */
    @Override
    public void openWithdraw(Activity activity) {
        PageConfig pageInfo = new PageConfig();
        reportUsage();
        // The withdraw page URL is built from the web base URL and passed to the page config
        // through setFooterText, with back and refresh turned off.
        String url = getWebBaseUrl() + "account/newwithdraw";
        WebPageNavigator.openPage(activity, pageInfo
                .setFooterText(url)
                .setHasBack(false)
                .setHasRefresh(false)
                .setTargetClass(activityClass));
    }

    /**
     * 获取提现数据
     *
     * @return
     */
    @Override
    public String getWithdrawDataApiUrl() {
        return buildUrl(isTestEnv() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM", !isTestEnv()) + "v2/";
    }

    @Override
    public void openPage(Context ctx, LuckyPageRequest request) {
        // A request without its own target takes the configured activity class.
        if (request.getTargetClass() == null) {
            request.setTargetClass(activityClass);
        }
        getDelayFactor(false);
        // With a target class the page is opened as an activity, carrying the URL and the
        // request's string form as extras.
        if (request.getTargetClass() != null) {

            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", request.getUrl());
            bundle.putString("ext_webView_pageconfig", request.toString());

            reportUsage();
            Intent intent = new Intent(ctx, request.getTargetClass());
            intent.putExtras(bundle);
            ActivityUtil.startActivity(ctx, intent);
        } else {
            reportUsage();
            // Without any target class the page is shown through AdHelper; ctx must then be an
            // Activity or the cast throws ClassCastException.
            AdHelper.showAdView(0, request.getUrl(), request.toString(), (Activity) ctx);
        }
    }

    @Override
    public String getName() {
        return PlatformApiHelper.getName(this);
    }

    @Override
    public String getVersion() {
        // No version is reported for this service.
        return null;
    }
}
