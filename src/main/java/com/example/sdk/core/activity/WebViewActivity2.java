/*
 * Hosts a configurable web page in a RefreshWebView and connects it to JavaScript bridges, ad
 * dialogs and in-app broadcasts. onCreate reads the page URL and a JSON WebPageConfig from saved
 * state or the intent, then picks a layout and finds the views. It then installs the
 * WebViewClient, WebChromeClient and JavaScript interfaces, applies the toolbar and status bar
 * settings, registers broadcast receivers and CallbackManager listeners keyed by an MD5 of the
 * URL, and finally loads the URL. The BridgeHost and PageEventListener methods let bridge code
 * push new config, run scripts in the page and open ad dialogs. Leaving goes through exitPage, and
 * the destroyed flag makes listener cleanup run once between exitPage and onDestroy.
 */
package com.example.sdk.core.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ads2.DeviceParams;
import ads2.DeviceUtils2;
import ads2.JsonUtil;
import app.util.ToastUtils2;
import util.UsageAccessHelper;

import app.core.sdk.ui.widget.NetworkErrorView;
import app.core.sdk.ui.widget.RefreshWebView;
import app.jsbridge.HttpBridge;
import app.jsbridge.JsCallback;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.JsBridge2;
import app.jsbridge.JsObject;
import app.jsbridge2.AdWebBridge;
import app.jsbridge2.WebAppBridge;
import screen.AdLoader3Helper;
import app.main.module.ui.dialog.model.AdPopupInfo;
import app.sdk.ad.core.data.bean.AdInfoBean;
import app.main.module.ui.dialog.model.InstallCallbackParams;
import app.shell.client.core.web.receiver.WebViewUrlLoader;
import app.ads2.AdManager2;
import helper.AdResultHelper;
import ad.loader.CallbackManager;
import ad.loader.DelayTimer;

import com.adsdk.client.core.bean.WebPageConfig;
import com.adsdk.client.core.bean.WebPageParams;

import com.scan.extraordinarymd.R;
import sdk.ads.app.core.ui.base.FixedOrientationActivity;
import sdk.ads.app.core.ui.dialog.CoinRewardDialog;
import sdk.ads.app.core.ui.dialog.VideoDialogActivity;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import host.BridgeHost;

import listener.PageEventListener;

public class WebViewActivity2 extends FixedOrientationActivity implements BridgeHost, PageEventListener {
    /**
     * Parsed from JSON in parseIntentExtras or applyRemoteConfig; stays null when no config was
     * supplied, so every UI path that reads it checks for null first.
     */
    private WebPageConfig pageConfig;
    private TextView titleView;
    private ImageView loadingView, backIcon, closeIcon, refreshIcon;
    private LoadingDrawable loadingDrawable;
    private RefreshWebView webView;
    private SwipeRefreshLayout swipeLayout;
    private JsBridge2 jsBridge;
    private AdWebBridge jsInterface;
    private RelativeLayout toolbarLayout;
    private Context context;
    /**
     * Timer used for the five-second loading-spinner timeout and for the delayed video ad after a
     * reward or popup dialog.
     */
    private DelayTimer handler;
    /**
     * Kept by setPageOptions so the same options can be applied again when the activity result
     * with request code 17 comes back.
     */
    private InstallCallbackParams pageOptions;

    /**
     * Single-file callback from the legacy openFileChooser overloads; onActivityResult sets it to
     * null after delivering a value.
     */
    private ValueCallback<Uri> fileCallback;
    /**
     * Multi-file callback from onShowFileChooser; handleFileChooserResult sets it to null after
     * delivery, and it takes priority over fileCallback when both are set.
     */
    private ValueCallback<Uri[]> fileCallbacks;

    /**
     * Request code matched in onActivityResult to tell file-picker results from other results.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    /**
     * pageUrl is required (onCreate finishes without it); cacheKey is the MD5 hex of pageUrl and
     * names both CallbackManager listeners, the second with a decoded prefix.
     */
    private String pageUrl, cacheKey;
    /**
     * Header value copied from outgoing requests in shouldInterceptRequest and sent again with
     * in-app navigations in shouldOverrideUrlLoading.
     */
    private String referer;

