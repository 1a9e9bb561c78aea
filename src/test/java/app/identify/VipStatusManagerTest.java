package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import app.core.data.bean.vip.MemberInfo;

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
    public void endTheVip() throws ReflectiveOperationException {
        forgetVip();
    }

    @Test
    public void vipEndsWhenTheGrantedTimeRunsOutOrTheServerSaysNo() {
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
    }
}
