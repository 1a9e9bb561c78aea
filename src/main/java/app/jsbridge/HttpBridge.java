/*
 * Lets page scripts make HTTP calls: doGet and doPost are visible to JavaScript and forward
 * straight to UrlChecker.getApi(), handing its string result back to the script. The static
 * helpers below ignore their arguments and either return fixed values or do nothing.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import app.bridge2.UrlChecker;

public class HttpBridge implements JsObject{
    /**
     * Interface methods run on the WebView's background bridge thread, so the page script waits
     * until the request returns.
     */
    @JavascriptInterface
    public String doGet(String sign){
        return UrlChecker.getApi().get(sign, null);
    }
    @JavascriptInterface
    public String doPost(String url,String sign){
        return UrlChecker.getApi().post(url,sign);
    }

    public static void reset() {}

    public static boolean matches(String left, boolean strict, String right, int limit) {
        return true;
    }

    public static double scale(float from, boolean clamp, float to, long seed) {
        return 0.3674053489272745;
    }

    public static float defaultRatio() {
        return 0.4006344F;
    }

    public static void update(int value, boolean enabled) {}
}
