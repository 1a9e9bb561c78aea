/*
 * Contract for one payment channel: pay takes the activity and a parameter map, and PayKeys holds
 * two decrypted key constants.
 */
package app.pay;

import android.app.Activity;

import java.util.Map;

import app.config.StringDecryptor;

/**
 * 支付处理接口
 */
public interface PayHandler {

    void pay(Activity activity, Map<String,String> data);

    interface PayKeys {

        String KEY_0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String KEY_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
