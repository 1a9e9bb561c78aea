/*
 * Shows a square, non-dismissable captcha page in a WebView and reports whether the user passed
 * it. launch stores the caller's callback in a static field and starts the activity with a maximum
 * attempt count. onCreate loads the captcha URL from the ad config and restricts navigation to
 * that URL's host. It also registers a JS handler that dispatches page calls to CaptchaJsBridge.
 * Page results go through onCaptchaResult to complete on the main thread, which either finishes
 * with success or counts a failed attempt. A refresh button appears after 5 seconds unless the
 * page reports it has loaded first.
 */
package sdk.ads.app.core.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import com.scan.extraordinarymd.R;
import com.adsdk.client.core.bean.AdConfigBean;

import org.json.JSONObject;

import app.bridge2.UrlChecker;

import app.jsbridge.JsCallback;
import app.jsbridge.JsBridge2;
import app.jsbridge.JsMethodInvoker;

import app.ads2.AdManager2;

import app.launch2.SensorsHelper;

import ads2.DisplayUtil;

public class CaptchaActivity extends AppCompatActivity {
    /**
     * Intent extra key that carries the attempt limit from launch to onCreate.
     */
    private static final String EXTRA_MAX_ATTEMPTS = ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final int DEFAULT_ATTEMPTS = 3;

    public interface ResultCallback {
        void onResult(boolean success, String msg);
    }

    /**
     * Static, so it is shared by every instance; each launch call replaces the previous callback.
     */
    private static ResultCallback resultCallback;

    private WebView webView;
    private JsBridge2 webViewBridge;
    private int maxAttempts;
    /**
     * Starts at 0 for each new activity instance and only grows in onAttemptFailed.
     */
    private int attemptCount;
    private String captchaHost;
    private View refreshContainer;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one instance so that handler.removeCallbacks in hideRefresh can cancel exactly the
     * posted timer.
     */
    private final Runnable showRefreshRunnable = this::showRefreshButton;

    /**
     * A null context returns before the callback is stored. A non-Activity context needs
     * FLAG_ACTIVITY_NEW_TASK, because Android requires it when an activity is started outside an
     * existing task.
     */
    public static void launch(Context context, int maxAttempts, ResultCallback callback) {
        if (context == null) return;

        resultCallback = callback;

        Intent intent = new Intent(context, CaptchaActivity.class);
        intent.putExtra(EXTRA_MAX_ATTEMPTS, maxAttempts);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public static void launchDefault(Context context, ResultCallback callback) {
        launch(context, DEFAULT_ATTEMPTS, callback);
    }

    @Override
    public void finish() {
        super.finish();

        // Turns off the exit animation, matching the FLAG_ACTIVITY_NO_ANIMATION used on launch.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captch_dialog);

        resizeRoot();

        final Intent intent = getIntent();
        if (intent != null) {
            // With no intent, maxAttempts stays 0, so the first failed attempt already ends the
            // captcha (attemptCount 1 >= 0).
            this.maxAttempts = intent.getIntExtra(EXTRA_MAX_ATTEMPTS, DEFAULT_ATTEMPTS);
        }

        this.refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);

        webView = findViewById(R.id.web_view);

        webViewBridge = new JsBridge2(this, webView);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // links on the captcha host open in current webview
                if (isCaptchaHost(url)) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // Every call the page makes to this handler is forwarded to onJsResult with its argument
        // map and reply callback.
        webViewBridge.registerHandler(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), (js, cb) -> {
            onJsResult(js, cb);
        });

        reportLoaded();

        // If there is no config or no captcha URL, the check counts as passed. The callback
        // receives true with a null message.
        if (!loadCaptcha()) {
            onCaptchaResult(true, null);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Disable back press for captcha dialog
    }

