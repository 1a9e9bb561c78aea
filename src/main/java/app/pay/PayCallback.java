/*
 * Receives the outcome of one payment as a success flag, a result code and a message; msg can be
 * null, as both Alipay outcomes are sent without one. PayManager calls it at most once per payment
 * and then drops its reference. The twelve KEY constants are interface fields, so each is computed
 * through StringDecryptor when the interface is first initialized.
 */
package app.pay;

import app.config.StringDecryptor;

/**
 * 支付结果通知
 */
public interface PayCallback {

    String KEY_0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    void onPayResult(boolean success, String resultCode, String msg);

}
