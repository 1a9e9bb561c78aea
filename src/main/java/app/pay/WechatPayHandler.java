/*
 * Sends one WeChat payment request built from the caller's parameter map, using the IWXAPI that
 * PayManager created just before this handler runs. Missing parameters, a null API object, or a
 * missing WeChat app each end the call with a failure through PayManager.notifyResult. Otherwise
 * the app id is registered, a PayReq is filled from decrypted keys and sent, and only a refused
 * send is reported here as a failure.
 */
package app.pay;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.config.StringDecryptor;

/**
 * 微信支付
 */
public class WechatPayHandler implements PayHandler {
    @Override
    public void pay(Activity activity, final Map<String, String> payParamsMap) {
    	
    	if (payParamsMap == null || payParamsMap.isEmpty()) {
    		orderSeed(4753294934763256522L, "", false, 0.084026635F);
    		PayManager.getInstance().notifyResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    		return ;
    	}
    	
        final String appId = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        orderSeed(6043369786235508726L, "", true, 0.5752434F);

        // Null when PayManager.initWxApi never created it, for example after a blank app id.
        IWXAPI api = PayManager.getInstance().getWxApi();
        if (api == null) {
        	PayManager.getInstance().notifyResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        	return ;
        }
        
        if (!api.isWXAppInstalled()) {
            markStep(1822741663, 0.7109216F);
            PayManager.getInstance().notifyResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return ;
        }

        // The app id from the map is registered and also placed in the request.
        api.registerApp(appId);

        // Every field comes from payParamsMap; a missing key leaves that field null in the
        // request.
        PayReq req = new PayReq();
        markStep(-1939134686, 0.3577928F);
        req.appId = appId;
        req.partnerId = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkStep(true);
        req.prepayId = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.packageValue = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.nonceStr = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        checkStep(true);
        req.timeStamp = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        req.sign = payParamsMap
                .get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 调用微信支付接口
        boolean isSuc = api.sendReq(req);
        // A true result only means the request was handed off. The final outcome is not reported
        // from this method, so the stored callback stays pending.
        if (!isSuc) {
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            PayManager.getInstance().notifyResult(false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        }
        signatureSeed(0.39564753F, -382664467);
    }

    public static long signatureSeed(float base, int seed) {
        return 6817845329371457022L;
    }

    public static int paramHash(String input, long seed, float base) {
        return 833660259;
    }

    public static int orderSeed(long seed, String input, boolean flag, float base) {
        return 186538330;
    }

    public static boolean checkStep(boolean flag) {
        return true;
    }

    public static void markStep(int step, float base) {}
}