    /**
     * Also cancels the pending refresh timer, so the button does not reappear once the page has
     * loaded.
     */
    public void hideRefresh() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        handler.removeCallbacks(showRefreshRunnable);
    }

    /**
     * Bridge methods are called by the WebView off the main thread, so the result is posted to the
     * main-looper handler before any UI or finish call.
     */
    public void onCaptchaResult(boolean success, String msg) {
        handler.post(() -> complete(success, msg));
    }

    private boolean loadCaptcha() {
        AdConfigBean.AdConfigModel adConfig = AdManager2.getInstance().getAdConfig();
        if (adConfig != null) {
            String captchaUrl = adConfig.getCaptchaUrl();
            if (!TextUtils.isEmpty(captchaUrl) && webView != null) {
                // The host is remembered for isCaptchaHost. Until this runs, captchaHost is null
                // and every link is refused.
                captchaHost = Uri.parse(captchaUrl).getHost();
                webView.loadUrl(captchaUrl);
                // Start 5 second timer to show refresh button
                handler.postDelayed(showRefreshRunnable, 5000);
                return true;
            }
        }
        return false;
    }

    /**
     * Compares hosts case-insensitively and ignores scheme, port and path. A null URL, an
     * unparsable host or no loaded captcha all give false.
     */
    private boolean isCaptchaHost(String url) {
        if (url == null || captchaHost == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(captchaHost);
    }

    private void showRefreshButton() {
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Success reports, notifies and closes. Failure leaves the page open for another try unless
     * the limit is reached.
     */
    private void complete(boolean success, String msg) {
        if (success) {
            reportResult(true, msg);
            if (resultCallback != null) {
                resultCallback.onResult(true, msg);
            }
            finish();
        } else {
            onAttemptFailed();
        }
    }

    /**
     * With the default limit of 3, the first two failures keep the page open and the third reports
     * false and closes it.
     */
    private void onAttemptFailed() {
        attemptCount++;

        if (attemptCount >= maxAttempts) {
            reportResult(false, null);

            if (resultCallback != null) {
                resultCallback.onResult(false, null);
            }

            // all captcha attempts failed, close captcha page
            finish();
        }
    }

    /**
     * A new bridge is created per call and JsMethodInvoker picks the method from the map. If
     * nothing matched, an IllegalArgumentException is thrown back to the handler's caller.
     */
    private void onJsResult(Map js, JsCallback cb) throws Throwable {
        CaptchaJsBridge bridge = new CaptchaJsBridge(this);
        boolean invoked = JsMethodInvoker.invokeJs(bridge, js, cb);
        if (!invoked) {
            throw new IllegalArgumentException();
        }
    }

    private void onRefreshClicked(View view) {
        retry();
    }

    /**
     * Reloads the captcha URL from the current ad config, hides the button and schedules it again
     * after 5 seconds.
     */
    private void retry() {
        loadCaptcha();
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // Restart 5 second timer
        handler.postDelayed(showRefreshRunnable, 5000);
    }

    /**
     * Builds a two-field event. A failure while filling it is ignored, so the event is still sent.
     * With org.json, putting a null msg removes that key instead of storing null.
     */
    private void reportResult(boolean success, String msg) {
        final JSONObject obj = new JSONObject();

        try {
            obj.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            obj.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
        } catch (Throwable ignored) {
        }

        SensorsHelper.trackEvent2(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    private void reportLoaded() {
        JSONObject obj = new JSONObject();
        SensorsHelper.trackEvent2(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * Makes the root a square whose side is the screen width minus 60dp. For example, a 1080 px
     * wide screen at density 3 gives 1080 - 180 = 900 px. If the root has no layout params yet,
     * RelativeLayout params are created.
     */
    private void resizeRoot() {
        ViewGroup root = findViewById(R.id.root);

        final int size = DisplayUtil.getScreenWidth(this) - DisplayUtil.dpToPx(this, 60.0F);
        ViewGroup.LayoutParams lp = root.getLayoutParams();

        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            );
        }

        lp.width = size;
        lp.height = size;
        root.setLayoutParams(lp);
    }

    /**
     * Holds the activity weakly so the page cannot keep a finished activity alive. Calls that
     * arrive after it is collected are dropped.
     */
    public static class CaptchaJsBridge {
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaJsBridge(CaptchaActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @JavascriptInterface
        public String doGet(String url) {
            // Passes the request to UrlChecker's API with a null second argument and returns its
            // response string to the page.
            return UrlChecker.getApi().get(url, null);
        }

        @JavascriptInterface
        public String doPost(String url, String json) {
            return UrlChecker.getApi().post(url, json);
        }

        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String msg) {
            // Forwards the page's verdict; the main-thread hop happens in onCaptchaResult.
            CaptchaActivity act = activityRef.get();
            if (act != null) {
                act.onCaptchaResult(success, msg);
            }
        }

        @JavascriptInterface
        public void onPageLoaded() {
            CaptchaActivity act = activityRef.get();
            if (act != null) {
                act.hideRefresh();
            }
        }

    }
}
