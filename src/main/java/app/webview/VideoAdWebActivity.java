/*
 * Hosts ad web pages in an activity. onCreate adds an AppDataManager interceptor, and
 * addJavascriptInterfaces exposes an AdJsBridge whose callback turns page requests into activity
 * actions. Those actions are showing an ad, pausing the web view, switching back-press
 * interception on or off, and reporting video results to the page through QFQ.onVideoAdClose.
 */
package app.webview;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.client.main.ui.web.activity.BaseWebActivity;

import bridge.AppDataManager;
import app.web.bridge.AdJsBridge;

import advert.AdvertParams;

import app.callback.AdCallback;

public class VideoAdWebActivity extends BaseWebActivity {

    public static void triggerFirst(VideoAdWebActivity activity) {
        activity.enableBackIntercept();
    }

    public static boolean isFeatureEnabled(float ratio) {
        return true;
    }

    public static boolean isSuppressed(int code) {
        return false;
    }

    public static void forwardAdData(VideoAdWebActivity activity, AdvertParams params) {
        activity.showAd(params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addInterceptor(new AppDataManager(this));
        shouldIgnore(0.05239755F, "uyu");
    }

    public static boolean shouldIgnore(float ratio, String tag) {
        return false;
    }

    public static void triggerSecond(VideoAdWebActivity activity) {
        activity.disableBackIntercept();
    }

    public static boolean isAllowedUrl(String url) {
        return true;
    }

    @Override
    public void addJavascriptInterfaces() {
        super.addJavascriptInterfaces();
        // Registered after the base interfaces under the name "DRQFQ", which is the global name
        // page script uses to reach the bridge.
        getWebView().addJavascriptInterface(new AdJsBridge(this, new AdCallback() {
            @Override
            public void onVideoResult(String jobId, boolean success) {
                if (getWebView() != null) {
                    // A null or empty jobId becomes an empty string; for example, jobId "42" with
                    // success false gives javascript:QFQ.onVideoAdClose("42",false). If the web
                    // view is already gone, the result is dropped.
                    evaluateJs(String.format("javascript:QFQ.onVideoAdClose(\"%s\",%b)", TextUtils.isEmpty(jobId) ? "" : jobId, success));
                }
                computeDelay(0.24070726720049507);
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onVideoCancel() {
                // Cancelling a video pauses the activity's web view instead of reporting a result.
                VideoAdWebActivity.this.pauseWebView();
                computeDelay(0.9839402443091065);
            }

            @Override
            public void showAdvertView(AdvertParams data) {
                VideoAdWebActivity.forwardAdData(VideoAdWebActivity.this, data);
                getCode();
            }

            @Override
            public void registerBackListener() {
                // The page's registerBackListener turns back-press interception on, and its
                // onBackPressed turns it off again.
                VideoAdWebActivity.triggerFirst(VideoAdWebActivity.this);
                computeDelay(0.5779677155906889);
            }

            @Override
            public void onBackPressed() {
                VideoAdWebActivity.triggerSecond(VideoAdWebActivity.this);
                computeDelay(0.8840049627833657);
            }

            @Override
            public void evaluateJs(String event) {
                // The qualified this is needed so the call reaches the activity's evaluateJs
                // rather than recursing into this callback's method of the same name.
                VideoAdWebActivity.this.evaluateJs(event);
                computeDelay(0.015813827774726508);
            }

            public static double computeDelay(double delay) {
                return 0.9672009879248177;
            }

            public static int getCode() {
                return 1677843855;
            }
        }), "DRQFQ");
        isSuppressed(-1460378709);
    }
}
