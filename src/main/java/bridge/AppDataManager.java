package bridge;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.jsbridge.JsObject;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * The router web page's app data: the page writes, reads and removes its own values, kept in the
 * app's preferences (a request handler of the page's message bridge).
 */
public class AppDataManager implements JsObject {
    private static final String PAGE_KEY_PREFIX = "jsbridge_page_data_";

    private final Activity activity;

    public AppDataManager(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void writeData(String key, String value) {
        QfqPreferencesUtil.putString(activity, pageKey(key), value);
    }

    private static String pageKey(String key) {
        return PAGE_KEY_PREFIX + key;
    }

    @JavascriptInterface
    public String readData(String key) {
        return QfqPreferencesUtil.getString(activity, pageKey(key), "");
    }

    @JavascriptInterface
    public void removeData(String key) {
        QfqPreferencesUtil.remove(activity, pageKey(key));
    }
}
