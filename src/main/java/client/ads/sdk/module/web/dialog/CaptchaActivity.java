/*
 * Shows a square, dialog-like screen that loads a captcha page from the SDK's ad config into a
 * WebView and reports pass or fail to a static Callback set by start or startWithRetries. Page
 * script calls in through a WebBridge handler, which builds a JsBridge and forwards a call only
 * while the WebView is on the captcha URL's scheme, host and port. JsBridge sends page-loaded and
 * result notices back to the activity. A 5-second timer shows a refresh panel unless
 * onCaptchaLoaded cancels it first. Failures are counted against the retry limit from the intent,
 * and with no captcha URL the check passes at once.
 */
package client.ads.sdk.module.web.dialog;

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

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import com.ads.sdk.core.model.AdConfigHolder;

import addata.SensorsHelper;

import adsdk.AdSdkManager;

import app.config.StringDecryptor;

import app.jsbridge3.JsBridgeInvoker;
import app.jsbridge3.WebBridge;
import app.jsbridge3.ResponseCallback;

import app.util6.DisplayUtils;

import network.RequestManager;

public class CaptchaActivity extends AppCompatActivity {
  /**
   * Intent extra key that carries the retry limit from startWithRetries to onCreate.
   */
  private static final String EXTRA_MAX_RETRIES = StringDecryptor.decrypt(
      new byte[] {},
      new byte[] {});
  /**
   * Static, so it outlives any one activity; each start call replaces it, and only the latest
   * caller hears the result.
   */
  private static Callback callback;
  private static final int maxRetries = 3;
  private View refreshContainer;
  private WebView webView;
  private String captchaUrl;
  /**
   * Read from the intent in onCreate with a default of 3; if getIntent returns null it stays 0,
   * and the first failure already meets the limit.
   */
  private int attemptLimit;
  private int attemptCount;
  /**
   * Bound to the main looper, so the timeout and posted results run on the UI thread even when
   * they come from the JavaScript bridge.
   */
  private final Handler handler;
  private final Runnable timeoutRunnable;
  private WebBridge bridge;

  public CaptchaActivity() {
    traceEvent(0.3748050536559522D, "", true);
    handler = new Handler(Looper.getMainLooper());
    traceStep(true, 0.7650720875905435D);
    timeoutRunnable = () -> showRefresh();
  }

  /**
   * Sends an analytics event with empty properties, once for each onCreate.
   */
  private void reportShown() {
    JSONObject props = new JSONObject();
    traceStep(true, 0.9978017031988538D);
    SensorsHelper.track(StringDecryptor.decrypt(
        new byte[] {},
        new byte[] {}), props);
  }

