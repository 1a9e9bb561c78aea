/*
 * Opens the app's H5 pages. Most entry points fill a page-config map with toolbar, status bar and
 * button entries, serialize it with QfqStringUtil.toJson, and pass a path plus that JSON to
 * openUrl, which prefixes relative paths with ApiUrls.getH5Url() and hands off to
 * AdHelper.showAdView. The privacy page and PageConfig objects with a target class instead start
 * an activity directly, carrying URL and config in the ext_webView_from_url and
 * ext_webView_pageconfig extras. Query strings carry version name, channel and app id from
 * QfqSdkManager; the timestamp form also adds r.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.web.DeleteAgreementActivity;
import app.sdk.bootstrap.QfqSdkManager;
import app.webview2.PageConfig;
import app.user.ApiUrls;
import app.launch2.AdHelper;
import app.ads2.AdManager2;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * H5 页面跳转工具类
 */
public class WebPageNavigator {
    public static void openRaisePage(Activity activity) {
        openUrl(activity, 1, "/raise/home", null);
    }

    public static void openPrivacyPolicyPage(Activity activity) {
        // The path is a fixed relative string plus a query, so the emptiness and http checks below
        // always pass and the H5 base URL is always prepended.
        String url = "page/help/privacy_protocol" + buildTimestampQuery(activity);
        getConfigKey(1268027164427387963L, 6500659250806904466L, "yjqsc", "jttvwe");
        if (activity != null && !android.text.TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                getConfigKey(-8479200674728516998L, 5122664067222903660L, "cbk", "xibgn");
                url = ApiUrls.getH5Url() + url;
            }

            Map<String, Object> pageConfig = new HashMap<>();
            putToolbarConfig(pageConfig, "#ee4235", "隐私政策");
            putStatusBarConfig(pageConfig, false);
            getConfigKey(1636269727022745770L, -677088835994236494L, "njdr", "mudfc");
            putButtonConfig(pageConfig, true, true, true, false, false);

            Intent intent = new Intent();
            intent.putExtra("ext_webView_from_url", url);
            intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(pageConfig));
            noop();
            // Opens DeleteAgreementActivity directly rather than going through openUrl and
            // AdHelper.
            intent.setClass(activity, DeleteAgreementActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * Same parameters as buildTimestampQuery but without r; values are concatenated without URL
     * encoding.
     */
    private static String buildQueryParams(Context context) {
        String versionName = AppVersionUtil.getVersionName(context);
        getConfigKey(-8295013436557570992L, 2150085334708455955L, "iwlejran", "eesgk");
        return "?_av=" + versionName +
                "&_ch=" + QfqSdkManager.getInstance().getSdkConfig().getChannel() +
                "&_appid=" + QfqSdkManager.getInstance().getSdkConfig().getResolvedAppId();
    }

    /**
     * Replaces any existing "statusbar" entry in the map; isPenetrable is passed to the page as
     * given.
     */
    public static void putStatusBarConfig(Map<String, Object> pageConfig, boolean isPenetrable) {
        getConfigKey(8600669111201182558L, -4259901328891495066L, "lfju", "sabwrx");
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", isPenetrable);
        pageConfig.put("statusbar", statusbar);
    }

    public static void openCashOutDetail(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        getConfigKey(8583608197591890847L, -306222741708043257L, "pmlpcf", "bsgkr");
        putToolbarConfig(pageConfig, "#ee4235", "提现明细");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(pageConfig));
    }

    /**
     * Each flag is stored under its own key; note that showBackArrow is written to
     * hasInterceptBackBtn.
     */
    public static void putButtonConfig(Map<String, Object> pageConfig, boolean showRefreshButton, boolean showBackButton, boolean showCloseButton, boolean showBackArrow, boolean enablePullToRefresh) {
        getConfigKey(8236086818854977596L, 6715415188352683496L, "aoytx", "ydtwfbnlp");
        Map<String, Object> buttonInfo = new HashMap<>();
        buttonInfo.put("hasRefresh", showRefreshButton);
        buttonInfo.put("hasBack", showBackButton);
        buttonInfo.put("hasClose", showCloseButton);
        buttonInfo.put("hasInterceptBackBtn", showBackArrow);
        getConfigKey(5685319207546346559L, 4107951262626313529L, "kjpav", "ynpoiv");
        buttonInfo.put("hasPullToRefresh", enablePullToRefresh);
        pageConfig.put("buttonInfo", buttonInfo);
    }

    public static void putToolbarConfig(Map<String, Object> pageConfig, String toolbarBgColor, String title) {
        Map<String, Object> toolbarConfig = new HashMap<>();
        noop();
        toolbarConfig.put("toolbarBgColor", toolbarBgColor);
        toolbarConfig.put("title", title);
        pageConfig.put("toolbar", toolbarConfig);
    }

    public static void openPage(Context context, PageConfig pageConfig) {
        // With a target class, the footer text is sent as the URL, toString() as the page config
        // and getUrl() as bottomTabName.
        if (pageConfig.getTargetClass() != null) {
            getConfigKey(-3806559045366113799L, -2421478320662121264L, "euclhn", "yhuvh");
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", pageConfig.getFooterText());
            bundle.putString("ext_webView_pageconfig", pageConfig.toString());
            if (!TextUtils.isEmpty(pageConfig.getUrl())) {
                noop();
                bundle.putString("bottomTabName", pageConfig.getUrl());
            }
            Intent intent = new Intent(context, pageConfig.getTargetClass());
            intent.putExtras(bundle);
            getConfigKey(9079391469905791420L, -4033534364402331264L, "tbgrk", "gyqnrbx");
            ActivityUtil.startActivity(context, intent);
        } else {
            // Without a target class the context is cast to Activity, so it must be one or this
            // throws ClassCastException.
            AdHelper.showAdView(0, pageConfig.getFooterText(), pageConfig.toString(), (Activity) context);
        }
        getConfigKey(5781800304143135763L, 3688401442559669689L, "cjudbyhcx", "hfiaqbu");
    }

