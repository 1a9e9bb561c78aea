package app.alipay.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.scan.extraordinarymd.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dialog.scan.BindAlipayDialog;
import sdk.ad.impl.loader.NetworkLoaderImpl;
import app.splash.StartChainTest;
import stubs.server.OwnServer;
import tracking.DirectSender;
import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** Binding Alipay: the server gives the Alipay app id and signs the request; this machine's Alipay then refuses. */
@RunWith(RobolectricTestRunner.class)
public class AlipaySignInTest {

    @After
    public void giveTheProgramItsSenderBack() throws Exception {
        DirectSender.remove();
        StartChainTest.freshProcess();
    }

    @Test
    public void aSignedRequestReachesAlipayWhichRefuses() throws Exception {
        OwnServer.start();
        // The program's own transport stops at a hidden system-property key, so the replacement is reached directly.
        DirectSender.install();
        // The SDK publishes its info (with the app's network loader) after its login, which stops at a hidden user path.
        QfqSdkInfo info = new QfqSdkInfo();
        info.setQfqNetworkLoader(new NetworkLoaderImpl());
        QfqBaseInitializer.notifySdkInitSuccess(info);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindAlipayDialog dialog = new BindAlipayDialog();
        dialog.show(host.getSupportFragmentManager(), "bind");
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.tv_bind).performClick();
        for (long end = System.currentTimeMillis() + 60_000; ShadowToast.getLatestToast() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        TextView shown = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("用户中途取消", shown.getText().toString());
    }
}
