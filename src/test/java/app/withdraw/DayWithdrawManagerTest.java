package app.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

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
}
