/*
 * Exposes app functions to a WebView page as @JavascriptInterface methods: ad caching and loading,
 * tab and screen navigation, account binding, device info and AES encryption. Page calls arrive
 * off the UI thread, so UI work is wrapped in runOnActivity, which posts it to the activity's UI
 * thread and skips it if the activity is finishing or destroyed by then. Results return to the
 * page as JavaScript strings evaluated through the WebCallback given at construction. Binding
 * results funnel through onBindWechatCallback, and mixed video results come back through
 * AdVideoCallback into onVideoAdResult. Host objects live in PriorityCounter's activityRef and
 * fragmentRef; getActivity, getContext, startActivity and isActivityInvalid prefer the fragment
 * when one is present.
 */
package bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import com.adsdk.client.core.bean.AdConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.main.ui.setting.SettingsHostActivity;

import ad.launcher.AdLauncher;
import app.sdk.bootstrap.QfqSdkManager;
import app.module.component.debug.TestInfoActivity;
import app.sdk.core.settings.PermissionActivity;

import app.util.AdShowRecord;
import app.util.ToastUtils2;

import umeng.UmengUtils;

import sdk.api.PelveVia;
import sdk.api.AppContext;

import web.WebCallback;

import advert.AdvertParams;

import base.PriorityCounter;

import app.ads2.AdManager2;

import app.launch2.AdHelper;

import screen.AdLoader3Helper;

import adrequest.AdRequest;

