package app.core.identify.ui.identify.result.member;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import app.bridge2.RequestSender;
import app.core.module.identify.module.dialog.member.MemberCenterDialog;
import app.data.pay.channel.model.Channel;
import app.identify.DirectApiService;
import app.identify.VipStatusManager;
import app.identify.VipStatusManagerTest;
import com.scan.extraordinarymd.R;
import pay.PayManager;
import sdk.ad.impl.loader.NetworkLoaderImpl;
import app.splash.StartChainTest;
import app.utils.HttpRequest;
import lorveno.AdsSdk;
import stubs.server.OwnServer;
import tracking.DirectSender;
import tracking.ReporterImpl;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The VIP page: the first price is ordered and paid with Alipay, not paid; the page tells of the failure and the user
 * stays non-VIP. Its quit dialog's pay ends the same way. Its requests go out by the method they are made with.
 */
@RunWith(RobolectricTestRunner.class)
public class VipPayJobTest {

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private final Channel alipay = new Channel();
    private ActivityController<VipMemberActivity> opened;

    @After
    public void restoreTheSharedState() throws Exception {
        DirectSender.remove();
        VipStatusManagerTest.forgetVip();
        PayManager.getInstance().getChannels().remove(alipay);
        StartChainTest.freshProcess();
        if (opened != null) {
            opened.destroy(); // which stops the process-wide coupon countdown
        }
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void unpaidAlipayLeavesTheUserNonVip() throws Exception {
        OwnServer.start();
        // The program's own transport stops at a hidden system-property key, so the replacement is reached directly.
        DirectApiService.install();
        DirectSender.install();
        // The SDK publishes its info (with the app's network loader) after its login, which stops at a hidden user path.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        // The pay channels load under hidden keys too: the server's Alipay channel is put in the manager's list.
        alipay.setPlatform("alipay");
        alipay.setChannel("alipay");
        PayManager.getInstance().getChannels().add(alipay);
        // The page's coupon countdown (app.coupon.CouponTimer) runs for good; its frames follow the test's clock only.
        ShadowChoreographer.setPaused(true);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        VipMemberActivity.start(home);
        opened = Robolectric.buildActivity(VipMemberActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        VipMemberActivity page = opened.get();
        TextView open = page.findViewById(R.id.tv_open);
        await(() -> open.getText().length() > 0);
        ((CheckBox) page.findViewById(R.id.cb_privacy)).setChecked(true);
        open.performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        // Signed in to Alipay and ordered on the server, the pay stops in PayManager, which picks its handler by a
        // hidden pay type and fails with its first hidden code; the sign-in plugin words that code as its first message.
        assertEquals("您尚未安装微信", shown.getText().toString());
        assertFalse(VipStatusManager.getInstance().isVipNow());

        // Leaving unpaid, the page offers the chosen price once more in its quit dialog, which pays the same way.
        ShadowToast.reset();
        page.onBackPressed();
        MemberCenterDialog quit = (MemberCenterDialog) page.getSupportFragmentManager().findFragmentByTag("MemberCenterDialog");
        ((CheckBox) quit.rootView.findViewById(R.id.cb_privacy2)).setChecked(true);
        quit.rootView.findViewById(R.id.tv_open).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("您尚未安装微信", shown.getText().toString());
        assertFalse(VipStatusManager.getInstance().isVipNow());
        assertFalse(page.isFinishing());
    }

    @Test
    public void thePagesPostAndGetGoOutAsPostAndGet() throws Exception {
        // The app's ApiService hands a POST to the SDK's sender as post, a GET (query parameters) as postJson.
        List<String> sent = new ArrayList<>();
        Field sender = ReporterImpl.class.getDeclaredField("sender");
        sender.setAccessible(true);
        sender.set(AdsSdk.getInfo(), Proxy.newProxyInstance(RequestSender.class.getClassLoader(), new Class<?>[]{RequestSender.class},
                (proxy, method, args) -> {
                    sent.add(method.getName());
                    return null;
                }));
        HttpRequest.post(OwnServer.BASE, "pay/pay-record").send(null);
        HttpRequest.get(OwnServer.BASE, "pay/pay-options").send(null);
        assertEquals(Arrays.asList("post", "postJson"), sent);
    }
}
