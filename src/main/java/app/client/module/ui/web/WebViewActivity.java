/*
 * Shows an ad-aware web page in an activity and wires the page's JavaScript to ad events. onCreate
 * adds an activity bridge, and addJsInterfaces installs an AdJsBridge under the name "DRQFQ". Its
 * callback forwards ad results, video start and dismiss to the activity through static helpers. Ad
 * results are forwarded whatever the host. Video close reaches the page through the callback's own
 * onJsCall, which ends in runJavascript, rather than through a direct URL load.
 */
package app.client.module.ui.web;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.core.sdk.ui.web.ad.AdWebActivity;

import ads.AdError2;

import callback.AdCallback;

import app.jsbridge4.WebActivityBridge;
import app.jsbridge4.AdJsBridge;

public class WebViewActivity extends AdWebActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only this single-argument onCreate adds the bridge; the PersistableBundle overload just
        // delegates to the superclass.
        addBridge(new WebActivityBridge(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void addJsInterfaces() {
        // The base interfaces go on first, then the ad bridge is added to the same web view.
        super.addJsInterfaces();
        fixedLabel(-1838598259, true);
        getWebView().addJavascriptInterface(new AdJsBridge(this, new AdCallback() {
            @Override
            public void onReady() {

            }

            @Override
            public void onAdLoaded(AdError2 AdError2) {
                // Forwarded with no check on the host type, unlike the fragment variant.
                forwardAdResult(WebViewActivity.this, AdError2);
                fixedNote(1131613796, false, true);
            }

            @Override
            public void onVideoPlay() {
                dispatchPlay(WebViewActivity.this);
                fixedNote(-1860340082, true, true);
            }

            @Override
            public void onVideoClose(String source, boolean completed) {
                // Skipped when there is no web view. The escaped call runs through onJsCall; for
                // an empty source and completed false the script is QFQ.onVideoAdClose("",false).
                if (getWebView() != null) {
                    fixedRatio(1390837170, 0.5133030385058786, -109313383);
                    onJsCall(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)",
                            TextUtils.isEmpty(source) ? "" : escapeJsString(source), completed));
                }
            }

            @Override
            public void onAdDismiss() {
                dispatchAdClosed(WebViewActivity.this);
            }

            @Override
            public void onJsCall(String function) {
                runJavascript(function);
                fixedNote(1056764163, true, true);
            }

            @Override
            public void onAdClose() {
                closeAd();
            }

            // Fixed-value helpers; their arguments are ignored.
            public static float fixedRatio(int first, double value, int second) {
                return 0.22111732F;
            }

            public static String fixedTag() {
                return "jteoji";
            }

            public static String fixedNote(int count, boolean first, boolean second) {
                return "nmhksbmf";
            }
        }), "DRQFQ");
        fixedStamp(0.8386576806825202, true);
    }

    public static void forwardAdResult(WebViewActivity activity, AdError2 AdError2) {
        activity.showAd(AdError2);
    }

    private static String escapeJsString(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || c == '_' || c == '-' || c == '.') {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Dismiss maps to onBackConfirmed, while video start maps to requestBack through dispatchPlay.
     */
    public static void dispatchAdClosed(WebViewActivity activity) {
        activity.onBackConfirmed();
    }

    public static void dispatchPlay(WebViewActivity activity) {
        activity.requestBack();
    }

    // Fixed-value helpers; their arguments are ignored.
    public static long fixedStamp(double value, boolean flag) {
        return 5222060534544121397L;
    }

    public static long fixedSeed(boolean first, boolean second, int count) {
        return -7572417373200341845L;
    }

    public static String fixedLabel(int count, boolean flag) {
        return "nliyqtbj";
    }
}
