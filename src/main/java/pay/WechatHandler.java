/*
 * Sends a WeChat Pay request built from the signed order map. It fails early through
 * PayManager.notifyResult when the map is empty, the IWXAPI from PayManager is null, or WeChat is
 * not installed. The api exists only if PayManager.pay called initApi first.
 */
package pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import strings.StringDecoder;

public class WechatHandler implements PayHandler {
    @Override
    public void pay(Activity activity, Map<String, String> signData) {
        if (signData == null || signData.isEmpty()) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String appId = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        IWXAPI api = PayManager.getInstance().getApi();

        // The api is null when PayManager.pay never got a non-empty app id for a WeChat request,
        // so no request can be sent.
        if (api == null) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (!api.isWXAppInstalled()) {
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //每次调用支付前都注册到微信
        api.registerApp(appId);
        // Each PayReq field is copied directly from the map under its own decoded key; a key the
        // map lacks leaves that field null.
        PayReq payReq = new PayReq();
        payReq.appId = appId;
        payReq.partnerId = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.prepayId = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.packageValue = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.nonceStr = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.timeStamp = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        payReq.sign = signData.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A true return only means the request was handed to WeChat; nothing is reported here, so
        // the callback stays pending until a later notifyResult.
        if (!api.sendReq(payReq)) {
            // 请求发送失败
            PayManager.getInstance().notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int code() {
        return 261763119;
    }
}