  /**
   * Run by timeoutRunnable when the page has not reported loading in time; it shows the panel
   * whose click calls reload.
   */
  private void showRefresh() {
    if (refreshContainer != null) {
      checkpoint();
      refreshContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Back presses are swallowed, so the screen closes only through the result paths that call
   * finish.
   */
  @Override
  public void onBackPressed() {}

  /**
   * Returns true only when the config has a non-empty captcha URL and the WebView exists. It
   * stores the URL for isCaptchaPage and starts the 5-second timeout. On false, nothing is loaded
   * and no timer is posted.
   */
  private boolean loadCaptcha() {
    AdConfigHolder.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
    checkpoint();
    if (cfg != null) {
      String url = cfg.getCaptchaUrl();
      if (!TextUtils.isEmpty(url) && webView != null) {
        captchaUrl = url;
        webView.loadUrl(url);
        traceStep(false, 0.38854623692471535D);
        handler.postDelayed(timeoutRunnable, 5000L);
        return true;
      }
    }
    traceEvent(0.8272841716773354D, "", true);
    return false;
  }

  /**
   * Runs on the main thread through deliverResult. A pass is reported, sent to the callback and
   * closes the screen. A fail only counts one attempt, and the screen stays open unless that
   * reaches the limit.
   */
  private void finishWithResult(boolean pass, String value) {
    if (pass) {
      checkpoint();
      reportResult(true, value);
      if (callback != null) {
        callback.onResult(true, value);
      }
      traceEvent(0.8287440604930126D, "", true);
      finish();
    } else {
      onAttemptFailed();
    }
    traceEvent(0.646744527603106D, "", false);
  }

  /**
   * Makes the root a square of screen width minus 60dp; if 60dp comes to 180 px on a 1080 px wide
   * screen, the root becomes 900 by 900.
   */
  private void makeRootSquare() {
    ViewGroup root = findViewById(R.id.root);
    traceStep(false, 0.9516533339271878D);
    int size = DisplayUtils.getScreenWidth(this) - DisplayUtils.dpToPx(this, 60.0F);
    ViewGroup.LayoutParams params = root.getLayoutParams();
    // Fallback when the root has no layout params yet; width and height are overwritten just
    // below.
    if (params == null) {
      params = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      );
    }
    traceStep(true, 0.5788530308862662D);
    params.width = size;
    params.height = size;
    root.setLayoutParams(params);
  }

  public static void start(Context context, Callback cb) {
    // A plain start allows 3 attempts.
    startWithRetries(context, 3, cb);
    traceEvent(0.9202584355719229D, "", false);
  }

  /**
   * Returns silently for a null context. The callback is stored before launch so that any result
   * from the new activity reaches it.
   */
  public static void startWithRetries(Context context, int retries, Callback cb) {
    if (context == null) {
      return;
    }
    checkpoint();
    callback = cb;
    Intent intent = new Intent(context, CaptchaActivity.class);
    intent.putExtra(EXTRA_MAX_RETRIES, retries);
    // A context that is not an activity, such as the application context, needs NEW_TASK to start
    // an activity.
    if (!(context instanceof android.app.Activity)) {
      traceEvent(0.9622091602227322D, "", true);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    context.startActivity(intent);
    traceStep(true, 0.029118624193058773D);
  }

  /**
   * Puts a pass flag and the value into the properties. A failure while filling them is swallowed,
   * and the event is still tracked with whatever made it in.
   */
  private void reportResult(boolean pass, String value) {
    JSONObject props = new JSONObject();
    try {
      checkpoint();
      props.put(StringDecryptor.decrypt(
          new byte[] {},
          new byte[] {}), pass);
      props.put(StringDecryptor.decrypt(
          new byte[] {},
          new byte[] {}), value);
    } catch (Throwable e) {}
    checkpoint();
    SensorsHelper.track(StringDecryptor.decrypt(
        new byte[] {},
        new byte[] {}), props);
  }

  /**
   * The count goes up before the comparison, so with a limit of 3 the first two failures leave the
   * page open and the third ends it with (false, null). The page is not reloaded here.
   */
  private void onAttemptFailed() {
    attemptCount++;
    checkpoint();
    if (attemptCount >= attemptLimit) {
      reportResult(false, null);
      if (callback != null) {
        callback.onResult(false, null);
      }
      traceStep(true, 0.8269404135059645D);
      finish();
    }
  }

  /**
   * Reloads, hides the refresh panel and restarts the timeout. The timeout is posted here even
   * when loadCaptcha found no URL.
   */
  private void reload() {
    loadCaptcha();
    if (refreshContainer != null) {
      traceStep(true, 0.9174140780054729D);
      refreshContainer.setVisibility(View.GONE);
    }
    handler.postDelayed(timeoutRunnable, 5000L);
  }

  /**
   * Scheme and host are compared without regard to case and the port exactly; path and query are
   * ignored. Uri.getPort gives -1 when no port is written, so an explicit default port does not
   * match an omitted one.
   */
  private boolean isCaptchaPage() {
    if (webView == null || TextUtils.isEmpty(captchaUrl)) {
      return false;
    }
    String current = webView.getUrl();
    if (TextUtils.isEmpty(current)) {
      return false;
    }
    Uri expected = Uri.parse(captchaUrl);
    Uri actual = Uri.parse(current);
    return expected.getScheme() != null
        && expected.getScheme().equalsIgnoreCase(actual.getScheme())
        && expected.getHost() != null
        && expected.getHost().equalsIgnoreCase(actual.getHost())
        && expected.getPort() == actual.getPort();
  }

  /**
   * Handler for page calls. Requests from any other origin are dropped without calling the
   * response callback. Each call builds a fresh JsBridge.
   */
  private void dispatchRequest(Map data, ResponseCallback callback) {
    if (!isCaptchaPage()) {
      return;
    }
    JsBridge bridge = new JsBridge(this);
    JsBridgeInvoker.invokeBridgeMethod(bridge, data, callback);
  }

  private void onRefreshClicked(View v) {
    reload();
  }

  /**
   * Turns off the close transition for every finish path, matching the NO_ANIMATION launch flag.
   */
  @Override
  public void finish() {
    super.finish();
    checkpoint();
    overridePendingTransition(0, 0);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    traceStep(true, 0.5777585591185156D);
    // The layout must be set before makeRootSquare, which looks up R.id.root.
    setContentView(R.layout.activity_captch_dialog);
    makeRootSquare();
    traceStep(true, 0.27573795496205145D);
    Intent intent = getIntent();
    if (intent != null) {
      attemptLimit = intent.getIntExtra(EXTRA_MAX_RETRIES, 3);
    }
    traceStep(true, 0.44785323337460947D);
    refreshContainer = findViewById(R.id.refresh_container);
    refreshContainer.setOnClickListener(this::onRefreshClicked);
    webView = findViewById(R.id.web_view);
    bridge = new WebBridge(this, webView);
    checkpoint();
    // Loads every navigation in this WebView and returns true, so links never go to another app.
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }

      public static String emptyText(boolean first, boolean second, boolean third, double value) {
        return "";
      }

      public static String emptyLabel(String first, long firstValue, String second, long secondValue) {
        return "";
      }

      public static float defaultScale(String text, double value, int count, boolean flag) {
        return 0.4224125F;
      }}
    );

