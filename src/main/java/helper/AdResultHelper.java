package helper;

import org.json.JSONObject;

/**
 * Tells the JS of an SDK web page what the app did: a call to one of its functions, or an event
 * (sign-in state, page paused or resumed) that the page can listen for on window.
 */
public final class AdResultHelper {

    private AdResultHelper() {
    }

    /** Calls the page's JS function with the parameters (a JSON text, or nothing). */
    public static void callJs(Object webView, String function, String params) {
        if (webView == null || function == null || function.isEmpty()) {
            return;
        }
        run(webView, function + "(" + (params == null || params.isEmpty() ? "" : params) + ")");
    }

    public static void reportCombined(Object webView, String function, String params) {
        callJs(webView, function, params);
    }

    /** The sign-in state: event "login" with {hasLogin, token}. */
    public static void reportFlag(Object webView, boolean hasLogin, String token) {
        JSONObject detail = new JSONObject();
        try {
            detail.put("hasLogin", hasLogin);
            detail.put("token", token == null ? "" : token);
        } catch (Exception ignored) {
        }
        event(webView, "login", detail.toString());
    }

    /** The page went to the background: event "pause". */
    public static void reportDefault(Object webView) {
        event(webView, "pause", "{}");
    }

    /** The page came back: event "resume". */
    public static void reportFallback(Object webView) {
        event(webView, "resume", "{}");
    }

    private static void event(Object webView, String name, String detailJson) {
        if (webView != null) {
            run(webView, "window.dispatchEvent(new CustomEvent('" + name + "',{detail:" + detailJson + "}))");
        }
    }

    /** Runs the script in the page: an Android web view or the X5 one. */
    private static void run(Object webView, String script) {
        if (webView instanceof android.webkit.WebView) {
            android.webkit.WebView view = (android.webkit.WebView) webView;
            view.post(() -> view.evaluateJavascript(script, null));
        } else if (webView instanceof com.tencent.smtt.sdk.WebView) {
            com.tencent.smtt.sdk.WebView view = (com.tencent.smtt.sdk.WebView) webView;
            view.post(() -> view.evaluateJavascript(script, null));
        }
    }
}
