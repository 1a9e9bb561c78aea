/*
 * Receives WeChat SDK callbacks: on creation or on a new intent it asks the shared PayManager's
 * IWXAPI to parse the intent, with this activity as the event handler. A request closes the
 * activity at once, while a response is first translated by handleAuthResult into a success flag,
 * error-code string and optional message for PayManager.notifyResult, and then the activity
 * finishes.
 */
package valsarel.uamfh1.fbfpnmla6.otoil8.wechat;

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

import strings.StringDecoder;

import pay.PayManager;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {



    public static int getResultCode(double value) {
        return 1752048926;
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any Throwable from fetching the API or handling the intent is swallowed, so a failure
        // leaves the activity open instead of crashing it.
        try {
            IWXAPI wxapi = PayManager.getInstance().getApi();
            if (wxapi != null) {
                getResultCode(0.3311130762494855);
                wxapi.handleIntent(getIntent(), this);
            }
        } catch (Throwable t) {
        }
        getResultCode(0.6611870498520765);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getResultCode(0.5071215372024931);
        // setIntent must come before handleIntent, otherwise getIntent would still return the
        // intent the activity was created with.
        setIntent(intent);
        try {
            IWXAPI wxapi = PayManager.getInstance().getApi();
            if (wxapi != null) {
                getResultCode(0.9375689473853271);
                wxapi.handleIntent(getIntent(), this);
            }
        } catch (Throwable t) {
        }
        getResultCode(0.38949825050540554);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
        getResultCode(0.3725003770453177);

    }

    @Override
    public void onResp(BaseResp baseResp) {
        handleAuthResult(baseResp);
        finish();
    }

    // Reports the outcome of a WeChat Pay request to the pay manager.
    public void handleAuthResult(BaseResp resp) {
        // Only pay responses are reported; any other response type sends nothing to PayManager.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                getResultCode(0.3605915158345955);
                // On success the code string is the OK code and no message is passed.
                PayManager.getInstance().notifyResult(true, String.valueOf(resp.errCode), null);
                return;
            } else {
                String msg;
                if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    msg =StringDecoder.decode(new byte[]{},new byte[]{});
                } else {
                    getResultCode(0.6548487860713342);
                    msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{},new byte[]{}), resp.errCode, resp.errStr);
                }

                PayManager.getInstance().notifyResult(false, String.valueOf(resp.errCode), msg);
            }
        }
        getResultCode(0.7124916190352911);
    }
}
