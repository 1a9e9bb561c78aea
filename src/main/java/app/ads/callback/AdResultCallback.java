/*
 * Single-method interface that receives one string result, so it can be implemented with a lambda.
 */
package app.ads.callback;

/**
 * 接收单条文本结果的回调。
 */
public interface AdResultCallback {

    void onMessage(String result);
}
