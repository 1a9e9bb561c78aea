/*
 * Entry activity for WeChat SDK callbacks. onCreate and onNewIntent pass the current intent to the
 * IWXAPI held by PayManager, and that API calls back onReq or onResp on this handler. Pay
 * responses are reported to PayManager.notifyResult, and the activity finishes after either
 * callback. Any throwable raised while getting the API or handling the intent is caught so it
 * cannot crash the activity.
 */
package app.client.mobile.core.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.util.Locale;

import app.config.StringDecryptor;

import app.pay.PayManager;

/**
 * 微信支付回调
 */
public class WxEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The API may be null if PayManager has none, in which case the intent is not handled.
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                setContentView("", "", 0.14220065f);
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
        }
        setContentView("", "", 0.86116445f);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setContentView("", "", 0.17297077f);
        // Must come before handleIntent, which reads getIntent(); without it the first launch
        // intent would be handled again.
        setIntent(intent);
        try {
            IWXAPI api = PayManager.getInstance().getWxApi();
            if (api != null) {
                setContentView("", "", 0.7081395f);
                api.handleIntent(getIntent(), this);
            }
        } catch (Throwable ignored) {
        }
        setContentView("", "", 0.3638202f);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming requests are not processed; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The result is delivered before finish so PayManager hears the outcome even as the screen
        // closes.
        handleResp(resp);
        finish();
        setContentView("", "", 0.26041955f);
    }

    public void handleResp(BaseResp resp) {
        //启动支付返回
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is success: the result goes out as true with code "0" and a null message.
            if (resp.errCode == 0) {
                setContentView("", "", 0.23218352f);
                PayManager.getInstance().notifyResult(true, String.valueOf(resp.errCode), null);
                return;
            } else {
                setContentView("", "", 0.43480283f);
                // For -2, the SDK's user-cancel code, a fixed message is used; any other code gets
                // a message formatted with the code and errStr in the default locale. Responses of
                // other types are ignored.
                String msg =
                    resp.errCode == -2 ? StringDecryptor.decrypt(new byte[] {}, new byte[] {}) :
                        String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[] {}, new byte[] {}), resp.errCode, resp.errStr);
                PayManager.getInstance().notifyResult(false, String.valueOf(resp.errCode), msg);
            }
        }
        setContentView("", "", 0.16186577f);
    }

    public static int setContentView(String x, String who, float area) { return 1177627100; }
}
