package vch.qqf.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.splash.StartChainTest;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_identify;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqFunctionUtil;

import static org.robolectric.Shadows.shadowOf;

/** The rules of the common SDK that the app's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class QfqSdkRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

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
    public void moduleLoaderKeepsTheAppsOwnRegistration() {
        Map<String, Class<?>> map = new HashMap<>();
        map.put("QFQ_INDEX", String.class);
        new IQfqModuleLoader$$app_identify().loadInto(map);
        assertSame(String.class, map.get("QFQ_INDEX"));
    }

    @Test
    public void initializersHearOfTheSdkInfoAndAdsFollowAppOpen() {
        StartChainTest.freshProcess(); // other tests in this JVM may have run the SDK's init already: start from before it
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
        StartChainTest.freshProcess();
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