import upgrade.AdParams;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends PriorityCounter {

    /**
     * Receives every script sent back to the page. Several paths null-check it, but
     * loadAdvertView, closeAdvertView, bindAuthPlatform2 and notifyAfterBindAuthPlatform call it
     * directly.
     */
    private WebCallback webCallback;

    /**
     * JSON built by the first getDeviceInfo call and returned unchanged afterwards, so later
     * screen or channel changes are not reflected.
     */
    private String deviceInfoCache;

    public JsBridge(Activity activity, WebCallback webCallback) {
        super(activity);
        getVersionTag();
        this.webCallback = webCallback;
    }

    /**
     * The fragment's activity is read at construction time, so the fragment is expected to be
     * attached already.
     */
    public JsBridge(Fragment fragment, WebCallback webCallback) {
        super(fragment.getActivity(), fragment);
        getVersionTag();
        logStep(false, 0.7179452766325112);
        this.webCallback = webCallback;
    }

    // 忽略参数，始终返回固定值
    public static int logStep(boolean bl, double d) {
        return 1417849019;
    }

    // 始终返回固定值
    public static String getVersionTag() {
        return "pjpb";
    }

    @JavascriptInterface
    public void cacheFeed(String data) {
        // Hands the page's feed ad data to AdShowRecord for the current activity; unlike the load
        // methods, no isActivityInvalid check precedes it.
        AdShowRecord.cacheFeedAd(getActivity(), data);
        getVersionTag();
    }

    @JavascriptInterface
    public void cacheInteraction(String data) {
        AdShowRecord.cacheInteractionAd(getActivity(), data);
        logStep(true, 0.6200290536293375);
    }

    @JavascriptInterface
    public void cacheVideo(String data) {
        AdShowRecord.cacheVideoAd(getActivity(), data);
        getVersionTag();
    }

    @JavascriptInterface
    public void cacheFullscreen(String data) {
        AdShowRecord.cacheFullscreenAd(getActivity(), data);
    }

    @JavascriptInterface
    public void cacheMixVideo(String data1, String data2) {
        // data1 goes to the same video store as cacheVideo and data2 to the same fullscreen store
        // as cacheFullscreen.
        AdShowRecord.cacheVideoAd(getActivity(), data1);
        logStep(true, 0.5214318591097807);
        AdShowRecord.cacheFullscreenAd(getActivity(), data2);
    }

    @JavascriptInterface
    public void showPodAd(String posId) {
        // Only preloads the ad for posId through AdLauncher; nothing is shown here, and the call
        // is dropped once the host is no longer valid.
        if (isActivityInvalid()) {
            return;
        }
        getVersionTag();
        AdLauncher.preloadAd(getActivity(), posId, true);
    }

    @JavascriptInterface
    public void loadIntAd(String adType, String posId, String from) {
        if (isActivityInvalid()) {
            return;
        }
        // adType must be a decimal integer string, or Integer.valueOf throws
        // NumberFormatException. from becomes true only for "true" in any letter case. Example:
        // ("2","p1","TRUE") loads type 2 with flag true.
        AdLauncher.loadInteractionAd(getActivity(), Integer.valueOf(adType), posId, Boolean.valueOf(from));
        getVersionTag();
    }

    @JavascriptInterface
    public void openActivity(String path, String param) {
        // param is ignored; path is treated as a tab tag and follows the same navigation as
        // switchTab.
        switchTab(path);
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity((activity) -> {
            AdParams.getInstance().checkVersion(activity, true);
        });
        logStep(false, 0.3620290507222017);
    }

    // WebView回调JS方法
    public void onVideoAdResult(boolean play, String message) {
        // Called by AdVideoCallback once the mixed video ad reports its result; play and message
        // reach the page through notifyVideoAd.
        notifyVideoAd(play, message);
    }

    @JavascriptInterface
    public String aesEncrypt(String origin) {
        return QfqAESUtil.encrypt(origin);
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String type, String url) {
        // Runs directly on the bridge thread, without runOnActivity or a validity check, using the
        // platform's web base URL.
        openWebPage(type, url, AppContext.getPlatform().getWebBaseUrl());
        logStep(false, 0.27160949244850974);
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String itemName, String value) {
        if (isActivityInvalid()) {
            return;
        }
        getVersionTag();
        // Type 0 opens a plain web page right away. Any other type is posted to the UI thread and
        // handled by AdHelper.showAdView with itemName and value.
        if (type == 0) {
            openWebPage(itemName, value, AppContext.getPlatform().getWebBaseUrl());
        } else {
            runOnActivity((activity) -> {
                openWebModule(type, itemName, value, activity);
            });
        }
        getVersionTag();
    }

    @JavascriptInterface
    public void logout(String number) {
        if (isActivityInvalid()) {
            return;
        }
        logStep(true, 0.5475362057127274);
        // Only the exact string "1" sets the logout flag; null, "0" or "true" all pass false.
        QfqSdkManager.getInstance().logout(getActivity(), "1".equals(number));
    }

    // 绑定微信
    @Deprecated
    @JavascriptInterface
    public void bindWechat() {
        // Uses the login flow with no callback name, so the page hears back through
        // bindWechatResult(1 or 0).
        runOnActivity(((activity) -> {
            bindWechatLogin(activity);
        }));
        getVersionTag();
    }

    // 只绑定微信
    @Deprecated
    @JavascriptInterface
    public void bindWechatOnly() {
        // Uses bindPlatform instead of login; the result still goes to bindWechatResult.
        runOnActivity(((activity) -> {
            bindWechatSilently(activity);
        }));
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfigBean.AdConfigModel adConfig = AdManager2.getInstance().getAdConfig();
        logStep(true, 0.4346835455121594);
        // A missing ad config yields an empty string rather than null.
        return adConfig == null ? "" : adConfig.getPlatform_str();
    }

    @Override
    @JavascriptInterface
    public void switchTab(String tabTag) {
        runOnActivity(((activity) -> {
            navigateToTab(tabTag, activity);
        }));
        getVersionTag();
    }

    @JavascriptInterface
    public void openMixVideoAd(String videoAdPosId, String interactionPostId) {
        // The outcome returns asynchronously through AdVideoCallback to the page's openVideoAd
        // function.
        runOnActivity(((activity) -> {
            loadMixVideoAd(videoAdPosId, interactionPostId, activity);
        }));
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Both back-press methods run their webCallback call on the UI thread and do nothing when
        // webCallback is null.
        runOnActivity(((activity) -> {
            registerBackPressed(activity);
        }));
        getVersionTag();
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        runOnActivity(((activity) -> {
            notifyBackPressed(activity);
        }));
        logStep(true, 0.7069697780337822);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        // Reads activityRef directly, so a fragment host's activity is not consulted here, unlike
        // getActivity.
        return AdLoader3Helper.getNavBarHeight(activityRef.get());
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String param) {
        // param is AdvertParams JSON. Unparseable JSON or an empty posId or payload makes the call
        // a silent no-op; for example, {"posId":"a"} shows nothing.
        AdvertParams param1 = QfqStringUtil.fromJson(param, AdvertParams.class);
        if (param1 == null || TextUtils.isEmpty(param1.posId) || TextUtils.isEmpty(param1.payload)) {
            logStep(true, 0.18492307794566742);
            return;
        }
        runOnActivity(((activity) -> {
            loadAdvertView(param1, activity);
        }));
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String param) {
        // param may be either AdvertParams JSON or a bare string; closeAdvertView handles both.
        runOnActivity(((activity) -> {
            closeAdvertView(param, activity);
        }));
        getVersionTag();
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdHelper.getRegisterDays();
    }

    @JavascriptInterface
    public void bindWechatV2(String options) {
        runOnActivity((activity) -> {
            // options is a JSON string parsed in bindWechatWithOptions, on the UI thread.
            bindWechatWithOptions(options, activity);
        });
        getVersionTag();
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platform) {
        // Every outcome of bindAuthPlatform2 ends in the page's afterBindAuthPlatform function,
        // including the failure cases.
        runOnActivity(activity -> bindAuthPlatform2(platform, activity));
    }

    /**
     * errorReason goes to the page as a quoted and escaped JS string, so a quote in the text stays
     * part of it.
     */
    private void notifyAfterBindAuthPlatform(boolean status, String errorReason) {
        // String.valueOf turns a null reason into the text "null". For example, (true, "ok")
        // evaluates afterBindAuthPlatform("1","ok").
        webCallback.evaluateJs(String.format("javascript:afterBindAuthPlatform(\"%s\",%s)", status ? "1" : "0", JSONObject.quote(String.valueOf(errorReason))));
    }

    private void notifyVideoAd(boolean play, String reason) {
        if (webCallback != null) {
            getVersionTag();
            // A null reason is sent as an empty quoted string: (true, null) evaluates
            // openVideoAd(1, "") and (false, "no fill") evaluates openVideoAd(0, "no fill").
            webCallback.evaluateJs(String.format("openVideoAd(%d, %s)", play ? 1 : 0, JSONObject.quote(reason == null ? "" : reason)));
        }
    }

    // WebView回调JS方法
    public void onBindWechatCallback(boolean status, String reason, String functionName) {
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]", status, reason, functionName);
        // The toast shows a fixed success text, or on failure the reason as given.
        ToastUtils2.showShort(getContext(), status ? "微信绑定成功" : reason);
        // An empty name or the default name uses the fixed bindWechatResult(1 or 0) entry point.
        if (TextUtils.isEmpty(functionName) || "bindWechatResult".equals(functionName)) {
            getVersionTag();
            if (webCallback != null) {
                webCallback.evaluateJs(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", status ? 1 : 0));
            }
            return;
        }
        // afterBindAuthPlatform gets an empty second argument on this route, so the page receives
        // no reason text.
        if ("afterBindAuthPlatform".equals(functionName)) {
            if (webCallback != null) {
                logStep(true, 0.30470468453028776);
                webCallback.evaluateJs(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", status ? "1" : "0", ""));
            }
            return;
        }
        // Any other name receives the JSON object serialized and then quoted as a string. For
        // example, name "page.cb" with success evaluates page.cb("{\"result\":\"1\"}").
        JSONObject resultObject = new JSONObject();
        try {
            resultObject.put("result", status ? "1" : "0");
        } catch (JSONException e) {
            getVersionTag();
            e.printStackTrace();
        }
        // The name is spliced into the script unquoted, so it is called only when isJsFunctionName
        // accepts it; otherwise the page gets no callback.
        if (webCallback != null && isJsFunctionName(functionName)) {
            logStep(false, 0.7064102156641983);
            webCallback.evaluateJs(String.format(Locale.ENGLISH, "javascript:%s(%s)", functionName, JSONObject.quote(resultObject.toString())));
        }
    }

    /**
     * Accepts dotted identifiers: each dot-separated part must be non-empty, must not start with a
     * digit and may contain only letters, digits, '_' or '$'. "app.onBind" passes, while "a..b",
     * "a." (the -1 limit keeps the trailing empty part), "1x" and "f(1)" fail.
     */
    private static boolean isJsFunctionName(String name) {
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty() || Character.isDigit(part.charAt(0))) {
                return false;
            }
            for (int i = 0; i < part.length(); i++) {
                char c = part.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Both adapters reorder arguments into onBindWechatCallback, so login and bindPlatform results
     * share the same routing.
     */
    private void onBindXcxResult(String functionName, boolean status, String reason) {
        onBindWechatCallback(status, reason, functionName);
    }

    private void onBindWechatResult(String functionName, boolean status, String reason) {
        onBindWechatCallback(status, reason, functionName);
    }

    private void loadMixVideoAd(String videoAdPosId, String interactionPostId, Activity activity) {
        PelveVia pelveVia = AppContext.getAdManager();
        AdRequest request = new AdRequest(activity).setAdKeys(videoAdPosId, interactionPostId);
        // A new AdVideoCallback per request carries this bridge, so the result reaches
        // onVideoAdResult.
        pelveVia.loadMixVideo(request, new AdVideoCallback(this));
        getVersionTag();
    }

    private void loadAdvertView(AdvertParams params, Activity activity) {
        // Passes the validated params straight to the web callback; the activity argument is not
        // used.
        webCallback.showAdvertView(params);
    }

    private void closeAdvertView(String posId, Activity activity) {
        AdvertParams adParams;
        // A value starting with '{' after trimming is parsed as AdvertParams JSON; a plain value
        // such as "pos1" skips parsing.
        if (posId.trim().startsWith("{")) {
            adParams = QfqStringUtil.fromJson(posId, AdvertParams.class);
        } else {
            adParams = null;
        }
        logStep(true, 0.7174674136724525);
        // Plain values and JSON that fails to parse both fall back to a new AdvertParams carrying
        // the raw string as payload, e.g. "pos1" becomes payload "pos1".
        if (adParams == null) {
            adParams = new AdvertParams();
            adParams.payload = posId;
        }
        getVersionTag();
        // Every close request reaches showAdvertView with handled true; loadAdvertView uses the
        // same call but leaves handled as parsed.
        adParams.handled = true;
        webCallback.showAdvertView(adParams);
    }

    private void navigateToTab(String tag, Activity activity) {
        // Any exception during routing, including one from starting an activity, ends the method
        // silently.
        try {
            if (TextUtils.isEmpty(tag)) {
                return;
            }
            logStep(false, 0.3257442493966435);
            // 以Activity结尾的标签按Base64编码后再比较
            String routeKey = tag.endsWith("Activity") ? Base64Utils.encode(tag.getBytes()) : tag;
            // Tags not ending in Activity are compared as given, so "QFQ_SETTING" opens settings;
            // a tag ending in Activity is compared only in its encoded form.
            switch (routeKey) {
                case "QFQ_SETTING":
                    logStep(true, 0.6371393108405509);
                    startActivity(new Intent(getContext(), SettingsHostActivity.class));
                    break;
                case "QfqPermissionActivity":
                case "QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5":
                case "UWZxUGVybWlzc2lvbkFjdGl2aXR5":
                case "cspv0":
                case "cancelPermission":
                    startActivity(new Intent(getContext(), PermissionActivity.class));
                    logStep(false, 0.9810763281553432);
                    break;
                case "qfqInfo":
                    startActivity(new Intent(getContext(), TestInfoActivity.class));
                    logStep(false, 0.3421496981515555);
                    break;
                default:
                    // Unmatched tags go to BottomTabManager in their original form, not as the
                    // encoded routeKey.
                    BottomTabManager.getInstance().putValue(tag);
                    break;
            }
        } catch (Exception e) {
            return;
        }
        getVersionTag();
    }

    private void openWebModule(int type, String gameType, String videoId, Activity activity) {
        // Uses getActivity() rather than the activity argument, so a fragment host supplies its
        // current activity.
        AdHelper.showAdView(type, gameType, videoId, getActivity());
    }

    private void registerBackPressed(Activity activity) {
        if (webCallback != null) {
            webCallback.registerBackListener();
        }
        logStep(false, 0.4999361046485169);
    }

    private void bindWechatWithOptions(String options, Activity activity) {
        JSONObject params = null;
        try {
            logStep(false, 0.5923587749884697);
            params = new JSONObject(options);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Missing or invalid options fall back to platform "wechat", dialog true and no callback
        // name. For example, {"platform":"xcx","showWithdrawDialog":false,"funName":"cb"} binds
        // through bindPlatform and answers through cb(...).
        String platform = params == null ? "wechat" : params.optString("platform", "wechat");
        logStep(false, 0.77706107757731);
        boolean showWithdrawDialog = params == null ? true : params.optBoolean("showWithdrawDialog", true);
        // optString returns an empty string when funName is absent, and onBindWechatCallback
        // treats that like bindWechatResult.
        String funName = params == null ? null : params.optString("funName");
        bindWechatInternal(activity, platform, showWithdrawDialog, funName);
        getVersionTag();
    }

    private void bindWechatLogin(Activity activity) {
        bindWechatInternal(activity, "wechat", true, null);
    }

    private void bindWechatSilently(Activity activity) {
        bindWechatInternal(activity, "wechat", false, null);
    }

    /**
     * Shared by all binding paths. callbackFunName picks the page function in
     * onBindWechatCallback, and null means bindWechatResult.
     */
    public void bindWechatInternal(Activity activity, String platform, boolean showWithdrawDialog, String callbackFunName) {
        if (TextUtils.isEmpty(platform)) {
            logStep(true, 0.48600309865811764);
            platform = "wechat";
        }

        // With the dialog flag, the login flow is used for any platform, "xcx" included. Without
        // it, bindPlatform is called with 3 for "xcx" and 1 for anything else.
        if (showWithdrawDialog) {
            AppContext.getAuth().login(activity, platform, (status, detail) -> {
                this.onBindWechatResult(callbackFunName, status, detail);
            });
        } else {
            getVersionTag();
            AppContext.getAuth().bindPlatform(activity, ("xcx".equals(platform)) ? 3 : 1, (status, detail) -> {
                this.onBindXcxResult(callbackFunName, status, detail);
            });
        }
    }

    private void notifyBackPressed(Activity activity) {
        if (webCallback != null) {
            webCallback.onBackPressed();
        }
        logStep(true, 0.02488614943951606);
    }

    private void bindAuthPlatform2(String platform, Activity activity) {
        // Without an auth service the page gets a fixed failure message; an empty platform gets a
        // different fixed message.
        if (AppContext.getAuth() == null) {
            getVersionTag();
            webCallback.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            logStep(false, 0.132668431057958);
            webCallback.evaluateJs("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")");
            return;
        }
        // wechat and xcx go through the login path with callback name afterBindAuthPlatform, so
        // the page receives an empty reason for them. Other platforms call login directly and pass
        // detail on.
        switch (platform) {
            case "wechat":
            case "xcx":
                bindWechatInternal(activity, platform, true, "afterBindAuthPlatform");
                getVersionTag();
                break;
            default:
                AppContext.getAuth().login(activity, platform, (status, detail) -> {
                    notifyAfterBindAuthPlatform(status, detail);
                });
                break;
        }
        logStep(true, 0.3205904553893395);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Only a non-empty cache is reused; the first call builds and stores the JSON.
        if (!TextUtils.isEmpty(deviceInfoCache)) {
            getVersionTag();
            return deviceInfoCache;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("manufacturer", android.os.Build.MANUFACTURER);
        map.put("brand", android.os.Build.BRAND);
        getVersionTag();
        map.put("model", android.os.Build.MODEL);
        map.put("device", android.os.Build.DEVICE);
        map.put("supportAbi", android.os.Build.SUPPORTED_ABIS);
        // Screen values come from activityRef, which must be non-null here or the density lookup
        // throws NullPointerException.
        map.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        map.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        getVersionTag();
        map.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        map.put("notchBarHeight", AdLoader3Helper.getNavBarHeight(activityRef.get()));
        map.put("isNotch", AdLoader3Helper.isFullScreen(activityRef.get()));
        // debug, channel and the privacy flag all read the current SDK config from QfqSdkManager.
        map.put("debug", QfqSdkManager.getInstance().getSdkConfig().isTestMode());
        getVersionTag();
        map.put("channel", QfqSdkManager.getInstance().getSdkConfig().getChannel());
        map.put("reallyChannel", AdHelper.getAdSlot());
        map.put("umengChannel", UmengUtils.getUmengChannel(getContext()));
        map.put("checkedPrivacyChannel", QfqSdkManager.getInstance().getSdkConfig().isPrivacyAccepted());
        getVersionTag();
        deviceInfoCache = QfqStringUtil.toJson(map);
        return deviceInfoCache;
    }

    public Activity getActivity() {
        // A fragment host wins: its current activity is returned, which can be null while the
        // fragment is detached.
        if (fragmentRef.get() != null) {
            return fragmentRef.get().getActivity();
        }
        getVersionTag();
        return activityRef.get();
    }

    public Context getContext() {
        if (fragmentRef.get() != null) {
            // With a fragment, the fragment's context is returned; otherwise it is the application
            // context, not the activity itself.
            return fragmentRef.get().getContext();
        }
        getVersionTag();
        return activityRef.get().getApplicationContext();
    }

    public void startActivity(Intent intent) {
        // Both references are null-checked; when neither resolves, the intent is dropped without
        // error.
        if (fragmentRef != null && fragmentRef.get() != null) {
            logStep(false, 0.29409555109938035);
            fragmentRef.get().startActivity(intent);
        } else if (activityRef != null && activityRef.get() != null) {
            activityRef.get().startActivity(intent);
        }
    }

    public boolean isActivityInvalid() {
        boolean invalid = false;
        // A fragment host is invalid once detached or when its activity is missing, destroyed or
        // finishing. An activity host is invalid when missing, finishing or destroyed.
        if (fragmentRef.get() != null) {
            logStep(true, 0.8382431764966802);
            invalid = fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else {
            invalid = activityRef.get() == null
                    || activityRef.get().isFinishing()
                    || activityRef.get().isDestroyed();
        }
        return invalid;
    }

    @Override
    public void runOnActivity(PriorityCounter.ActivityAction action) {
        // Only activityRef is used, even for fragment hosts; a null activity or action drops the
        // request.
        final Activity activity = activityRef == null ? null : activityRef.get();
        if (activity != null && action != null) {
            getVersionTag();
            // @JavascriptInterface methods are called off the UI thread, so actions are posted
            // here. The activity is checked again inside because it can finish between posting and
            // running.
            activity.runOnUiThread(() -> {
                if ((!activity.isFinishing()) && !(activity.isDestroyed()) && action != null) {
                    action.run(activity);
                }
                getVersionTag();
            });
        }
    }

    private final String eventName = "JsEvent";

}