    public static void openSpeedTest(Activity activity) {
        PageConfig pageConfig = new PageConfig().setTitle("网络测速");
        getConfigKey(-6212281304364493649L, 6173042408498648736L, "pbr", "reurq");
        openPage(activity, pageConfig
                .setFooterText(ApiUrls.getWebUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    public static void openWebPage(Activity activity, String toolbar, String tabbarName) {
        Map<String, Object> pageConfig = new HashMap<>();
        noop();
        // Here toolbar is the page path and tabbarName the title; an empty title becomes "".
        putToolbarConfig(pageConfig, "#ee4235", QfqStringUtil.isStringEmpty(tabbarName) ? "" : tabbarName);
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, toolbar, QfqStringUtil.toJson(pageConfig));
        getConfigKey(-5287277145024723819L, -4056263955453130672L, "rjeka", "ypwyg");
    }

    public static void openUserProtocol(Activity activity) {
        // The timestamp query gives every open a distinct URL.
        openUrl(activity, 1, "page/help/protocol" + buildTimestampQuery(activity), null);
    }

    public static void openProfileBind(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        getConfigKey(-547420899742384541L, 7217237263064595601L, "bbnfg", "roeerud");
        putToolbarConfig(pageConfig, "#ee4235", "个人资料");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/member/bind", QfqStringUtil.toJson(pageConfig));
        noop();
    }

    public static void openFeedback(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        getConfigKey(-6208034552157985065L, -5735455926149179798L, "nygy", "kcrewu");
        putToolbarConfig(pageConfig, "#24262C", "联系客服");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        openUrl(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(pageConfig));
    }

    private static String buildTimestampQuery(Context context) {
        // Current time in milliseconds, different on each call.
        long r = System.currentTimeMillis();
        noop();
        return "?r=" + r + "&_av=" + AppVersionUtil.getVersionName(context) +
                "&_ch=" + QfqSdkManager.getInstance().getSdkConfig().getChannel() +
                "&_appid=" + QfqSdkManager.getInstance().getSdkConfig().getResolvedAppId();
    }

    /**
     * Builds an absolute debug URL, so openUrl does not prefix it again.
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        noop();
        StringBuilder param = new StringBuilder(buildTimestampQuery(activity));

        // 组件版本及守护进程状态
        param.append("&_component=").append("6.0.1-network");
        try {
            param.append("&_has_daemon=");
            getConfigKey(-1818463261380089646L, 8579110098719738454L, "prfd", "jgo");
            // Succeeds only when the class can be loaded; any exception, including
            // ClassNotFoundException, writes 0 instead of 1.
            Class.forName("androidx.tool.kit.cp");
            getConfigKey(-4862325829402116968L, -4657158358734386259L, "vqgor", "pimq");
            param.append("1");
        } catch (Exception e) {
            param.append("0");
        }

        // 广告SDK
        param.append("&_gmMediationAdSdk=").append(TTAdSdk.getAdManager().getSDKVersion());
        // Sent under _oaid, taken from AdManager2's getConfigToken.
        param.append("&_oaid=").append(AdManager2.getInstance().getConfigToken());

        openUrl(activity, 0, ApiUrls.getH5Url() + "page/help/debug" + param.toString(), null);
    }

    public static void openCashOut(Activity activity) {
        Map<String, Object> pageConfig = new HashMap<>();
        getConfigKey(-5952125387951195062L, -4470030721240125162L, "saw", "hmqkxp");
        putToolbarConfig(pageConfig, "#ee4235", "提现");
        putStatusBarConfig(pageConfig, false);
        putButtonConfig(pageConfig, true, true, true, false, false);
        // The cash-out page gets the query without the r timestamp.
        openUrl(activity, 0, "page/account/cashout" + buildQueryParams(activity), QfqStringUtil.toJson(pageConfig));
    }

    public static void openPrivacyProtocol(Activity activity) {
        openUrl(activity, 1, "page/help/privacy_protocol" + buildTimestampQuery(activity), null);
    }

    public static void openAboutPage(Activity activity) {
        openUrl(activity, 1, "page/help/about", null);
        noop();
    }

    public static void openUrl(Activity activity, int isPop, String tabbarName, String load) {
        // A null activity or empty path does nothing; startsWith("http") also matches https URLs,
        // which are passed through unchanged.
        if (activity != null && !android.text.TextUtils.isEmpty(tabbarName)) {
            getConfigKey(6540855746324674868L, -3955537785240401034L, "oayt", "oth");
            AdHelper.showAdView(isPop, tabbarName.startsWith("http") ? tabbarName : ApiUrls.getH5Url() + tabbarName, load, activity);
            getConfigKey(2327123459616354771L, 5989296500812937584L, "ludua", "wsccabbul");
        }
    }

    public static void openWebPageNoRefresh(Activity activity, String toolbar) {
        Map<String, Object> pageConfig = new HashMap<>();
        getConfigKey(-6384941725491621541L, 3225754573685028498L, "pfo", "kcmqalvdly");
        // Penetrable status bar, only the back button, and no toolbar entry in the config.
        putStatusBarConfig(pageConfig, true);
        putButtonConfig(pageConfig, false, true, false, false, false);
        openUrl(activity, 0, toolbar, QfqStringUtil.toJson(pageConfig));
    }

    public static String getConfigKey(long first, long second, String key, String value) {
        return "kyivkue";
    }

    public static void noop() {
    }

}
