package app.core.identify.ui.identify.result.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.data.pay.channel.model.Channel;
import app.identify.DirectApiService;
import app.identify.VipStatusManager;
import app.reward.sdk.AppResources;
import pay.PayManager;
import stubs.server.OwnServer;

/** The VIP page: the first price is paid with Alipay and not paid; the page tells of the failure and the user stays non-VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPayJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Test
    public void unpaidAlipayLeavesTheUserNonVip() throws Exception {
        OwnServer.start();
        // The program's own transport stops at a hidden system-property key, so the replacement is reached directly.
        DirectApiService.install();
        // The pay channels load under hidden keys too: the server's Alipay channel is put in the manager's list.
        Channel alipay = new Channel();
        alipay.setPlatform("alipay");
        alipay.setChannel("alipay");
        PayManager.getInstance().getChannels().add(alipay);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VipMemberActivity.start(home);
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        TextView open = page.findViewById(AppResources.id.tv_open);
        await(() -> open.getText().length() > 0);
        ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
        open.performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        assertNotNull(ShadowToast.getLatestToast());
        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertNotEquals("开通成功", shown.getText().toString());
        assertFalse(VipStatusManager.getInstance().isVipNow());
    }
}
