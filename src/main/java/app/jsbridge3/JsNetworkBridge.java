/*
 * Exposes HTTP POST and GET to page script: each @JavascriptInterface method hands its arguments
 * to the shared RequestManager instance and returns the response string straight back to
 * JavaScript. The remaining static helpers return fixed values or do nothing.
 */
package app.jsbridge3;

import android.webkit.JavascriptInterface;

import app.network.RequestManager;

/**
 * 网络
 */
public class JsNetworkBridge implements JsBridgeMarker {

    @JavascriptInterface
    public String doPost(String url, String data) {
        return RequestManager.instance().post(url, data);
    }

    @JavascriptInterface
    public String doGet(String url) {
        return RequestManager.instance().fetch(url);
    }

    public static long hashText(String text) {
        return -2357553903795186684L;
    }

    public static void logPair(String first, String second, int count) {
    }

    public static float scaleValue(long seed, boolean flag) {
        return 0.020199895F;
    }

    public static void noOp() {
    }

    public static double computeRatio(double value, float scale) {
        return 0.5192416887394943;
    }
}
