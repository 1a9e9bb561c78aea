package app.redpacket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.checkin.dialog.CheckInJobTest;
import app.identify.DirectApiService;
import com.scan.extraordinarymd.R;
import plib.core.red_packet.ali.ui.RedPacketDialog;
import plib.core.red_packet.ali.ui.RedPacketResultDialog;
import stubs.server.OwnServer;

/** The Alipay red packet: it opens with the server's amount and, once Alipay is bound, is claimed once. */
@RunWith(RobolectricTestRunner.class)
public class RedPacketJobTest {

    @Test
    public void redPacketShowsTheServersAmountAndIsClaimed() throws Exception {
        OwnServer.start();
        OwnServer.reset(); // a new user: the server runs for the whole test run
        // The program's own transport stops at a hidden system-property key, so the replacement is reached directly.
        DirectApiService.install();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        RedPacketViewModel.getInstance().show(home, (success, code, message) -> heard.add(code + ":" + message));
        RedPacketDialog packet = Robolectric.buildActivity(RedPacketDialog.class, CheckInJobTest.nextStarted(RedPacketDialog.class)).setup().get();
        assertEquals("￥0.3", ((TextView) packet.findViewById(R.id.tv_info)).getText().toString());

        packet.findViewById(R.id.btn_positive).performClick();
        ShadowActivity.IntentForResult[] auth = new ShadowActivity.IntentForResult[1];
        CheckInJobTest.await(() -> (auth[0] = shadowOf(packet).getNextStartedActivityForResult()) != null && auth[0].requestCode == 18);
        // Unbound, the Alipay sign-in opens; its stand-in refuses, so the test answers as a bound account.
        shadowOf(packet).receiveResult(auth[0].intent, Activity.RESULT_OK, null);
        RedPacketResultDialog claimed = Robolectric.buildActivity(RedPacketResultDialog.class, CheckInJobTest.nextStarted(RedPacketResultDialog.class)).setup().get();
        assertEquals("0.3元", ((TextView) claimed.findViewById(R.id.tv_info)).getText().toString());
        claimed.findViewById(R.id.btn_positive).performClick();
        assertEquals("[1:获取奖励成功]", heard.toString());

        heard.clear();
        RedPacketViewModel.getInstance().requestCoins((success, code, message) -> heard.add(code + ":" + message));
        CheckInJobTest.await(() -> !heard.isEmpty());
        assertEquals("[-4:非目标用户]", heard.toString());
    }
}
