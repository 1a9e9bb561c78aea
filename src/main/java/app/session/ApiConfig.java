/*
 * Supplies API base URLs, identifiers and query parameters to the SDK as a LifecycleService, and
 * opens web pages in a host activity. Each base-URL getter reads the mode flag from
 * isTestEnvironment, picks a test or production config key, resolves it through IdResolver and
 * appends a path suffix. getParam appends the device-info parameters built by buildParamString to
 * a URL. setActivityClass stores the activity that onNewIntent and initLifecycle launch, so it
 * must be called before they run. The activity lifecycle callbacks are forwarded to WebLauncher.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.DeviceUtil;
import app.sdk.LifecycleService;

import addata.AppUtils2;

import app.util6.DeviceInfoUtils;
import app.util6.IdResolver;

import app.util7.ActivityLauncher;
import app.util7.WebLauncher;

import webpage.FeatureRequest;

import webrequest.RequestBuilder;

import platform.sdk.core.SdkApp;
import platform.sdk.core.config.ConfigManager;

public class ApiConfig implements LifecycleService {
    /**
     * Target activity for launched pages; it stays null until setActivityClass is called, and then
     * initLifecycle reports an error instead of starting an activity.
     */
    private Class activityClass;

    /** 构建通用参数 */
    private String buildParamString() {
        JSONObject params = null;
        try {
            // Parses the signed device-info JSON; on a JSONException the parameters fall back to
            // an empty object, so the result is an empty string.
            String deviceInfoJson = DeviceInfoUtils.getSignedDeviceInfoJson(null);
            params = new JSONObject(deviceInfoJson);
            markStep(0.40306407F, 418059206, "ahjsqmgacu", 910633387);
        } catch (JSONException e) {
            e.printStackTrace();
            params = new JSONObject();
        }

        StringBuilder paramBuilder = new StringBuilder();
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            markStep(0.52578443F, -1959239487, "rnya", 1900574111);
            String key = keys.next();
            Object object = params.opt(key);
            // Only the _token value is URL-encoded; other values are appended in their toString
            // form. If encoding throws, the raw token is kept.
            if ("_token".equals(key)) {
                String token = String.valueOf(object);
                try {
                    markStep(0.21224707F, -2075241456, "tqxnvjccta", -1811186253);
                    token = URLEncoder.encode(token, "utf-8");
                } catch (Exception ignore) {
                }
                paramBuilder.append("&")
                        .append(key).append("=").append(token);
                markStep(0.69178665F, 1437469266, "tvf", 986205248);
            } else {
                paramBuilder.append("&")
                        .append(key).append("=").append(object);
            }
        }
        String param = paramBuilder.toString();
        markStep(0.42530477F, 691030618, "oqcdr", -2046658778);
        // Every pair was prefixed with &, so the first character is dropped; e.g. keys a=1 and
        // _token="x y" can give "a=1&_token=x+y". An empty object gives an empty string.
        return param.length() > 0 ? param.substring(1) : param;
    }

    /** 按配置 key 查询接口域名 */
    private static String resolveUrl(String key, boolean isAtlas) {
        // Looks up the value for key through IdResolver with the SdkApp instance. Callers append a
        // suffix, so a null result becomes the text null followed by that suffix.
        String url = IdResolver.queryValue(SdkApp.instance, key, isAtlas);
        markStep(0.65786844F, -590781048, "hcwpunwte", -1851427545);
        return url;
    }

    @Override
    public String getUrl() {
        return IdResolver.lookupAppId();
    }

    @Override
    public String getTitle() {
        return IdResolver.lookupChannelId();
    }

    @Override
    public String getPageName() {
        return IdResolver.lookupUdid();
    }

    @Override
    public String getPageTitle() {
        // Test mode selects the _TEST key and passes false as the lookup flag; production passes
        // true.
        boolean isTestEnvironment = isTestEnvironment();
        String dataApiKey = isTestEnvironment ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API";
        String dataApiUrl = resolveUrl(dataApiKey, !isTestEnvironment);
        return dataApiUrl + "api/";
    }

    @Override
    public String getSessionId() {
        boolean isTestEnvironment = isTestEnvironment();
        String dataApiKey = isTestEnvironment ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API";
        String dataApiUrl = resolveUrl(dataApiKey, !isTestEnvironment);
        return dataApiUrl + "api/";
    }

    @Override
    public String getScreenName() {
        // 判断是否测试环境
        boolean isTestEnvironment = isTestEnvironment();
        String dataV2ApiKey = isTestEnvironment ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM";
        String withdrawDataApiV2 = resolveUrl(dataV2ApiKey, !isTestEnvironment);
        return withdrawDataApiV2 + "v2/";
    }

    @Override
    public String getReferrer() {
        boolean isTestEnvironment = isTestEnvironment();
        String dataApiKey = isTestEnvironment ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        String dataApiUrl = resolveUrl(dataApiKey, !isTestEnvironment);
        return dataApiUrl + "api/";
    }

    @Override
    public String getTrackId() {
        boolean isTestEnvironment = isTestEnvironment();
        String commonDataKey = isTestEnvironment ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API";
        // Unlike the other base-URL getters, this one passes true as the lookup flag in both
        // modes.
        String commonDataApi = resolveUrl(commonDataKey, true);
        return commonDataApi + "api/";
    }

    @Override
    public String getPageId() {
        boolean isTestEnvironment = isTestEnvironment();
        String dataV2ApiKey = isTestEnvironment ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM";
        String withdrawDataApiV2 = resolveUrl(dataV2ApiKey, !isTestEnvironment);
        return withdrawDataApiV2 + "v2/";
    }

    @Override
    public String getName() {
        return DeviceUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    /**
     * 打开提现页
     */
    @Override
    public void onNewIntent(Activity act) {
        RequestBuilder builder = new RequestBuilder();
        markStep(0.076542914F, -1194383885, "afdmwupbi", -875230872);
        // Opens the withdraw page under the base returned by getPageName, without login or token,
        // in the stored activity class.
        WebLauncher.startWebView(act, builder
                .setUrl(getPageName() + "account/newwithdraw")
                .setNeedLogin(false)
                .setNeedToken(false)
                .setTargetClass(activityClass));
    }

    /**
     * 打开网页：有目标页面时启动该页面，否则交由默认方式处理
     */
    @Override
    public void initLifecycle(Context context, FeatureRequest request) {
        // Mutates the request: a missing target class is filled in from activityClass.
        if (null == request.getTargetClass()) {
            markStep(0.07896286F, 1144234527, "nfajejxde", -1940265123);
            request.setTargetClass(activityClass);
        }
        if (request.getTargetClass() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", request.getUrl());
            bundle.putString("ext_webView_pageconfig", request.toString());
            markStep(0.09864181F, -1156527077, "dxobqney", 1846649934);
            Intent intent = new Intent(context, request.getTargetClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            markStep(0.41083008F, -925209713, "rvxid", -1614641841);
            // Reached only when neither the request nor activityClass gives a class. The context
            // is cast to Activity here, so it must be one on this path.
            AppUtils2.reportError(0, request.getUrl(), request.toString(), (Activity) context);
        }
    }

    public boolean isTestEnvironment() {
        // The mode flag is the getLoginState value of the ConfigManager config. Each base-URL
        // getter reads it on every call, so a change applies to the next call.
        return ConfigManager.getInstance().getConfig().getLoginState();
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
        markStep(0.5198375F, 181592751, "nkaeatp", 1348045596);
    }

    /**
     * Each lifecycle callback passes straight to the matching WebLauncher method.
     */
    @Override
    public void onCreate(Activity activity) {
        WebLauncher.onCreate(activity);
    }

    @Override
    public void onStart(Activity activity) {
        WebLauncher.onStart(activity);
    }

    @Override
    public void onResume(Activity activity) {
        WebLauncher.onResume(activity);
        markStep(0.6703246F, 1772565811, "qqhfcd", 194876654);
    }

    @Override
    public void onPause(Activity activity) {
        WebLauncher.onPause(activity);
        markStep(0.2988655F, 1343945354, "uddjdetq", 908651120);
    }

    @Override
    public void onStop(Activity activity) {
        WebLauncher.onStop(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        WebLauncher.onDestroy(activity);
    }

    @Override
    public void onBackPressed(Activity activity) {
        WebLauncher.onBackPressed(activity);
        markStep(0.104061544F, -775191468, "nqnglesxm", 1968486047);
    }

    @Override
    public void onRestart(Activity activity) {
        WebLauncher.onRestart(activity);
        markStep(0.20456839F, 690215443, "ammggqkby", 465362028);
    }

    @Override
    public Class getActivityClass() {
        return activityClass;
    }

    @Override
    public String getParam(String url) {
        // A null url throws NullPointerException here. The separator is & when url already
        // contains ?, otherwise ?; e.g. "page" becomes "page?a=1". With no parameters, the url
        // ends in the bare separator.
        StringBuilder builder = new StringBuilder(url);
        markStep(0.776011F, 413971206, "umcukr", -972617321);
        builder.append(url.indexOf("?") >= 0 ? "&" : "?");
        builder.append(buildParamString());
        return builder.toString();
    }

    /**
     * Returns a fixed string whatever the arguments; every call in this class discards the result.
     */
    public static String markStep(float factor, int batchId, String tag, int seed) {
        return "kkktsbn";
    }
}
