package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adsdk.client.core.bean.RemoteConfig;
import com.app.main.ui.setting.SettingsHostActivity;
import com.blankj.utilcode.util.Utils;
import com.example.sdk.core.activity.WebViewActivity;
import com.example.sdk.core.activity.WebViewActivity2;
import com.scan.extraordinarymd.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import app.core.main.ui.notification.NotificationGuideActivity;
import app.main.module.ui.dialog.model.InstallInfo;
import app.scanner.feature.main.MainActivity;
import app.sdk.core.feature.risk.RiskWarningActivity;
import app.splash.PrivacyActivity;
import app.tabs.TabManager;
import app.user.ApiUrls;
import app.util.WebPageNavigator;
import app.web.bridge.AdJsBridge;
import app.webview.VideoAdWebActivity;
import stubs.server.OwnServer;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import webbridge.WebViewLauncher;

/** The app's web pages: where each opens, the page this machine's server gives for it, and the bridge calls the page makes. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void server() throws Exception {
        OwnServer.start();
        Utils.init(app); // on a device blankj's start-up provider does this for each start of the app
    }

    @After
    public void resetTabs() {
        TabManager.getInstance().setBottomNavList(null);
    }

    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static WebView webViewOf(Activity page) {
        return page.findViewById(R.id.tbsWebview);
    }

    /** The router web activity as UrlRouter opens it; its URL and config keys are hidden (empty here), so the test hands it a page config under that key. */
    private VideoAdWebActivity routerPage(Intent opened) {
        return Robolectric.buildActivity(VideoAdWebActivity.class, new Intent(opened).putExtra("", "{}")).setup().get();
    }

    @Test
    public void theWebTabsPageCallsTheBridgeAndItsLinksOpenInTheRouterPage() throws Exception {
        String url = ApiUrls.getWebUrl();
        // The bottom-nav config comes with the ad SDK's config, whose request stops at a hidden header name: the test hands in its list.
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_WEB\",\"title\":\"首页\",\"url\":\"" + url
                + "\",\"ext\":{}},{\"name\":\"QFQ_INDEX\",\"title\":\"扫一扫\"}]}", RemoteConfig.BottomNavigationList.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.setReadyState(true); // what the login, which stops at the same config, would set
        home.showHomeLayout();
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) ((QfqCommonWebFragment) home.getCurrentPageModule().getFragment()).getWebViewInstance().getView();
        WebViewLauncher bridge = (WebViewLauncher) shadowOf(web).getJavascriptInterface("DRQFQ");

        bridge.reloadPage();
        ShadowLooper.idleMainLooper();
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        String html = page(url);
        assertTrue(html, html.contains("DRQFQ.reloadPage()") && html.contains("DRQFQ.switchTab('QFQ_INDEX')"));
        bridge.switchTab("QFQ_INDEX");
        ShadowLooper.idleMainLooper();
        assertEquals("QFQ_INDEX", home.getCurrentPageModule().getConfig().getName());

        String about = ApiUrls.getH5Url() + "page/help/about";
        bridge.switchTab(about);
        ShadowLooper.idleMainLooper();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoAdWebActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(about, opened.getStringExtra("ext_webView_from_url"));
        String aboutPage = page(about);
        assertTrue(aboutPage, aboutPage.contains("<title>关于我们</title>") && aboutPage.contains("DRQFQ.getDeviceInfo()"));
        WebView routerWeb = webViewOf(routerPage(opened));
        AdJsBridge pageBridge = (AdJsBridge) shadowOf(routerWeb).getJavascriptInterface("DRQFQ");
        assertTrue(pageBridge.getDeviceInfo().contains("\"model\":\"" + android.os.Build.MODEL + "\""));
        pageBridge.showRewardVideo("cashout", ""); // before consent the ad SDK has not started: the page is told no video played
        ShadowLooper.idleMainLooper();
        assertEquals("window.dispatchEvent(new CustomEvent('pause',{detail:{}}))", shadowOf(routerWeb).getLastEvaluatedJavascript());
    }

    @Test
    public void theWebTabTakesNoDownloadProgressOnceItsScreenIsClosed() {
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_WEB\",\"title\":\"首页\",\"url\":\""
                + ApiUrls.getWebUrl() + "\",\"ext\":{}}]}", RemoteConfig.BottomNavigationList.class));
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().setReadyState(true);
        screen.get().showHomeLayout();
        ShadowLooper.idleMainLooper();
        WebView web = (WebView) ((QfqCommonWebFragment) screen.get().getCurrentPageModule().getFragment()).getWebViewInstance().getView();
        screen.pause().stop().destroy();
        String shown = shadowOf(web).getLastLoadedUrl();
        // the download's progress broadcast (its action and extra keys are hidden: empty here)
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(new Intent("").putExtra("", new InstallInfo("", "", "progress", "", 50)));
        assertEquals(shown, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theSettingsPrivacyRowOpensThePolicyPageOnTheH5Host() throws Exception {
        SettingsHostActivity settings = Robolectric.buildActivity(SettingsHostActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rows = settings.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        rows.getChildAt(3).performClick();
        Intent opened = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        String url = opened.getStringExtra("");
        assertTrue(url, url.startsWith(ApiUrls.getH5Url() + "page/help/privacy_protocol?r="));
        assertTrue(page(url).contains("<title>隐私政策</title>"));
    }

    @Test
    public void theWebPagesStayOpenWhenTheScreenTurns() {
        // Their URL and config keys are hidden (empty here): the test hands each a page config under that key.
        ActivityController<WebViewActivity> page = Robolectric.buildActivity(WebViewActivity.class, new Intent().putExtra("", "{}")).setup();
        page.recreate();
        assertFalse(page.get().isFinishing());
        ActivityController<WebViewActivity2> page2 = Robolectric.buildActivity(WebViewActivity2.class, new Intent().putExtra("", "{}")).setup();
        page2.recreate();
        assertFalse(page2.get().isFinishing());
    }

    @Test
    public void withdrawingConsentAndClosingTheAccount() throws Exception {
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        WebPageNavigator.openPrivacyPolicyPage(mine);
        Intent opened = shadowOf(mine).getNextStartedActivity();
        assertEquals(DeleteAgreementActivity.class.getName(), opened.getComponent().getClassName());
        // The page reads its URL and config under one hidden key (empty here): the test hands it the config it was given.
        DeleteAgreementActivity withdraw = Robolectric.buildActivity(DeleteAgreementActivity.class,
                new Intent(opened).putExtra("", opened.getStringExtra("ext_webView_pageconfig"))).setup().get();
        ViewGroup column = (ViewGroup) withdraw.getSwipeLayout().getParent();
        TextView button = (TextView) column.getChildAt(column.getChildCount() - 1);
        assertEquals("删除同意政策", button.getText().toString());
        button.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(withdraw).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(DeleteAgreementActivity.REQUEST_PRIVACY_CODE, asked.requestCode);
        assertTrue(asked.intent.getBooleanExtra("SHOW_DISAGREE", false)); // a refusal there resets consent and exits the process

        // The profile page's "注销账号" button calls the bridge's logout with "1".
        String bind = ApiUrls.getH5Url() + "page/member/bind";
        assertTrue(page(bind).contains("DRQFQ.logout('1')"));
        VideoAdWebActivity profile = routerPage(new Intent(app, VideoAdWebActivity.class).putExtra("ext_webView_from_url", bind));
        AdJsBridge profileBridge = (AdJsBridge) shadowOf(webViewOf(profile)).getJavascriptInterface("DRQFQ");
        // A bind that names the page's own callback: this machine has no WeChat, so the page hears {"result":"0"} as one JS string.
        profileBridge.bindWechatV2("{\"funName\":\"onBound\"}");
        ShadowLooper.idleMainLooper();
        assertEquals("javascript:onBound(\"{\\\"result\\\":\\\"0\\\"}\")", shadowOf(webViewOf(profile)).getLastLoadedUrl());
        profileBridge.logout("1");
        assertTrue(QfqPreferencesUtil.getBoolean(app, "logout_close_account", false));
    }

    /** The notification guide, a short window at the screen's bottom, has no action bar over it. */
    @Test
    public void theNotificationGuideHasNoActionBar() {
        NotificationGuideActivity guide = Robolectric.buildActivity(NotificationGuideActivity.class).setup().get();
        assertNull(guide.getSupportActionBar());
    }

    /** The home's start-up opens it once the ad loader clears the account (after the login, which stops at the SDK's config). */
    @Test
    public void theRiskWarningShowsAndItsFeedbackOpensAPage() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RiskWarningActivity.launchSource1Forced(home);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(RiskWarningActivity.class.getName(), opened.getComponent().getClassName());
        // Its extras share one hidden key (empty here), the last a boolean, so it would read mode 0, close and end the process: the test hands it a mode.
        ActivityController<RiskWarningActivity> warning = Robolectric.buildActivity(RiskWarningActivity.class, new Intent(opened).putExtra("", 1)).setup();
        assertFalse(warning.get().isFinishing());
        warning.get().findViewById(R.id.tv_feedback).performClick();
        assertEquals(WebViewActivity2.class.getName(), shadowOf(warning.get()).getNextStartedActivity().getComponent().getClassName());
        warning.destroy();
    }
}