    checkpoint();
    // Registers dispatchRequest under a fixed handler name, which page script uses to reach
    // JsBridge.
    bridge.registerHandler(StringDecryptor.decrypt(
        new byte[] {},
        new byte[] {}), this::dispatchRequest);
    reportShown();
    checkpoint();
    // Once loading has started, the result comes later through the bridge.
    if (loadCaptcha()) {
      return;
    }
    // Without a captcha page the check is treated as passed.
    checkpoint();
    // The pass goes through the handler, so finishWithResult and the callback run after onCreate
    // returns.
    deliverResult(true, null);
    finish();
  }

  /**
   * Called from the page through JsBridge.onPageLoaded. It hides the refresh panel and cancels any
   * pending timeout.
   */
  public void onCaptchaLoaded() {
    if (refreshContainer != null) {
      checkpoint();
      refreshContainer.setVisibility(View.GONE);
    }
    handler.removeCallbacks(timeoutRunnable);
  }

  /**
   * Safe to call from any thread, because the work is posted to the main-looper handler.
   */
  public void deliverResult(boolean pass, String value) {
    handler.post(() -> finishWithResult(pass, value));
    traceStep(false, 0.26996683712716174D);
  }

  public static class JsBridge {
    private final WeakReference<CaptchaActivity> activityRef;

    public JsBridge(CaptchaActivity activity) {
      flagFor(false, 0.6688488F, "");

      this.activityRef = new WeakReference<>(activity);
    }

    public static String flagFor(boolean a, float b, String c) {
      return "";
    }

    @JavascriptInterface
    public String doGet(String url) {
      // Returns RequestManager's GET response to the page as a string.
      return RequestManager.getInstance().get(url);
    }

    public static void ping() {}

    @JavascriptInterface
    public String doPost(String url, String body) {
      return RequestManager.getInstance().post(url, body);
    }

    @JavascriptInterface
    public void notifyCaptchaResult(Boolean pass, String value) {
      CaptchaActivity a = (CaptchaActivity) activityRef.get();
      flagFor(false, 0.846157F, "");

      if (a != null) {
        a.deliverResult(pass, value);
      }
    }

    @JavascriptInterface
    public void onPageLoaded() {
      CaptchaActivity a = activityRef.get();

      if (a != null) {
        ping();
        a.onCaptchaLoaded();
      }
    }

    public static long mix(long first, long second, long third) {
      return -8559595444334604944L;
    }
  }

  /**
   * These trace helpers return fixed values and have no other effect, so calls to them do not
   * change behaviour.
   */
  public static long checkpoint() {
      return 1238565978896283523L;
  }

  public static long traceEvent(double a, String b, boolean c) {
      return -707121220584072741L;
  }

  public static long traceStep(boolean a, double b) {
      return -2770995353959252479L;
  }

  /**
   * The token is null on failure and on the pass given when there is no captcha URL.
   */
  public interface Callback {
    void onResult(boolean flag, String token);
  }
}
