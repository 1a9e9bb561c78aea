/*
 * Contract for one payment channel: PayManager picks an implementation by pay type and hands it
 * the Activity and order map, and both implementations here report back through
 * PayManager.notifyResult.
 */
package pay;

import android.app.Activity;

import java.util.Map;

import strings.StringDecoder;

public interface PayHandler {
    interface Keys {
        String keyA = StringDecoder.decode(new byte[]{}, new byte[]{});
        String keyB = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * These two constants alias the PayConstants.Channel values instead of decoding their own.
         */
        String WECHAT_PAY = PayConstants.Channel.WECHAT;
        String ALIPAY = PayConstants.Channel.ALIPAY;
    }

    /**
     * 发起支付
     *
     * @param activity 当前 Activity
     * @param orderData 支付参数
     */
    void pay(Activity activity, Map<String, String> orderData);
}
