package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.io.InputStream;

import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.core.data.bean.vip.MemberInfo;
import stubs.server.OwnServer;

/** The VIP state the server reports lasts only for the time it grants; a non-VIP answer ends it at once. */
@RunWith(RobolectricTestRunner.class)
public class VipStatusManagerTest {

    private static MemberInfo member(boolean vip, long validSeconds) {
        MemberInfo info = new MemberInfo();
        info.setVip(vip);
        info.setValidTime(validSeconds);
        info.setVipTime("2026-12-31");
        return info;
    }

    /**
     * Forgets the VIP state after a test: the manager is a singleton measured on elapsedRealtime, which Robolectric
     * starts again for each test, so a state kept from a later time would read as VIP in the tests that follow.
     */
    public static void forgetVip() throws ReflectiveOperationException {
        for (String name : new String[]{"lastCheckTime", "validDuration"}) {
            Field field = VipStatusManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.setLong(VipStatusManager.getInstance(), 0L);
        }
    }

    @After
    public void endTheVip() throws Exception {
        forgetVip();
        PayTask.setPaid(false);
        OwnServer.reset();
    }

    @Test
    public void vipEndsWhenTheGrantedTimeRunsOutOrTheServerSaysNo() throws Exception {
        VipStatusManager manager = VipStatusManager.getInstance();
        manager.setVipInfo(member(true, 60));
        assertTrue(manager.isVipNow());
        assertEquals(Boolean.TRUE, manager.vipLiveData.getValue());
        assertEquals("2026-12-31", manager.vipTimeLiveData.getValue());

        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertFalse(manager.isVipNow());
        assertEquals(Boolean.FALSE, manager.vipLiveData.getValue());

        manager.setVipInfo(member(true, 600));
        manager.setVipInfo(member(false, 600));
        assertFalse(manager.isVipNow());

        // The app's own fetch reads the state from the server's pay-user-detail, VIP once the server recorded a paid order.
        OwnServer.start();
        DirectApiService.install();
        PayTask.setPaid(true);
        new PayTask(null).payV2(new JSONObject(get(OwnServer.BASE + "pay/pay-record?amount=9.9")).getJSONObject("model")
                .getJSONObject("addPayRecordResult").getJSONObject("data").getString("orderInfo"), false);
        Boolean[] heard = new Boolean[1];
        manager.fetchVipDetail(vip -> heard[0] = vip);
        for (long end = System.currentTimeMillis() + 10_000; heard[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(heard[0] && manager.isVipNow());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
