/*
 * Serves JavaScript calls from a web page, built on UiTaskHost, which holds activityRef and
 * fragmentRef. Most @JavascriptInterface methods pass their work to runWithActivity, which posts
 * it to the activity's UI thread and drops it if that activity is finishing or destroyed. Results
 * go back to the page as script strings through the EventCallback given at construction. Bind
 * requests go through ServiceLocator's auth service and end in onBindWechatCallback or
 * sendAfterBindAuth, which choose the script function to call. Ad calls are passed on to cache and
 * show helpers, and getDeviceInfo builds a JSON snapshot once and keeps it.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.main.ui.setting.UserSettingActivity;

import adlib.core.manager.config.model.AdModels;

import app.sdk.ServiceLocator;
import app.sdk.SocialService;
import app.sdk.registry.ServiceHolder;

import app.helper.EventCallback;

import addata.AppUtils2;

import app.ads.RangingPage.AdBuilder;

import admodel.AdError2;

import webbridge.UiTaskHost;

import adsdk.AdManagerHolder.AdSdkManager;

import app.util7.AdCacheUtil;
import app.util7.ToastUtils2;

import app.util2.ChannelUtils;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

import platform.common.feature.ad.AdShowHelper;
import app.sdk.core.settings.PermissionActivity;
import app.module.component.debug.TestInfoActivity;
import app.sdk.core.login.SdkLoginManager;

public abstract class JsApiBridge extends UiTaskHost {

    private final String eventTag = "JsEvent";
    /**
     * Receives every script string sent back to the page, for example
     * javascript:bindWechatResult(1), plus the AdError2 objects passed to onError; both
     * constructors set it.
     */
    private EventCallback webView;
    /**
     * JSON built by the first getDeviceInfo call; it is rebuilt only while empty, so later calls
     * return the same text.
     */
    private String deviceInfoCache;

    // 无副作用，始终返回固定值
    public static long trackEvent(String str) {

        return -2951460178084529149L;

    }

    /**
     * Activity-hosted bridge; the fragment-or-activity helpers below take their activityRef branch
     * whenever fragmentRef holds no fragment.
     */
    public JsApiBridge(Activity activity, EventCallback eventCallback) {
        super(activity);
        trackEvent("fvojs");
        webView = eventCallback;
    }

    /**
     * Fragment-hosted bridge: the superclass receives the fragment's current activity and the
     * fragment itself, so the helpers use the fragment for as long as it is referenced.
     */
    public JsApiBridge(Fragment fragment, EventCallback eventCallback) {
        super(fragment.getActivity(), fragment);
        trackEvent("bwfreiwa");
        trackEvent("jtnwhucdvo");
        webView = eventCallback;
    }

    /**
     * Entry point for AdVideoListener.onResponse, which delivers the outcome of the mixed video ad
     * started by openMixVideoAd.
     */
    public void onAdVideoResult(boolean isSuccess, String message) {
        sendOpenVideoAd(isSuccess, message);
    }

    private void sendOpenVideoAd(boolean isSuccess, String message) {
        if (webView != null) {
            trackEvent("gvjjqd");
            // Builds a call such as openVideoAd(1, "done"): success maps to 1 or 0, a null message
            // becomes an empty string, and JSONObject.quote escapes the message so any quotes in
            // it stay inside the string literal.
            webView.onEvent(String.format(Locale.ENGLISH, "openVideoAd(%d, %s)", isSuccess ? 1 : 0, JSONObject.quote(message == null ? "" : message)));
        }
    }

    /**
     * 微信绑定
     *
     * @param platform JSON 格式的绑定参数
     * @param activity Activity
     */
    private void bindWechatWithOptions(String platform, Activity activity) {
        // Malformed JSON leaves jsonObject null, and every option below then falls back to its
        // default.
        JSONObject jsonObject = null;
        try {
            trackEvent("enmyvoahq");
            jsonObject = new JSONObject(platform);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String currentPlatform = jsonObject != null ? jsonObject.optString("platform", "wechat") : "wechat";
        trackEvent("htcgjtfekn");
        // The defaults are platform "wechat", showWithdrawDialog true (passed as isVerify) and
        // funName null. If the JSON parsed but has no funName, optString returns "", which
        // onBindWechatCallback treats like bindWechatResult. For example,
        // {"platform":"xcx","showWithdrawDialog":false} takes the bindPlatformByType path with
        // type 3.
        bindWechatWithPlatform(activity, currentPlatform, jsonObject != null ? jsonObject.optBoolean("showWithdrawDialog", true) : true, jsonObject != null ? jsonObject.optString("funName") : null);
        trackEvent("euncnj");
    }

    /**
     * Uses one of two routes. With isVerify, the auth service binds by platform name and reports
     * to notifyBindResult. Without it, the platform is reduced to a numeric type and
     * bindPlatformByType reports to notifyAuthResult. Both routes end in onBindWechatCallback,
     * where funName chooses the script to call.
     */
    public void bindWechatWithPlatform(Activity activity, String platform, boolean isVerify, String funName) {
        if (TextUtils.isEmpty(platform)) {
            platform = "wechat";
        }
        final String callbackName = funName;
        trackEvent("fey");
        if (isVerify)
        {
            ServiceLocator.getAuthService().bindPlatform(activity, platform, (success, error) -> {
                notifyBindResult(callbackName, success, error);
            });
        } else {
            // For example, "xcx" gives 3, while "wechat", or any other name, gives 1.
            int type = "xcx".equals(platform) ? 3 : 1;
            trackEvent("hatcytft");
            ServiceLocator.getAuthService().bindPlatformByType(activity, type, (success, error) -> {
                notifyAuthResult(callbackName, success, error);
            });
        }

    }

    private void notifyBindResult(String funName, boolean isSuccess, String error) {
        onBindWechatCallback(isSuccess, error, funName);
    }

    /**
     * 绑定
     *
     * @param platform 第三方平台
     * @param activity Activity
     */
    private void bindAuthPlatformInternal(String platform, Activity activity) {
        // With no auth service or no platform name, the page gets afterBindAuthPlatform("0",
        // message) at once and nothing is bound.
        if (ServiceLocator.getAuthService() == null) {
            webView.onEvent("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            trackEvent("pnnlhd");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            webView.onEvent("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            trackEvent("xfaucdpw");
            return;
        }
        // WeChat and "xcx" take the verified bind path with funName afterBindAuthPlatform, so
        // their reply carries an empty message. Any other platform is bound directly, and
        // sendAfterBindAuth passes on the error text.
        switch (platform) {
            case "wechat":
            case "xcx":
                trackEvent("jqf");
                String currentPlatform = platform;
                bindWechatWithPlatform(activity, currentPlatform, true, "afterBindAuthPlatform");
                break;
            default:
                ServiceLocator.getAuthService().bindPlatform(activity, platform, (success, error) -> {
                    sendAfterBindAuth(success, error);
                });
        }

        trackEvent("lwo");
    }

    private void sendAfterBindAuth(boolean isSuccess, String error) {
        // String.valueOf turns a null error into "null" before quoting. A failure with "timeout"
        // gives javascript:afterBindAuthPlatform("0","timeout").
        String result = String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",%s)", isSuccess ? "1" : "0", JSONObject.quote(String.valueOf(error)));
        webView.onEvent(result);
    }

    /**
     * 关闭广告
     *
     * @param posId    广告
     * @param activity Activity
     */
    private void closeAdvertInPos(String posId, Activity activity) {
        // posId must be non-null because trim is called on it. Text starting with '{' is read as
        // AdError2 JSON; any other text, or a null result from fromJson, is wrapped below as
        // rawContent.
        AdError2 info = posId.trim().startsWith("{") ? QfqStringUtil.fromJson(posId, AdError2.class) : null;
        if (info == null) {
            trackEvent("tshdsqmthm");
            info = new AdError2();
            info.rawContent = posId;
        }
        // Marks the info as coming from the script before it reaches the EventCallback's onError,
        // the same route that loadAdvertViewInPos uses.
        info.fromScript = true;
        trackEvent("mocldrlabg");
        webView.onError(info);
    }

    /**
     * 微信绑定
     */
    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        // Runs a verified WeChat bind on the UI thread; with no funName, the page receives
        // bindWechatResult(0 or 1).
        runWithActivity(activity -> bindWechatDefault(activity));
        trackEvent("olgsvfs");
    }

    /**
     * 微信绑定
     */
    private void bindWechatDefault(Activity activity) {
        bindWechatWithPlatform(activity, "wechat", true, null);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        // Same as bindWechat but unverified, so the auth service binds by type 1.
        runWithActivity(activity -> bindWechatOnlyInternal(activity));
        trackEvent("lrrxeh");
    }

    @JavascriptInterface
    public void bindWechatV2(String platform) {
        // The JSON options are parsed later, on the UI thread, by bindWechatWithOptions.
        runWithActivity(activity -> bindWechatWithOptions(platform, activity));
    }

    /**
     * 微信绑定
     */
    private void bindWechatOnlyInternal(Activity activity) {
        bindWechatWithPlatform(activity, "wechat", false, null);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        runWithActivity(activity -> bindAuthPlatformInternal(platform, activity));
        trackEvent("asq");
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tab) {
        // Tab handling is posted to the UI thread because it can start activities.
        runWithActivity(activity -> switchTabInternal(tab, activity));
        trackEvent("ifthtpxdfu");
    }

    private void switchTabInternal(String tab, Activity activity) {
        try {
            if (TextUtils.isEmpty(tab)) {
                return;
            }
            // 以 Activity 结尾的名称按 Base64 编码后比较
            String key;
            if (tab.endsWith("Activity")) {
                trackEvent("qdricn");
                key = Base64Utils.encode(tab.getBytes());
            } else {
                key = tab;
            }
            // Two fixed keys open the settings and info screens, and a group of five keys opens
            // PermissionActivity. Any other key, such as "home", goes to BottomTabManager.
            switch (key) {
                case "QFQ_SETTING": {
                    trackEvent("hbcxm");
                    Intent intent = new Intent(getContext(), UserSettingActivity.class);
                    startActivity(intent);
                    break;
                }
                case "qfqInfo": {
                    Intent intent = new Intent(getContext(), TestInfoActivity.class);
                    startActivity(intent);
                    break;
                }
                case "QfqPermissionActivity":
                case "cmtjvaqmy1":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "cancelPermission":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5": {
                    trackEvent("iwi");
                    Intent intent = new Intent(getContext(), PermissionActivity.class);
                    startActivity(intent);
                    break;
                }
                default:
                    // Passes the original tab text, not the encoded key, so a name ending in
                    // Activity arrives here unencoded.
                    BottomTabManager.getInstance().putValue(tab);
                    break;
            }
        } catch (Exception e) {
            return;
        }
        trackEvent("ahggcqd");
    }

    /**
     * 获取产品注册天数
     *
     * @return 注册天数
     */
    @JavascriptInterface
    public int getUserRegisterDay() {
        return AppUtils2.getRemainingDays();
    }

    /**
     * 用户登出
     */
    @JavascriptInterface
    public void logout(String removeUser) {
        // Runs on the calling thread rather than through runWithActivity, after checking that the
        // host is still alive. Only removeUser "1" passes true to logout.
        if (isActivityGone()) {
            return;
        }
        SdkLoginManager.getInstance().logout(getActivity(), "1".equals(removeUser));
        trackEvent("qdrbnte");
    }

    /**
     * 注册返回
     */
    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // On the UI thread, signals the EventCallback through onShow. onBackPressedFinished is its
        // counterpart and signals through onLoad.
        runWithActivity(activity -> registerBackPressedListener(activity));
        trackEvent("puaboru");
    }

    /**
     * 注册返回
     */
    private void registerBackPressedListener(Activity activity) {
        if (webView != null) {
            webView.onShow();
        }
        trackEvent("pnx");
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // Opens the page in the lifecycle service's top activity rather than this bridge's host,
        // and skips the isActivityGone check used by openWebModuleWithType.
        openWebPage(url, title, ServiceLocator.getLifecycleService().getTopActivity());
        trackEvent("mpgptycm");
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int module, String url, String title) {
        if (isActivityGone()) {
            return;
        }
        // Module 0 opens a plain web page straight away; every other module value is posted to the
        // UI thread and handled by openWebModule.
        if (module == 0) {
            trackEvent("hjavbqlh");
            openWebPage(url, title, ServiceLocator.getLifecycleService().getTopActivity());
        } else {
            runWithActivity(activity -> openWebModule(module, url, title, activity));
        }
    }

    /**
     * 打开网页模块
     *
     * @param webModule 页面类型
     * @param moduleUrl 模块url
     * @param title     标题
     * @param activity  Activity
     */
    private void openWebModule(int webModule, String moduleUrl, String title, Activity activity) {
        AppUtils2.reportError(webModule, moduleUrl, title, getActivity());
    }

    /**
     * 打开混合视频广告
     */
    @JavascriptInterface
    public void openMixVideoAd(String fullId, String videoId) {
        runWithActivity(activity -> openMixVideoAdInternal(fullId, videoId, activity));
        trackEvent("mujiqext");
    }

    /**
     * 打开混合视频广告
     *
     * @param activity Activity
     */
    private void openMixVideoAdInternal(String fullId, String videoId, Activity activity) {
        // The ad request is built from the full-screen and video ids and given to the social
        // service together with an AdVideoListener. That listener's onResponse brings the outcome
        // back through onAdVideoResult.
        SocialService socialService = ServiceLocator.getSocialService();
        AdBuilder builder = new AdBuilder(activity);
        trackEvent("ixj");
        socialService.shareText(builder.setTitles(fullId, videoId), new AdVideoListener(this));
    }

    /**
     * 关闭广告
     *
     * @param posId 广告
     */
    @JavascriptInterface
    public void closeAdvertViewInPos(String posId) {
        runWithActivity(activity -> closeAdvertInPos(posId, activity));
        trackEvent("uuvhpkwuqd");
    }

    private void notifyAuthResult(String funName, boolean isSuccess, String error) {
        onBindWechatCallback(isSuccess, error, funName);
    }

    /**
     * 加载广告
     *
     * @param posId 广告
     */
    @JavascriptInterface
    public void loadAdvertViewInPos(String posId) {
        // Unlike closeAdvertViewInPos, this requires JSON with both posId and rawContent set; any
        // other input is ignored without a reply.
        AdError2 info = QfqStringUtil.fromJson(posId, AdError2.class);
        if (info != null && !TextUtils.isEmpty(info.posId) && !TextUtils.isEmpty(info.rawContent)) {
            trackEvent("luyfcf");
            runWithActivity(activity -> loadAdvertInPosInternal(info, activity));
        }
    }

    /**
     * 加载广告
     *
     * @param info     广告
     * @param activity Activity
     */
    private void loadAdvertInPosInternal(AdError2 info, Activity activity) {
        webView.onError(info);
    }

    /**
     * Shows a toast with fixed success text or with the error, then picks the reply by funName. An
     * empty name or bindWechatResult gives bindWechatResult(1 or 0). afterBindAuthPlatform gives
     * afterBindAuthPlatform("1" or "0",""). Any other name gets a JSON object as a quoted string.
     */
    public void onBindWechatCallback(boolean isSuccess, String error, String funName) {
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]", isSuccess, error, funName);
        trackEvent("qwtbw");
        ToastUtils2.showToast(getContext(), isSuccess ? "微信绑定成功" : error);
        if (TextUtils.isEmpty(funName) || "bindWechatResult".equals(funName)) {
            if (webView != null) {
                webView.onEvent(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", isSuccess ? 1 : 0));
            } else {
                trackEvent("evinbdlikq");
            }

        } else if ("afterBindAuthPlatform".equals(funName)) {
            if (webView != null) {
                webView.onEvent(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", isSuccess ? "1" : "0", ""));
            }
        } else {
            JSONObject object = new JSONObject();
            try {
                trackEvent("tfrbujgehi");
                object.put("result", isSuccess ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            trackEvent("iqhoihx");
            if (webView != null && isFunctionName(funName)) {
                // For funName "onBind" and success, the page receives
                // javascript:onBind("{\"result\":\"1\"}"), a string it must parse itself. A name
                // rejected by isFunctionName gets no reply.
                webView.onEvent(String.format(Locale.ENGLISH, "javascript:%s(%s)", funName, JSONObject.quote(object.toString())));
            }
        }
    }

    /**
     * Accepts dotted JavaScript identifiers such as app.cb or _done$. Rejects null, empty text, a
     * leading digit, spaces and brackets; for example, "a.b()" and "1cb" both fail.
     */
    private static boolean isFunctionName(String name) {
        return name != null
                && name.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*");
    }

    @JavascriptInterface
    public void checkUpdate() {
        runWithActivity(activity -> ServiceHolder.getService().checkUpdate(activity, true));
        trackEvent("qixnovkvao");
    }

    @JavascriptInterface
    public void cacheInteraction(String posId) {
        // Each cache call runs on the calling thread with whatever getActivity returns, without
        // runWithActivity or an isActivityGone check.
        AdCacheUtil.loadInteractionAdDefault(getActivity(), posId);
        trackEvent("qcfouiskm");
    }

    @JavascriptInterface
    public void cacheVideo(String posId) {
        AdCacheUtil.preloadVideoAd(getActivity(), posId);
        trackEvent("snlxpdh");
    }

    @JavascriptInterface
    public void cacheFullscreen(String fullId) {
        AdCacheUtil.loadFullscreenAdDefault(getActivity(), fullId);
        trackEvent("rcynw");
    }

    @JavascriptInterface
    public void cacheFeed(String posId) {
        AdCacheUtil.loadFeedAdDefault(getActivity(), posId);
        trackEvent("dpo");
    }

    @JavascriptInterface
    public void cacheMixVideo(String videoId, String fullId) {
        // Caches both parts that openMixVideoAd later uses: the video ad by videoId and the
        // full-screen ad by fullId.
        AdCacheUtil.preloadVideoAd(getActivity(), videoId);
        trackEvent("wrqfw");
        AdCacheUtil.loadFullscreenAdDefault(getActivity(), fullId);
    }

    /**
     * 获取设备信息
     *
     * @return 设备信息
     */
    @JavascriptInterface
    public String getDeviceInfo() {
        // Once built, the JSON is returned unchanged, so screen size, density and channel values
        // are read only once per bridge.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            return deviceInfoCache;
        }
        trackEvent("cgiaphxfrf");
        Map<String, Object> params = new HashMap<>();
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("brand", Build.BRAND);
        params.put("model", Build.MODEL);
        trackEvent("twc");
        params.put("device", Build.DEVICE);
        params.put("supportAbi", Build.SUPPORTED_ABIS);
        // Screen metrics read activityRef directly, so an activity must still be referenced even
        // when the bridge is hosted by a fragment.
        params.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        params.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        trackEvent("yqgr");
        params.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        params.put("notchBarHeight", AppUtils2.getStatusBarHeight(activityRef.get()));
        params.put("isNotch", AppUtils2.hasNotch(activityRef.get()));
        params.put("debug", SdkLoginManager.getInstance().getConfig().isDebug());
        trackEvent("hwa");
        params.put("channel", SdkLoginManager.getInstance().getConfig().getChannel());
        params.put("reallyChannel", AppUtils2.getDeviceId());
        params.put("umengChannel", ChannelUtils.getChannel(getContext()));
        params.put("checkedPrivacyChannel", SdkLoginManager.getInstance().getConfig().isPrivacyChecked());
        trackEvent("tuwygps");
        deviceInfoCache = QfqStringUtil.toJson(params);
        return deviceInfoCache;
    }

    public Activity getActivity() {
        // While a fragment is referenced, returns that fragment's current activity, which
        // Fragment.getActivity gives as null when the fragment is not attached; otherwise returns
        // the activity reference.
        if (fragmentRef.get() != null) {//fragment
            return fragmentRef.get().getActivity();
        } else {
            trackEvent("aew");
            return activityRef.get();
        }
    }

    /**
     * 显示小组件
     */
    @JavascriptInterface
    public void showPodAd(String unitId) {
        if (isActivityGone()) {
            return;
        }
        AdShowHelper.preloadAd(getActivity(), unitId, true);
        trackEvent("sfv");
    }

    /**
     * 加载插屏广告
     */
    @JavascriptInterface
    public void loadIntAd(String interactionType, String posId, String screenType) {
        if (isActivityGone()) {
            return;
        }
        trackEvent("urdikoim");
        // interactionType must be an integer string, or Integer.valueOf throws
        // NumberFormatException. Boolean.valueOf yields true only for "true" in any letter case.
        // For example, ("2", "p1", "TRUE") shows type 2 with true, and "yes" gives false.
        AdShowHelper.showInteractionAd(getActivity(), Integer.valueOf(interactionType), posId, Boolean.valueOf(screenType));
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Same value as notchBarHeight in getDeviceInfo, but read fresh on each call.
        return AppUtils2.getStatusBarHeight(activityRef.get());
    }

    /**
     * A fragment host counts as gone when the fragment is detached or its activity is missing,
     * destroyed or finishing. An activity host counts as gone when the reference is cleared or the
     * activity is finishing or destroyed.
     */
    public boolean isActivityGone() {
        if (fragmentRef.get() != null) {//fragment
            trackEvent("crkaqothoa");
            return fragmentRef.get().isDetached() || fragmentRef.get().getActivity() == null || fragmentRef.get().getActivity().isDestroyed() || fragmentRef.get().getActivity().isFinishing();
        } else {
            return activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }

    }

    @JavascriptInterface
    public void openActivity(String funName, String url) {
        // Routes through switchTab, so funName goes through the same Base64 and key matching.
        switchTab(funName);
        trackEvent("uxssmg");
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdModels.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        trackEvent("serwga");
        // Returns an empty string, not null, while the ad SDK has no config.
        return config == null ? "" : config.getPlatform_str();
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runWithActivity(activity -> notifyBackPressed(activity));
        trackEvent("dgihtgpo");
    }

    private void notifyBackPressed(Activity activity) {
        if (webView != null) {
            // Lets the EventCallback know the page has finished its back handling.
            webView.onLoad();
        }
        trackEvent("xshvuwe");
    }


    /**
     * Fragment context while a fragment is held; otherwise the activity's application context,
     * which assumes activityRef still holds an activity.
     */
    public Context getContext() {
        if (fragmentRef.get() != null) {//fragment
            return fragmentRef.get().getContext();
        } else {
            return activityRef.get().getApplicationContext();
        }

    }

    /**
     * Starts the activity from the fragment when one is referenced, otherwise from the activity.
     * Unlike getActivity, this null-checks the references themselves, and it does nothing when
     * neither is held.
     */
    public void startActivity(Intent intent) {
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            trackEvent("hrrmikbr");
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }
    }


    @Override
    public void runWithActivity(UiTaskHost.UiTask task) {
        // Always uses activityRef, even for fragment hosts, and skips silently when the activity
        // or the task is null.
        Activity runActivity = activityRef != null ? activityRef.get() : null;
        trackEvent("koge");
        if (runActivity != null && task != null) {
            Activity runCopy = runActivity;
            runActivity.runOnUiThread(() -> {
                // Checked again inside the posted runnable because the activity can finish between
                // posting and running.
                if (runCopy.isFinishing() || runCopy.isDestroyed()) {
                    return;
                }
                if (task != null) {
                    trackEvent("tuirahq");
                    task.execute(runCopy);
                }
            });
        }
        trackEvent("nchjf");
    }


}
