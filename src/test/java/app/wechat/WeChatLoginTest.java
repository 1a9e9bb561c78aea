package app.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** WeChat login on a phone without WeChat: no login request goes out and the user is told why. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @Test
    public void loginWithoutWeChatTellsTheUserAndSendsNothing() {
        WeChatApi.loginWeChat(RuntimeEnvironment.getApplication(), "wx-test-app");
        ShadowLooper.idleMainLooper();

        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(WeChatApi.getApi(RuntimeEnvironment.getApplication(), "wx-test-app"));
    }
}
