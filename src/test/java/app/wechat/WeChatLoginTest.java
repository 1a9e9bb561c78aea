package app.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.login.wxapi.WXEntryActivity;
import app.sdk.bootstrap.QfqSdkManager;
import stubs.server.OwnServer;
import tracking.DirectSender;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** WeChat login: without WeChat nothing is sent; with WeChat's code the user's WeChat identity from the server is kept for the login. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {

    @After
    public void giveTheProgramItsSenderBack() throws Exception {
        DirectSender.remove();
    }

    @Test
    public void loginWithoutWeChatTellsTheUserAndSendsNothing() {
        WeChatApi.loginWeChat(RuntimeEnvironment.getApplication(), "wx-test-app");
        ShadowLooper.idleMainLooper();

        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(WeChatApi.getApi(RuntimeEnvironment.getApplication(), "wx-test-app"));
    }

    @Test
    public void codeFromWeChatLogsInWithTheServersUser() throws Exception {
        OwnServer.start();
        // The program's own transport stops at a hidden system-property key, so the replacement is reached directly.
        DirectSender.install();
        Context app = RuntimeEnvironment.getApplication();
        // The splash's WeChat button sets this stage before it opens WeChat, which answers with a code.
        QfqSdkManager.getInstance().setLoginStage((byte) 2);
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        answer.code = "code-from-wechat";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);
        for (long end = System.currentTimeMillis() + 60_000; QfqPreferencesUtil.getString(app, "login_wx_openid", "").isEmpty() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }

        String openId = QfqPreferencesUtil.getString(app, "login_wx_openid", "");
        assertFalse(openId.isEmpty());
        assertEquals(openId, new JSONObject(QfqPreferencesUtil.getString(app, "login_wx_info_detail")).getString("openid"));
    }
}
