package app.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.adsdk.client.core.bean.AdConfigBean;
import com.adsdk.client.core.bean.RemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ad.feed.view.TabBumpView;
import app.ads2.AdManager2;
import app.scanner.feature.main.MainActivity;
import lorveno.AdRequest;
import vch.qqf.common.utils.QfqStringUtil;

/** Which bottom navigation the home shows: the open app's list, else the channel's, else the review list. */
@RunWith(RobolectricTestRunner.class)
public class TabManagerTest {
    private static final String CONFIG = "{"
            + "\"bottomNavigationList\":{\"list\":[{\"name\":\"QFQ_INDEX\"}]},"
            + "\"verifyBottomNavigationList\":{\"list\":[{\"name\":\"QFQ_SCAN_AUDIT\"}]},"
            + "\"channelNavigationList\":[{\"channel\":[\"oppo\"],\"list\":[{\"name\":\"QFQ_TOOL_INDEX\"}]},"
            + "{\"channel\":[\"huawei\"],\"list\":[{\"name\":\"QFQ_AI\"}]}]}";

    @After
    public void reset() {
        AdManager2.getInstance().setAdConfig(null);
        TabManager.getInstance().setEnabled(false);
        TabManager.getInstance().setBottomNavList(null);
    }

    private static String firstTab(RemoteConfig.BottomNavigationList list) {
        return String.valueOf(list.getList().get(0).get("name"));
    }

    private static void onChannel(String channel) {
        AdManager2.getInstance().init(RuntimeEnvironment.getApplication(), new AdRequest.Builder().withChannel(channel).build());
    }

    @Test
    public void reviewModePicksTheChannelsListElseTheReviewList() {
        RemoteConfig config = QfqStringUtil.fromJson(CONFIG, RemoteConfig.class);
        onChannel("huawei");
        assertEquals("QFQ_AI", firstTab(TabManager.getInstance().selectBottomNavigation(config)));
        onChannel("xiaomi");
        assertEquals("QFQ_SCAN_AUDIT", firstTab(TabManager.getInstance().selectBottomNavigation(config)));
        assertNull(TabManager.getInstance().selectBottomNavigation(null));
    }

    @Test
    public void theOpenAppShowsTheMainListUnlessTabsAreSwitchedToChannels() {
        RemoteConfig config = QfqStringUtil.fromJson(CONFIG, RemoteConfig.class);
        onChannel("huawei");
        AdManager2.getInstance().setAdConfig(new AdConfigBean().new AdConfigModel());
        assertEquals("QFQ_INDEX", firstTab(TabManager.getInstance().selectBottomNavigation(config)));
        TabManager.getInstance().setEnabled(true);
        assertEquals("QFQ_AI", firstTab(TabManager.getInstance().selectBottomNavigation(config)));
    }

    /** A tab page that loads ahead of its selection goes in hidden when a later tab is the default. */
    @Test
    public void aPreloadedTabBeforeTheDefaultTabStaysHidden() {
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"defaultIndexV2\":1,\"list\":[{\"name\":\"QFQ_WEB\",\"title\":\"首页\","
                + "\"url\":\"about:blank\",\"supportPreloading\":1},{\"name\":\"QFQ_INDEX\",\"title\":\"扫一扫\"}]}", RemoteConfig.BottomNavigationList.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.setReadyState(true); // what the login, which stops at the ad SDK's config, would set
        home.showHomeLayout();
        ShadowLooper.idleMainLooper();
        assertEquals("QFQ_INDEX", home.getCurrentPageModule().getConfig().getName());
        assertTrue(TabManager.getInstance().getModules().get(0).getFragment().isHidden());
    }

    /** A tab that lets its bar overflow but names no background colour still shows the home. */
    @Test
    public void anOverflowingTabWithoutBackgroundColourShowsTheHome() {
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"扫一扫\","
                + "\"ext\":{\"clipChildren\":false}}]}", RemoteConfig.BottomNavigationList.class));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.setReadyState(true);
        home.showHomeLayout();
        ShadowLooper.idleMainLooper();
        assertEquals("QFQ_INDEX", home.getCurrentPageModule().getConfig().getName());
    }

    /** A later navigation without a protruding tab gives the bar its plain height again. */
    @Test
    public void aLaterNavigationWithoutAProtrudingTabIsNotTall() {
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"扫一扫\","
                + "\"protruding\":true}]}", RemoteConfig.BottomNavigationList.class));
        TabManager.getInstance().initModules(RuntimeEnvironment.getApplication());
        assertTrue(TabManager.getInstance().hasProtruding());
        TabManager.getInstance().setBottomNavList(QfqStringUtil.fromJson("{\"list\":[{\"name\":\"QFQ_INDEX\",\"title\":\"扫一扫\"}]}",
                RemoteConfig.BottomNavigationList.class));
        TabManager.getInstance().initModules(RuntimeEnvironment.getApplication());
        assertFalse(TabManager.getInstance().hasProtruding());
    }

    /** The tab bar's bump background draws itself, with or without a background drawable. */
    @Test
    public void theTabBumpViewDraws() {
        assertFalse(new TabBumpView(RuntimeEnvironment.getApplication()).willNotDraw());
    }
}