    private WebViewUrlLoader.DownloadReceiver downloadReceiver;
    private WebViewUrlLoader.WxShareResultReceiver shareReceiver;
    /**
     * Ordered handlers for bridge calls: dispatchRequest tries them in list order, HttpBridge is
     * added first in initViews, and addInterceptor appends others without duplicates.
     */
    private final List<JsObject> requestHandlers = new ArrayList<>();
    /**
     * Set once by notifyPageReady; from then on every onResume loads a script into the page.
     */
    private boolean needsReload = false;
    private WebAppBridge downloadHelper;
    /**
     * Becomes true in exitPage so clearCache runs only once, whether the activity leaves through
     * exitPage or only through onDestroy.
     */
    private boolean destroyed = false;

    /**
     * Builds WebPageParams with fixed choices (orientation 1, no refresh, back shown, no close,
     * toolbar status 1), turns an empty title into "", and puts the built params and the raw URL
     * under two extras before starting this activity.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtil.isEmpty(webPageParams.getTitle()) ? "" : webPageParams.getTitle())
                .url(webPageParams.getUrl())
                .orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, WebViewActivity2.class);
        activity.startActivity(intent);
    }

    @Override
    public void applyRemoteConfig(String configJson) {
        // Null or empty JSON is ignored, so the current pageConfig is kept.
        if (DeviceUtils2.isNullOrEmpty(configJson)) return;
        Gson gson = new Gson();
        this.pageConfig = gson.fromJson(configJson, WebPageConfig.class);
        // Parsing happens on the caller's thread, but applying is posted to the UI thread because
        // applyPageConfig changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void callJs(String message, String params) {
        AdResultHelper.callJs(webView, message, params);
    }

    @Override
    public void callJsCallback(String id, int code) {
        // Builds a script from decoded pieces around the callback id and result code; for example,
        // id "7" and code 0 give the pieces joined around 7 and 0.
        final String script = ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + id + ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + code + ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
        // WebView.loadUrl must be called on the UI thread, and bridge callers may run elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (fileCallback != null || fileCallbacks != null) {
                // Gives null when the picker was cancelled or returned no intent; the single
                // callback then gets null, which WebView treats as no file chosen.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (fileCallbacks != null) {
                    handleFileChooserResult(requestCode, resultCode, intent);
                } else if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setPageOptions(pageOptions);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && fileCallbacks != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        results[i] = clipData.getItemAt(i).getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            fileCallbacks.onReceiveValue(results);
            // Cleared so a later chooser request starts with no leftover callback.
            fileCallbacks = null;
        }
    }

    public SwipeRefreshLayout getSwipeLayout() {
        return swipeLayout;
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters: extras must be parsed before initContentView because the layout depends
        // on the toolbar config, and views must exist before applyPageConfig touches them.
        super.onCreate(savedInstanceState);
        context = this;
        downloadHelper = new WebAppBridge(this);
        jsInterface = new AdWebBridge(this);
        handler = new DelayTimer();
        parseIntentExtras(savedInstanceState);
        // Without a URL there is nothing to show, so the activity finishes before any view or
        // receiver is set up.
        if (DeviceUtils2.isNullOrEmpty(pageUrl)) {
            finish();
            return;
        }
        applyTransition();
        initContentView();
        initViews();
        applyPageConfig(pageConfig);
        // finish() does not return, so the receivers and listeners below are still registered in
        // this case and removed later in onDestroy.
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            finish();
        }
        registerReceivers();
        loadSharedContent();
        // The URL is loaded last, after the JS interfaces, receivers and CallbackManager listeners
        // are in place.
        loadInitialUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same keys that parseIntentExtras reads, so a recreated activity rebuilds
        // the same page and config.
        outState.putString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), pageUrl);
        outState.putString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
    }

    private void applyTransition() {
        // Slide-in enter animation paired with a fade-out of the previous screen.
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void parseIntentExtras(@Nullable Bundle savedInstanceState) {
        String configJson;
        // Saved state wins over the intent, so a recreated activity ignores the original extras.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            configJson = getIntent().getStringExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            pageUrl = getIntent().getStringExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Config is parsed only when a non-empty string is present; otherwise pageConfig keeps its
        // current value.
        if (!DeviceUtils2.isNullOrEmpty(configJson)) {
            this.pageConfig = new Gson().fromJson(configJson, WebPageConfig.class);
        }
    }

    private void initContentView() {
        // A config with a toolbar section picks the second layout; otherwise the plain layout is
        // used.
        if (this.pageConfig != null && this.pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }
    }

    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (RefreshWebView) findViewById(R.id.tbsWebview);
        // The bridge is created before the clients are set, because onPageStarted and
        // onPageFinished call jsBridge.loadPage.
        jsBridge = new JsBridge2(this.getActivity(), webView);
        requestHandlers.add(new HttpBridge());
        // Bridge calls are dispatched to the registered request handlers
        jsBridge.registerHandler(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), (data, callback) -> dispatchRequest(data, callback));
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may turn it on later.
        webView.setSwipeRefreshLayout(swipeLayout, false);
        backIcon = (ImageView) findViewById(R.id.back_iv);
        closeIcon = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshIcon = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // The error view is stored on the WebView, which shows it from showError; its reload
        // button reloads the page.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        backIcon.setOnClickListener(createBackClickListener());
        closeIcon.setOnClickListener(createCloseClickListener());
        refreshIcon.setOnClickListener(createReloadClickListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryClickListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of continuing.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either decoded prefix load inside the WebView, and any other scheme
                // goes to an external app. Both branches return true, so the WebView never
                // navigates on its own.
                if (url.startsWith(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    HashMap<String, String> extraHeaders = new HashMap<>();
                    // The referer captured earlier is added only when present; otherwise the URL
                    // loads with an empty header map.
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), referer);
                        view.loadUrl(url, extraHeaders);
                    } else {
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    // The URL is wrapped in an intent with a decoded action for other apps.
                    Intent intent = new Intent(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // Checking resolveActivity first prevents ActivityNotFoundException; when
                    // nothing can handle the URL, a toast is shown instead.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    } else {
                        ToastUtils2.showShort(WebViewActivity2.this, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bridge is told about the page both when loading starts and when it finishes.
                if (jsBridge != null) {
                    jsBridge.loadPage();
                }
                // Shows the spinner and hides any earlier error view for the new load.
                showLoading(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);

            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // WebView calls this for every resource request, off the UI thread. It only copies
                // one header value into referer and leaves the response to the default handling.
                request.getUrl().toString();
                Map<String, String> hearder = request.getRequestHeaders();
                if (hearder.containsKey(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    referer = hearder.get(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (jsBridge != null) {
                    jsBridge.loadPage();
                }
                showLoading(View.GONE);
                // Ends a pull-to-refresh gesture once the page finishes.
                swipeLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Legacy error callback; both overloads show the error view with the error code
                // and failing URL.
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.showError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Newer resource-level callback, which can also fire for subresources, not only
                // the main page.
                super.onReceivedError(view, request, error);
                webView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses go only to super and do not show the error view.
                super.onReceivedHttpError(view, request, errorResponse);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            // These openFileChooser overloads are not overrides; they keep the single-file
            // callback and open the same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadFile) {
                fileCallback = uploadFile;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                fileCallback = uploadFile;
                openFileChooser2();
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                fileCallback = uploadFile;
                openFileChooser2();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView that the app will deliver a result to
                // filePathCallback later, through onActivityResult.
                fileCallbacks = filePathCallback;
                openFileChooser2();
                return true;
            }
        });

        // Interfaces are added here, before loadInitialUrl, so the first page load can see them.
        addJavascriptInterfaces();
    }

    private void openFileChooser2() {
        // Starts a picker with a decoded action and type on the external images URI; the result
        // comes back to onActivityResult with FILE_CHOOSER_REQUEST_CODE.
        try {
            Intent intent = new Intent();
            intent.setAction(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {

        }
    }

    private void loadInitialUrl() {
        webView.loadUrl(pageUrl);
    }

    public void addInterceptor(JsObject jsObject) {
        // contains compares with equals, so the same handler is not queued twice; position in the
        // list sets dispatch order.
        if (!requestHandlers.contains(jsObject)) {
            requestHandlers.add(jsObject);
        }
    }

    // Hands the call to the first handler that accepts it
    private void dispatchRequest(Map data, JsCallback callback) throws Throwable {
        boolean handled = false;
        for (JsObject h : requestHandlers) {
            // invokeJs returns true when the handler accepts the call; the loop stops there, so
            // later handlers never see it.
            if (JsMethodInvoker.invokeJs(h, data, callback)) {
                handled = true;
                break;
            }
        }
        // When no handler accepts the call, the exception propagates to the bridge handler
        // registered in initViews.
        if (!handled) throw new IllegalArgumentException();
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one WebViewUrlLoader tied to this WebView and
        // download helper; they are registered with LocalBroadcastManager, so they only get
        // broadcasts sent inside the app, and onDestroy unregisters them.
        WebViewUrlLoader control = new WebViewUrlLoader(webView, downloadHelper);
        downloadReceiver = control.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        shareReceiver = control.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(shareReceiver, shareFilter);
    }

    private void loadSharedContent() {
        // Both listener keys come from the URL's MD5; the first listener gets an ad id and loads a
        // script built from it and pageUrl, and the second loads a fixed decoded script.
        if (!DeviceUtils2.isNullOrEmpty(pageUrl)) {
            cacheKey = DeviceParams.md5Hex(pageUrl);
            CallbackManager.getInstance().addListener(cacheKey, new CallbackManager.Callback() {
                @Override
                public void onResult(String adId) {
                    webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + pageUrl + ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackManager.getInstance().addListener(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, new CallbackManager.Callback() {
                @Override
                public void onResult(String message) {
                    webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is taken out of its parent, stopped, has JavaScript turned off, cleared and
        // then destroyed, so no page code runs after the activity goes away.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) ((ViewGroup) parent).removeView(webView);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        // Receivers are checked for null because onCreate can finish before registering them.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (shareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareReceiver);
        }
        // Skipped when exitPage already cleaned up.
        if (!destroyed) {
            clearCache();
        }
        super.onDestroy();
    }

    private void clearCache() {
        // Sends null to the prefixed listener before removing both listeners. If cacheKey is null,
        // Java string concatenation makes the key end in "null".
        CallbackManager.getInstance().dispatchDelayed(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey, null);
        // Listeners exist only when loadSharedContent registered them, which requires a non-empty
        // URL.
        if (cacheKey != null && !DeviceUtils2.isNullOrEmpty(pageUrl)) {
            CallbackManager.getInstance().removeListener(cacheKey);
            CallbackManager.getInstance().removeListener(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here only when button info exists. With the intercept flag, a
        // decoded script is sent to the page and the key is consumed. Otherwise the page goes back
        // in history if it can, else the activity exits.
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            } else {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                    exitPage();
                    applyExitAnimation();
                    return true;
                }
            }
        }
        // Without config or button info, the key goes to super, which ends in onBackPressed and
        // exitPage.
        return super.onKeyDown(keyCode, event);
    }

    public void applyPageConfig(WebPageConfig pageConfig) {
        // With no config, the layout defaults stay unchanged.
        if (pageConfig == null) return;
        try {
            if (pageConfig.getToolbar() != null) {
                // An empty toolbar color uses the SDK background color resource, and the status
                // bar below gets a decoded default color in that case.
                if (DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    // Color.parseColor throws IllegalArgumentException for an unknown color
                    // string; the catch below stops the rest of this method, but changes already
                    // made stay.
                    toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getTitle())) {
                    titleView.setText(pageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
                if (DeviceUtils2.isNullOrEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBar(this, false, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        // In the toolbar layout, hidden buttons are INVISIBLE and keep their
                        // space; the other branch uses GONE.
                        backIcon.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.INVISIBLE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.INVISIBLE);
                    }
                    if (swipeLayout != null) {
                        // In the toolbar branch, pull-to-refresh is always off, whatever the
                        // config says.
                        webView.setSwipeRefreshLayout(swipeLayout, false);
                    }
                }
            } else {
                if (pageConfig.getStatusbar() != null) {
                    // A see-through status bar lets content draw behind it, so the toolbar is
                    // pushed down: by the navigation bar height when full screen, otherwise by the
                    // status bar height.
                    if (pageConfig.getStatusbar().isPenetrable()) {
                        DeviceUtils2.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                        // Assumes the toolbar's parent is a FrameLayout; a ClassCastException
                        // would be caught below.
                        FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        margin.topMargin = AdLoader3Helper.isFullScreen(this) ? AdLoader3Helper.getNavBarHeight(this) : AdLoader3Helper.getStatusBarHeight(this);
                        toolbarLayout.setLayoutParams(margin);
                    } else {
                        if (!DeviceUtils2.isNullOrEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams margin = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // A solid status bar needs no offset, so any earlier margin is reset to 0.
                        margin.topMargin = 0;
                        toolbarLayout.setLayoutParams(margin);
                    }
                }
                if (pageConfig.getButtonInfo() != null) {
                    if (pageConfig.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        backIcon.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.GONE);
                    }
                    if (pageConfig.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.GONE);
                    }
                    if (swipeLayout != null) {
                        // Pull-to-refresh is turned on only in the non-toolbar branch. A pull
                        // sends a decoded script to the page instead of reloading it.
                        if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(swipeLayout, true);
                            swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(swipeLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without config, the back icon does nothing.
                if (pageConfig == null) return;
                if (pageConfig.getButtonInfo() != null) {
                    // Unlike the hardware back key, page history is checked before the intercept
                    // flag, so the page script runs only when there is no history left.
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else if (pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                        webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        exitPage();
                        applyExitAnimation();
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitPage();
                        applyExitAnimation();
                    }
                }

            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close exits straight away, whatever the page history.
                exitPage();
                applyExitAnimation();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the refresh icon once as feedback while the page reloads.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createRetryClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the failed page from the error view.
                webView.reload();
            }
        };
    }

    private void exitPage() {
        // JavaScript is turned off before finishing so page scripts stop at once; the destroyed
        // flag keeps clearCache from running again in onDestroy. finish is always called.
        if (!destroyed) {
            destroyed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearCache();
        }
        finish();
    }

    private void showLoading(int status) {
        try {
            // The spinner is visible when the given status is View.VISIBLE.
            loadingView.setVisibility(status);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    // The drawable is created on the first display and reused after that.
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Safety timeout: the spinner hides five seconds after every show, even if
                // onPageFinished never comes. Each call with VISIBLE schedules another hide.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread, so the view change happens on the
                        // UI thread whichever thread DelayTimer runs the task on.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // If the spinner is hidden before it was ever shown, loadingDrawable is still
                // null; the exception is caught and printed.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public WebView getWebView() {
        return webView;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // The host is an activity, so no fragment is given to bridge code.
        return null;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            // The WebView must be resumed with the activity. Once notifyPageReady has run, every
            // later resume sends a decoded script to the page.
            webView.onResume();
            if (needsReload) {
                webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void addJavascriptInterfaces() {
        // Two bridge objects are exposed to page JavaScript under decoded names; they take effect
        // for pages loaded after this call.
        webView.addJavascriptInterface(jsInterface, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(downloadHelper, ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void setLoginState(boolean hasLogin, String token) {
        // Sends the login flag and token to the page through AdResultHelper.
        AdResultHelper.reportFlag(webView, hasLogin, token);
    }

    @Override
    public void handleAdResult(int type, final String adData) {
        // Type 1 parses the data into an AdInfoBean and opens CoinRewardDialog; type 2 parses an
        // AdPopupInfo and opens VideoDialogActivity. Other types and empty data do nothing.
        if (type == 1) {
            if (DeviceUtils2.isNullOrEmpty(adData)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(adData);
                AdInfoBean info = new AdInfoBean();
                info.jsonToObject(json);
                if (!DeviceUtils2.isNullOrEmpty(adData)) {
                    Intent intent = new Intent();
                    intent.putExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), info);
                    intent.setClass(WebViewActivity2.this, CoinRewardDialog.class);
                    startActivity(intent);
                }
                // After adConfig.time seconds, the video ad for that type and code is shown; for
                // example, time 3 gives a delay of 3000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsInterface.showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                    }
                }, info.adConfig.time * 1000);
            } catch (Exception e) {
            }
        } else if (type == 2) {
            if (DeviceUtils2.isNullOrEmpty(adData)) {
                return;
            }
            try {
                JSONObject json = new JSONObject(adData);
                AdPopupInfo popupInfo = new AdPopupInfo();
                popupInfo.jsonToObject(json);
                if (!DeviceUtils2.isNullOrEmpty(adData)) {
                    Intent intent = new Intent();
                    intent.putExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), popupInfo);
                    intent.setClass(WebViewActivity2.this, VideoDialogActivity.class);
                    startActivity(intent);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        jsInterface.showVideoAdWithType(popupInfo.adConfig.adType, popupInfo.adConfig.adCode, null);
                    }
                }, popupInfo.adConfig.time * 1000);
            } catch (Exception e) {
            }
        }
    }

    public void setPageOptions(InstallCallbackParams options) {
        // Stored so that onActivityResult with request code 17 can apply the same options again.
        this.pageOptions = options;
        UsageAccessHelper.applyOptions(options, this);
    }

    @Override
    public void notifyPageReady() {
        // Runs only once: the flag stops repeat loads here and makes every later onResume send the
        // script again.
        if (!needsReload) {
            needsReload = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void pauseWebView() {
        // Delegates to AdResultHelper, which reports a default state to the page.
        AdResultHelper.reportDefault(webView);
    }

    @Override
    public void resumeWebView() {
        // Delegates to AdResultHelper, which reports a fallback state to the page.
        AdResultHelper.reportFallback(webView);
    }
}
