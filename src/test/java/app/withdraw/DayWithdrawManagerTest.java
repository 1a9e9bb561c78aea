package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.checkin.dialog.CheckInJobTest;
import app.scanner.feature.main.MainActivity;
import com.scan.extraordinarymd.R;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawResultDialog;
import stubs.server.OwnServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How a withdraw's end reaches its listeners: once each, and only code 1 counts as paid out. */
@RunWith(RobolectricTestRunner.class)
public class DayWithdrawManagerTest {

    @Test
    public void listenersHearOneResultOnceAndOnlyCodeOneSucceeds() {
        DayWithdrawManager manager = DayWithdrawManager.getInstance();
        List<String> heard = new ArrayList<>();
        manager.addListener((success, code, msg) -> heard.add(success + ":" + code + ":" + msg));

        manager.notifyListeners(-2, "用户拒绝支付宝授权");
        manager.notifyListeners(1, "提现成功");
        assertEquals(1, heard.size());
        assertEquals("false:-2:用户拒绝支付宝授权", heard.get(0));

        List<Boolean> paid = new ArrayList<>();
        manager.addListener((success, code, msg) -> paid.add(success));
        manager.notifyListeners(1, "提现成功");
        assertTrue(paid.get(0));
        manager.notifyListeners(0, "提现失败");
        assertEquals(1, paid.size());
    }

    @After
    public void dropHandedIn() throws Exception {
        CheckInJobTest.endBehindTheStops();
    }

    /** From the home's start, for a user who hasn't bound Alipay: the seven-day withdraw opens, is refused while Alipay isn't bound (the screen says so) and recorded once it is. */
    @Test
    public void withdrawIsRefusedUnboundAndRecordedBound() throws Exception {
        CheckInJobTest.beginBehindTheStops();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.takeStartupTask().run();
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, CheckInJobTest.nextStarted(DayWithdrawDialog.class)).setup().get();
        CheckInJobTest.await(() -> dialog.findViewById(R.id.view_day_2).findViewById(R.id.tv_info) != null);
        assertEquals("1", ((TextView) dialog.findViewById(R.id.view_day_2).findViewById(R.id.tv_info)).getText().toString());
        // The ad SDK's config request stops at a hidden header name, so every video ends unplayed; this is a played one's answer.
        dialog.onVerifyResult(true, null);
        ShadowActivity.IntentForResult[] bind = new ShadowActivity.IntentForResult[1];
        CheckInJobTest.await(() -> (bind[0] = shadowOf(dialog).getNextStartedActivityForResult()) != null && bind[0].requestCode == 18);
        DayWithdrawFailureDialog unbound = Robolectric.buildActivity(DayWithdrawFailureDialog.class, bind[0].intent).setup().get();
        assertEquals("0.3", ((TextView) unbound.findViewById(R.id.tv_info)).getText().toString());
        unbound.findViewById(R.id.btn_positive).performClick();
        CheckInJobTest.await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(unbound.isFinishing());

        get(OwnServer.BASE + "Share/BindAlipay?code=1"); // the binding the Alipay stand-in refuses
        shadowOf(dialog).receiveResult(bind[0].intent, Activity.RESULT_OK, null);
        DayWithdrawResultDialog result = Robolectric.buildActivity(DayWithdrawResultDialog.class, CheckInJobTest.nextStarted(DayWithdrawResultDialog.class)).setup().get();
        assertEquals("提现成功", ((TextView) result.findViewById(R.id.tv_title)).getText().toString());
        String today = new JSONObject(get(OwnServer.BASE + "ali/ali7-days-registration-withdraw-list")).getJSONObject("model").getJSONArray("list").getJSONObject(0).getString("alipayEveryDayWithdrawEnumStr");
        assertEquals("已领取", today);
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
