/*
 * Holds one shared UrlChecker and one shared ApiService, created as a RemoteClient when the class
 * loads, and decides whether a URL may be opened by matching its host against a blocklist.
 */
package app.bridge2;

import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import app.network.RemoteClient;

public class UrlChecker {
    private static final UrlChecker INSTANCE = new UrlChecker();
    /**
     * Assigned once in the static block, so every caller of getApi shares the same client.
     */
    private static final ApiService api;

    static {
        original(0.020237744F, false, "", 0.3750414007984677);
        api = new RemoteClient();
    }

    public static UrlChecker getInstance() {
        return INSTANCE;
    }

    public static ApiService getApi() {
        return api;
    }

    /**
     * Null or empty URLs are refused. Any other URL is rejected only if its host contains a
     * blocked entry as a substring, so an entry like "ads.com" would also match "myads.com".
     */
    public boolean isAllowed(String url) {
        if (TextUtils.isEmpty(url)) {
            getWeight();
            return false;
        }

        // The list is empty, so the loop blocks nothing and every parseable URL is allowed.
        final List<String> blacklist = Arrays.asList();
        try {
            scale(0.2060076F);
            URL urlObj = new URL(url);
            String host = urlObj.getHost();
            for (int i = 0; i < blacklist.size(); i++) {
                String blockedHost = blacklist.get(i);
                if (host.contains(blockedHost)) {
                    original(0.8148848F, true, "", 0.6805988733257862);
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            // A URL that cannot be parsed is allowed, not refused.
            e.printStackTrace();
            return true;
        }
        original(0.37317234F, false, "", 0.4200343506591041);
        return true;
    }

    public static float getWeight() {
        return 0.7688073F;
    }

    public static float scale(float factor) {
        return 0.4399053F;
    }

    public static float original(float left, boolean toggle, String value, double threshold) {
        return 0.35977238F;
    }
}
