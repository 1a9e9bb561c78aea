package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.QfqFragmentModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import static org.robolectric.Shadows.shadowOf;

/** The rules of the common SDK that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class QfqSdkRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void preferencesStoreReadAndRemoveWithDefaults() {
        assertFalse(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "first", true));
        QfqPreferencesUtil.putBoolean(context, "HAS_SHOW_PRIVACY", true);
        QfqPreferencesUtil.putString(context, "login_wx_openid", "o1");
        assertTrue(QfqPreferencesUtil.getBoolean(context, "HAS_SHOW_PRIVACY"));
        assertEquals("o1", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        assertEquals("", QfqPreferencesUtil.getString(context, "login_wx_openid", ""));
    }

    @Test
    public void throttleRunsOnceAWindowForEachKey() {
        int[] runs = new int[2];
        QfqFunctionUtil.throttle("take_pic", () -> runs[0]++, 800);
        QfqFunctionUtil.throttle("take_pic", () -> runs[0]++, 800);
        QfqFunctionUtil.throttle("other", () -> runs[1]++, 800);
        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
        ShadowSystemClock.advanceBy(Duration.ofMillis(800));
        QfqFunctionUtil.throttle("take_pic", () -> runs[0]++, 800);
        assertEquals(2, runs[0]);
    }

    @Test
    public void statisticsHandTheEventAndItsParamsToTheAppsLoader() throws Exception {
        List<String> sent = new ArrayList<>();
        QfqStatistics.init((key, params) -> sent.add(key + params));
        QfqStatistics.create("scan").params("type", 3).params("desc", "ok").send();
        assertEquals(1, sent.size());
        assertEquals("scan" + new JSONObject("{\"type\":3,\"desc\":\"ok\"}"), sent.get(0));
    }

    @Test
    public void moduleConfigFromTheBottomNavigationJson() {
        QfqModuleConfig config = QfqStringUtil.fromJson(
                "{\"name\":\"QFQ_MEASURE_TOOL_ITEM\",\"ext\":{\"typeId\":2}}", QfqModuleConfig.class);
        assertEquals("QFQ_MEASURE_TOOL_ITEM", config.getName());
        assertEquals(2.0, (Double) config.getExt().get("typeId"), 0);
        assertEquals(-1, config.getSupportPreloading());
        assertNull(QfqStringUtil.fromJson("{not json", QfqModuleConfig.class));
    }

    private QfqFragmentModule module(String name) {
        QfqFragmentModule module = new QfqFragmentModule() {
            @Override
            public Fragment createFragment() {
                return new Fragment();
            }
        };
        module.init(context, QfqStringUtil.fromJson("{\"name\":\"" + name + "\"}", QfqModuleConfig.class));
        return module;
    }

    @Test
    public void selectingATabShowsItsPageAndHidesTheOthers() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(context.getResources().getIdentifier("fragment_container", "id", context.getPackageName()));
        activity.setContentView(container);
        QfqFragmentModule first = module("QFQ_INDEX");
        QfqFragmentModule second = module("QFQ_MINE");
        assertTrue(first.isValid());
        first.attachFragment(activity, false);
        second.attachFragment(activity, true);
        first.onModuleSelected(activity, false, false);
        second.onModuleSelected(activity, true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first.getFragment(), first.getFragment());
        assertTrue(first.getFragment().isHidden());
        assertFalse(second.getFragment().isHidden());
        assertTrue(second.isShowing() && !first.isShowing());
        assertTrue(first.getFragment().isAdded() && second.getFragment().isAdded());
    }

    @Test
    public void moduleLoaderKeepsTheAppsOwnRegistration() {
        Map<String, Class<?>> map = new HashMap<>();
        map.put("QFQ_INDEX", String.class);
        new IQfqModuleLoader$$app_identify().loadInto(map);
        assertSame(String.class, map.get("QFQ_INDEX"));
    }

    @Test
    public void initializersHearOfTheSdkInfoAndAdsFollowAppOpen() {
        // other tests in this JVM may have run the SDK's init already: start from before it
        ReflectionHelpers.setStaticField(QfqBaseInitializer.class, "sdkInfo", null);
        List<QfqSdkInfo> heard = new ArrayList<>();
        QfqBaseInitializer<Void> before = new QfqBaseInitializer<Void>() {
            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
                heard.add(sdkInfo);
            }
        };
        before.create(context);
        QfqSdkInfo info = new QfqSdkInfo();
        QfqBaseInitializer.notifySdkInitSuccess(info);
        assertTrue(AdManager.getInstance().isIgnoreAd("splash2_interaction"));
        info.setAppOpen(true);
        assertFalse(AdManager.getInstance().isIgnoreAd("splash2_interaction"));
        new QfqBaseInitializer<Void>() {
            @Override
            public void onQfqSdkInitSuccess(QfqSdkInfo sdkInfo) {
                heard.add(sdkInfo);
            }
        }.create(context);
        assertEquals(2, heard.size());
        assertSame(info, heard.get(1));
        assertSame(info, QfqService.getInstance().getSdkInfo());
    }

    @Test
    public void tabValuePutBeforeAnyObserverReachesTheNextObserver() {
        List<String> values = new ArrayList<>();
        BottomTabManager.getInstance().putValue("QFQ_MINE");
        shadowOf(Looper.getMainLooper()).idle();
        BottomTabManager.getInstance().observer(values::add);
        BottomTabManager.getInstance().putValue("QFQ_WEB");
        shadowOf(Looper.getMainLooper()).idle();
        BottomTabManager.getInstance().removeObserver();
        assertEquals(2, values.size());
        assertEquals("QFQ_MINE", values.get(0));
        assertEquals("QFQ_WEB", values.get(1));
    }
}
