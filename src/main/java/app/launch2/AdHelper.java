package app.launch2;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import ads2.AdManager2;

/**
 * 广告上报用到的计数与环境信息
 */
public final class AdHelper {

    private AdHelper() {
    }

    /** 开屏广告展示次数 */
    public static int getTurnCount() {
        return AdManager2.getShowCount(5);
    }

    /** 激励视频展示次数 */
    public static int getAdTurnCount() {
        return AdManager2.getShowCount(4);
    }

    public static String getDeviceId() {
        return app.ads2.AdManager2.getInstance().getDeviceId();
    }

    /** 已登录 SDK 服务端时的用户标识 */
    public static String getCachedToken() {
        return app.ads2.AdManager2.getInstance().getToken();
    }

    /** 渠道（按渠道匹配配置时读取） */
    public static String getAdSlot() {
        return app.ads2.AdManager2.getInstance().getChannel();
    }

    /** 媒体 id */
    public static String getSessionKey() {
        return app.ads2.AdManager2.getInstance().getAppIdString();
    }

    /** 媒体初始化时传入的自定义配置 */
    public static String getConfigValue() {
        return app.ads2.AdManager2.getInstance().sdkConfig.getConfigValue();
    }

    /** 广告弹窗是否需确认（配置 adPopConfirm 为 1） */
    public static boolean isReady() {
        return ads2.ActivityRouter.isAdPopConfirmed();
    }

    public static String getSdkVersion() {
        return app.ads2.AdManager2.getInstance().getSdkVersion();
    }

    /** 初始化时传入的应用名 */
    public static String getAppName() {
        return app.ads2.AdManager2.getInstance().getAppName();
    }

    public static String getChannelName() {
        return app.ads2.AdManager2.getInstance().getChannelName();
    }

    /** SDK 取得的广告配置（JSON）；未取得时为空 */
    public static String getUniqueId() {
        Object config = app.ads2.AdManager2.getInstance().getAdConfig();
        return config == null ? "" : ads2.JsonUtil.toJson(config);
    }

    /** 带设备信息与签名的请求参数（SDK 上报所用） */
    public static String buildDeviceInfo(String payload) {
        return ads2.DeviceParams.buildParams(payload);
    }

    /** 某类广告今日的展示次数（4 激励视频，5 开屏） */
    public static int toPixels(int adType) {
        return AdManager2.getShowCount(adType);
    }

    /** 注册天数：注册当天为第 1 天；未取得广告配置时为 0 */
    public static int getRegisterDays() {
        com.adsdk.client.core.bean.AdConfigBean.AdConfigModel config = app.ads2.AdManager2.getInstance().getAdConfig();
        if (config == null || config.getRegister_time() <= 0) {
            return 0;
        }
        long days = (System.currentTimeMillis() / 1000L - config.getRegister_time()) / (24L * 60L * 60L);
        return (int) days + 1;
    }

    public static String encodeString(String text) {
        return text == null ? null : android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /** 广告层就绪（SDK 初始化成功）时告知 */
    public static void setAdListener(app.splash.SplashEvents.SdkCallback callback) {
        ad.loader.WebEngineInit.whenReady(callback::onReady);
    }

    /** 奖励弹窗流程 */
    public static lorveno.RewardFlowLoader createAdLoader() {
        return new ads.AdPromptController();
    }

    /** 金币与视频弹窗 */
    public static lorveno.AdLoader createAdProvider() {
        return new ads.SplashAdManager();
    }

    public static void logEvent(String event) {
        SensorsHelper.trackEvent2(event, new org.json.JSONObject());
    }

    /** 用网页打开插屏广告位 */
    public static void openWebView(android.app.Activity activity, int type, String adCode) {
        ads2.ActivityRouter.openPageByType(type, adCode, null, activity);
    }

    /** 按类型打开广告页面（0 与 1 为两种网页），data 随页面带上 */
    public static void showAdView(int type, String url, String data, android.app.Activity activity) {
        ads2.ActivityRouter.openPageByType(type, url, data, activity);
    }

    /** 系统的 HTTP User-Agent */
    public static String getAgent() {
        return System.getProperty("http.agent", "");
    }

    /** 展示广告的页面的位置与大小 */
    public static Map<String, Object> getAdInfo(android.app.Activity activity, String platform) {
        return getViewInfo(activity == null ? null : activity.getWindow().getDecorView(), platform);
    }

    /** 广告视图在屏幕上的位置与大小 */
    public static Map<String, Object> getViewInfo(View view, String platform) {
        Map<String, Object> info = new HashMap<>();
        if (view == null) {
            return info;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        info.put("platform", platform);
        info.put("x", location[0]);
        info.put("y", location[1]);
        info.put("width", view.getWidth());
        info.put("height", view.getHeight());
        return info;
    }
}
