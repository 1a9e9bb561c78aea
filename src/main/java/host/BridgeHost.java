package host;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The SDK web page as its JS bridges see it. The two pages (WebViewActivity, WebViewActivity2)
 * name some members differently; each pair below is one member under two names, so a page
 * implements one of them and the other hands on to it.
 */
public interface BridgeHost {

    Activity getCurrentActivity();

    Fragment getFragment();

    default Activity getActivity() {
        return getCurrentActivity();
    }

    default Activity getHostActivity() {
        return getCurrentActivity();
    }

    /** The page's settings (title bar, buttons, status bar) as JSON. */
    default void applyRemoteConfig(String configJson) {
        applyConfigJson(configJson);
    }

    default void applyConfigJson(String configJson) {
        applyRemoteConfig(configJson);
    }

    /** Calls a JS function of the page with its parameters. */
    default void callJs(String message, String params) {
        reportCombined(message, params);
    }

    default void reportCombined(String message, String params) {
        callJs(message, params);
    }

    /** Answers a JS request by its id with a result code. */
    default void callJsCallback(String id, int code) {
        evaluateJs(id, code);
    }

    default void evaluateJs(String id, int code) {
        callJsCallback(id, code);
    }

    /** Tells the page whether the user is signed in, with the token. */
    default void setLoginState(boolean hasLogin, String token) {
        reportFlag(hasLogin, token);
    }

    default void reportFlag(boolean hasLogin, String token) {
        setLoginState(hasLogin, token);
    }

    /** An ad result the page acts on (a reward video or a pop-up to show). */
    default void handleAdResult(int type, String adData) {
        handleAdAction(type, adData);
    }

    default void handleAdAction(int type, String adData) {
        handleAdResult(type, adData);
    }
}
