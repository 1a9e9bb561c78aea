/*
 * Hosts a web page in SdkWebView and connects it to native code. onCreate reads the start URL and
 * an optional WebPageConfig from the intent or saved state, chooses a layout, wires toolbar
 * buttons, WebView clients, a JsBridge and two JavaScript interfaces, registers local broadcast
 * receivers and CallbackManager listeners keyed by the URL's MD5, then loads the URL. Pages call
 * back through the BridgeHost and PageEventListener methods to run scripts, restyle the toolbar,
 * show reward dialogs or report ad results. exitPage and onDestroy share the exited flag so the
 * callback cleanup runs once. A second, separate set of fields and methods drives an
 * android.webkit-based page through initViews and applyConfig.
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
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scan.extraordinarymd.R;
import sdk.ads.app.core.ui.base.FixedOrientationActivity;
import sdk.ads.app.core.ui.dialog.CoinRewardDialog;
import sdk.ads.app.core.ui.dialog.VideoDialogActivity;
import com.adsdk.client.core.bean.WebPageConfig;
import com.adsdk.client.core.bean.WebPageParams;
import app.sdk.ad.core.data.bean.AdInfoBean;
import app.main.module.ui.dialog.model.AdPopupInfo;
import app.main.module.ui.dialog.model.InstallCallbackParams;
import app.shell.client.core.web.receiver.WebViewUrlLoader;
import app.core.sdk.ui.widget.NetworkErrorView;
import app.core.sdk.ui.widget.RefreshWebView;
import com.example.sdk.core.widget.SdkWebView;
import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.jsbridge.JsCallback;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge3.JsBridge;
import app.jsbridge.JsObject;
import app.jsbridge.HttpBridge;

import drawable.LoadingDrawable;

import app.jsbridge2.AdWebBridge;
import app.jsbridge2.WebAppBridge;

import helper.AdResultHelper;
import ad.loader.CallbackManager;
import ad.loader.DelayTimer;

import host.BridgeHost;

import listener.PageEventListener;

import app.ads2.AdManager2;

import screen.AdLoader3Helper;

import strings.ObfStrings;

import ObfStrings.FileUtils2;

import app.util7.StatusBarUtils;

import ads2.DeviceParams;
import ads2.DeviceUtils2;
import ads2.JsonUtil;
import app.util.ToastUtils2;
import util.UsageAccessHelper;

public class WebViewActivity extends FixedOrientationActivity implements BridgeHost, PageEventListener {

    /**
     * Builds a fresh WebPageParams with fixed toolbar settings (back shown, close and refresh
     * hidden) from the caller's title and URL; a null or empty title becomes "". The built params
     * and the raw URL go into two extras before the activity is started from the given one.
     */
    public static void startActivity(Activity context, WebPageParams pageParams) {
        Intent intent = new Intent();
        WebPageParams.Builder params = new WebPageParams.Builder();

        final String title = JsonUtil.isEmpty(pageParams.getTitle()) ? "" : pageParams.getTitle();
        params.title(title)
                .url(pageParams.getUrl())
                .orientation(1)
                .hasRefresh(false)
                .hasBack(true)
                .hasClose(false)
                .toolbarStatus(1)
                .statusBarColor(ObfStrings.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(ObfStrings.decode(new byte[]{}, new byte[]{}), params.build());
        intent.putExtra(ObfStrings.decode(new byte[]{}, new byte[]{}), pageParams.getUrl());
        intent.setClass(context, WebViewActivity.class);
        context.startActivity(intent);
    }

    /**
     * Request code shared by openImagePicker and the file-chooser branch of onActivityResult; 17
     * is the only other code handled there.
     */
    private static final int REQUEST_FILE_CHOOSER = 10000;

    private Context context;
    private SdkWebView webView;
    private SwipeRefreshLayout refreshLayout;
    private RelativeLayout toolbarLayout;
    private String initialUrl;
    private WebAppBridge jsInterface;
    private AdWebBridge adManager;
    private WebPageConfig webConfig;
    private ImageView loadingView;
    private WebViewUrlLoader.WxShareResultReceiver wxShareReceiver;
    private WebViewUrlLoader.DownloadReceiver downloadReceiver;
    private DelayTimer delayTimer;
    private LoadingDrawable loadingDrawable;
    /**
     * Searched in insertion order by dispatchToHandlers, so the HttpBridge added in bindViews
     * always gets the first chance at a call; addJsObject skips objects already present by equals.
     */
    private final List<JsObject> jsObjects = new ArrayList<>();
    private JsBridge jsBridge;
    /**
     * Flipped to true only once by notifyPageReady; onResume runs its script only after that.
     */
    private boolean jsReady = false;
    /**
     * Set by exitPage so onDestroy does not run unregisterCallbacks a second time.
     */
    private boolean exited = false;
    private ValueCallback<Uri[]> filePathCallback;        // 触发图片选择器后的回调方法。
    /**
     * Single-Uri callback from the openFileChooser overloads; cleared after one value is delivered
     * in onActivityResult.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Last value of one request header seen in shouldInterceptRequest, replayed on URLs that
     * shouldOverrideUrlLoading keeps in the view.
     */
    private String referer;
    /**
     * MD5 hex of initialUrl, the CallbackManager key; stays null until loadPageContent runs with a
     * non-empty URL.
     */
    private String urlHash;
    private InstallCallbackParams installParams;

    private TextView titleView;
    private ImageView backView, closeView, refreshView;

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The bridges and the timer are built before readIntentExtras and the view setup because
        // bindViews, registerReceivers and the ad handlers use them.
        super.onCreate(savedInstanceState);
        context = this;
        jsInterface = new WebAppBridge(this);
        adManager = new AdWebBridge(this);
        delayTimer = new DelayTimer();

        readIntentExtras(savedInstanceState);

        if (DeviceUtils2.isNullOrEmpty(initialUrl)) {
            finish();
            return;
        }
        // initContentView must run before bindViews so the layout holding the looked-up ids is in
        // place, and configureToolbar after it so the toolbar views exist.
        applyOpenAnimation();
        initContentView();
        bindViews();
        configureToolbar(webConfig);
        // A restored instance with no token is finished, but finish does not return, so receivers
        // are still registered and the URL still loaded; onDestroy undoes them.
        if ((savedInstanceState != null) && (AdManager2.getInstance().getToken2() == null)) {
            finish();
        }

        // Registered after bindViews because WebViewUrlLoader needs the web view that bindViews
        // found.
        registerReceivers();

        // Listeners are added before the first load so results dispatched for this URL reach the
        // page.
        loadPageContent();


        loadInitialUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the URL and the config as JSON for readIntentExtras. A null webConfig is written
        // by Gson as the string "null", which is not empty, so on restore Gson parses it back to
        // null.
        super.onSaveInstanceState(outState);
        outState.putString(ObfStrings.decode(new byte[]{}, new byte[]{}), initialUrl);
        outState.putString(ObfStrings.decode(new byte[]{}, new byte[]{}), new Gson().toJson(webConfig));
    }

    private void initContentView() {
        // Only a config with a toolbar picks the broswer2 layout; both layouts must hold every id
        // bindViews and configureToolbar look up.
        if (webConfig != null && webConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void bindViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);

        webView = (SdkWebView) findViewById(R.id.tbsWebview);
        // The bridge is built on the web view before any handler is registered; the single named
        // handler sends every incoming call to dispatchToHandlers.
        jsBridge = new JsBridge(getHostActivity(), webView);
        jsObjects.add(new HttpBridge());
        jsBridge.registerHandler(ObfStrings.decode(new byte[]{}, new byte[]{}), (params, callback) -> {
            dispatchToHandlers(params, callback);
        });

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);

        // Pull-to-refresh starts disabled; configureToolbar may enable it when the config asks for
        // it.
        webView.setSwipeRefreshLayout(refreshLayout, false);
        backView = (ImageView)findViewById(R.id.back_iv);
        closeView = (ImageView)findViewById(R.id.close_iv);
        titleView = (TextView)findViewById(R.id.title_tv);
        refreshView = (ImageView)findViewById(R.id.refresh_iv);
        loadingView = (ImageView)findViewById(R.id.loadingIv);
        // errorView is assigned before its reload button gets a listener and before the clients
        // below call showErrorPage.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);

        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (jsBridge != null) {
                    // Bridge scripts are injected both when a page starts and again when it
                    // finishes; each start also shows the loading indicator and hides any error
                    // view left from a previous failure.
                    jsBridge.loadBridgeScripts();
                }
                setLoadingVisible(View.VISIBLE);
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (jsBridge != null) {
                    jsBridge.loadBridgeScripts();
                }
                setLoadingVisible(View.GONE);
                // Stops the swipe spinner a pull-to-refresh may have started.
                refreshLayout.setRefreshing(false);
                super.onPageFinished(webView, url);
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String url) {
                super.onReceivedError(view, errorCode, description, url);
                // Older error callback with an int code; the overload below gets the code from
                // WebResourceError, and both show the same error page.
                webView.showErrorPage(context, errorCode, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.showErrorPage(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headerMap = request.getRequestHeaders();
                // Every resource request is checked, so referer ends up holding the header value
                // of the latest request that carried it.
                if (headerMap.containsKey(ObfStrings.decode(new byte[]{}, new byte[]{}))) {
                    referer = headerMap.get(ObfStrings.decode(new byte[]{}, new byte[]{}));
                }

                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either decoded prefix load in this view, carrying the saved header
                // when one exists. Any other URL goes into an intent with the decoded action: if
                // no activity resolves it a short toast is shown, otherwise it opens in a new
                // task. True is returned in every case, so the view itself never follows the link.
                if (url.startsWith(ObfStrings.decode(new byte[]{}, new byte[]{}))
                        || url.startsWith(ObfStrings.decode(new byte[]{}, new byte[]{}))) {
                    // The double-brace map is an anonymous HashMap subclass; its initializer adds
                    // the header only when referer is non-empty, otherwise an empty map is sent.
                    view.loadUrl(url, new HashMap<String, String>() {{
                        if (!TextUtils.isEmpty(referer)) {
                            put(ObfStrings.decode(new byte[]{}, new byte[]{}), referer);
                        }
                    }});
                    return true;
                } else {
                    Intent intent = new Intent(ObfStrings.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShort(
                                WebViewActivity.this,
                                ObfStrings.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                    return true;
                }
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> callback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means the page waits for filePathCallback to receive a value;
                // handleFileChooserResult always delivers one, possibly null, and then clears it.
                filePathCallback = callback;
                openImagePicker();
                return true;
            }

            // These overloads keep only the single-Uri callback; onActivityResult answers it when
            // no multi-Uri callback is pending.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadCallback = uploadMsg;
                openImagePicker();
            }
        });

        registerJsInterfaces();
    }

    private void registerReceivers() {
        // Both receivers are inner instances of one WebViewUrlLoader, so they share its web view
        // and jsInterface. LocalBroadcastManager delivers only broadcasts sent inside this
        // process, and onDestroy unregisters both.
        WebViewUrlLoader webViewUrlLoader = new WebViewUrlLoader(webView, jsInterface);

        downloadReceiver = webViewUrlLoader.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ObfStrings.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = webViewUrlLoader.new WxShareResultReceiver();
        IntentFilter filter1 = new IntentFilter();
        filter1.addAction(ObfStrings.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, filter1);
    }

    private void applyOpenAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // The resume script runs only once notifyPageReady has marked the page's bridge as
            // ready.
            if (jsReady) {
                webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Disables JS and drops the page callbacks once, then finishes
    private void exitPage() {
        if (!exited) {
            // Set before cleanup, so a second exit (close button then back) only calls finish
            // again.
            exited = true;
            webView.getSettings().setJavaScriptEnabled(false);
            unregisterCallbacks();
        }
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Detaching the view from its parent before destroy; the steps that follow stop
            // loading, turn off JavaScript and clear history and content first.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();

            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // When exitPage already ran, the callbacks are gone and are not removed twice.
        if (!exited) {
            unregisterCallbacks();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a config with buttonInfo changes the back key. Its order is intercept script first,
        // then history, then exit; the toolbar back button checks history before the intercept
        // flag. Without buttonInfo, super sends the key on to onBackPressed, which exits without
        // the exit animation.
        if (webConfig != null && webConfig.getButtonInfo() != null) {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}));
                return true;
            } else if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) {
                webView.goBack();
                return true;
            } else if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                exitPage();
                applyExitAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    public void registerJsInterfaces() {
        // Called from bindViews, so both objects are exposed under their decoded names before
        // loadInitialUrl loads the first page.
        webView.addJavascriptInterface(adManager, ObfStrings.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsInterface, ObfStrings.decode(new byte[]{}, new byte[]{}));
    }

    public WebView currentWebView() {
        return webView;
    }

    @Override
    public void evaluateJs(String type, int messageId) {
        // Builds a script URL from three decoded fragments around type and messageId; type "a"
        // with id 7 gives fragment1 + "a" + fragment2 + "7" + fragment3. It is posted to the UI
        // thread because the web view must be used there and callers may be on another thread.
        final String messageStr = ObfStrings.decode(new byte[]{}, new byte[]{})
                + type + ObfStrings.decode(new byte[]{}, new byte[]{})
                + messageId + ObfStrings.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                currentWebView().loadUrl(messageStr);
            }
        });
    }

    public void addJsObject(JsObject jsObject) {
        if (!jsObjects.contains(jsObject)) {
            jsObjects.add(jsObject);
        }
    }

    @Override
    public void reportFallback() {
        // Each report method passes this activity's web view and its arguments straight to
        // AdResultHelper.
        AdResultHelper.reportFallback(webView);
    }

    @Override
    public void reportCombined(String originData, String domain) {
        AdResultHelper.reportCombined(webView, originData, domain);
    }

    @Override
    public void reportDefault() {
        AdResultHelper.reportDefault(webView);
    }

    @Override
    public void reportFlag(boolean channel, String alias) {
        AdResultHelper.reportFlag(webView, channel, alias);
    }

    @Override
    public void notifyPageReady() {
        // jsReady 为false时，才执行jsReady方法，如果不做此判断，多条js同时过来就会多次执行该方法了
        if (!jsReady) {
            jsReady = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void handleAdAction(int action, String params) {
        // Action 1 parses an AdInfoBean and opens CoinRewardDialog; action 2 parses an AdPopupInfo
        // and opens VideoDialogActivity; other values do nothing. Either way a video ad is
        // scheduled adConfig.time seconds later, so time 3 gives 3000 ms. Any exception, such as
        // bad JSON or a null adConfig, is swallowed; when it happens after startActivity, the
        // dialog shows but no ad is scheduled.
        if (action == 1) {
            // 弹框
            if (!DeviceUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    AdInfoBean adInfo = new AdInfoBean();
                    adInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra(ObfStrings.decode(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(this, CoinRewardDialog.class);
                        startActivity(intent);
                    }

                    delayTimer.schedule(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    // ignore
                }
            }
        } else if (action == 2) {
            if (!DeviceUtils2.isNullOrEmpty(params)) {
                try {
                    JSONObject jsonObject = new JSONObject(params);
                    AdPopupInfo popupInfo = new AdPopupInfo();
                    popupInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils2.isNullOrEmpty(params)) {
                        Intent intent = new Intent();
                        intent.putExtra(ObfStrings.decode(new byte[]{}, new byte[]{}), popupInfo);
                        intent.setClass(this, VideoDialogActivity.class);
                        startActivity(intent);
                    }

                    delayTimer.schedule(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(popupInfo.adConfig.adType, popupInfo.adConfig.adCode, null);
                        }
                    }, popupInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    // ignore
                }
            }
        }
    }

    public void setInstallCallback(InstallCallbackParams installParams) {
        // Kept so onActivityResult can bind the same params again when request 17 returns.
        this.installParams = installParams;
        UsageAccessHelper.bindInstallCallback(installParams, this);
    }

    @Override
    public void applyConfigJson(String configJson) {
        // Null or empty JSON keeps the current config. Otherwise webConfig is replaced on the
        // calling thread, so a later onSaveInstanceState saves it, and the views are restyled on
        // the UI thread.
        if (DeviceUtils2.isNullOrEmpty(configJson)) {
            return;
        }

        webConfig = new Gson().fromJson(configJson, WebPageConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                configureToolbar(webConfig);
            }
        });
    }

    public void configureToolbar(WebPageConfig webConfig) {
        // With a toolbar, the toolbar and status bar take the toolbar colour (or defaults), the
        // title shows only when non-empty, hidden buttons become INVISIBLE and keep their space,
        // and pull-to-refresh is turned off. Without a toolbar, the status bar config sets
        // immersive or coloured mode, hidden buttons become GONE, and pull-to-refresh follows
        // buttonInfo. Any exception, for example Color.parseColor rejecting "#12", ends the method
        // with the remaining steps skipped.
        if (webConfig == null) {
            return;
        }
        try {
            if (webConfig.getToolbar() != null) {
                if (DeviceUtils2.isNullOrEmpty(webConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources()
                            .getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(webConfig.getToolbar().getToolbarBgColor()));
                }
                if (!DeviceUtils2.isNullOrEmpty(webConfig.getToolbar().getTitle())) {
                    titleView.setText(webConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }

                if (DeviceUtils2.isNullOrEmpty(webConfig.getToolbar().getToolbarBgColor())) {
                    DeviceUtils2.setStatusBar(this, false,
                            ObfStrings.decode(new byte[]{}, new byte[]{}), false);
                } else {
                    DeviceUtils2.setStatusBar(this, false,
                            webConfig.getToolbar().getToolbarBgColor(), false);
                }

                if (webConfig.getButtonInfo() != null) {
                    if (webConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.INVISIBLE);
                    }

                    if (webConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.INVISIBLE);
                    }

                    if (webConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.INVISIBLE);
                    }
                    if (refreshLayout != null) {
                        webView.setSwipeRefreshLayout(refreshLayout, false);
                    }
                }
            } else {
                if (webConfig.getStatusbar() != null) {
                    if (webConfig.getStatusbar().isPenetrable()) {
                        // 沉浸式
                        DeviceUtils2.setStatusBar(this, true, null, webConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        // In immersive mode the toolbar is pushed down by the navigation bar
                        // height when full screen, otherwise by the status bar height. The cast
                        // assumes the toolbar sits in a FrameLayout; any other parent throws and
                        // the catch below ends the method.
                        params.topMargin = AdLoader3Helper.isFullScreen(this) ?
                                AdLoader3Helper.getNavBarHeight(this)
                                : AdLoader3Helper.getStatusBarHeight(this);
                        toolbarLayout.setLayoutParams(params);
                    } else {
                        if (!DeviceUtils2.isNullOrEmpty(webConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils2.setStatusBar(this, false, webConfig.getStatusbar().getStatusbarColor(), false);
                        }
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                        params.topMargin = 0;
                        toolbarLayout.setLayoutParams(params);
                    }
                }

                if (webConfig.getButtonInfo() != null) {
                    if (webConfig.getButtonInfo().isHasBack()) {
                        backView.setVisibility(View.VISIBLE);
                    } else {
                        backView.setVisibility(View.GONE);
                    }

                    if (webConfig.getButtonInfo().isHasClose()) {
                        closeView.setVisibility(View.VISIBLE);
                    } else {
                        closeView.setVisibility(View.GONE);
                    }

                    if (webConfig.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (refreshLayout != null) {
                        if (webConfig.getButtonInfo().hasPullToRefresh()) {
                            webView.setSwipeRefreshLayout(refreshLayout, true);
                            // A pull-to-refresh runs a decoded script instead of reloading, so the
                            // page handles its own refresh and onPageFinished is not what clears
                            // the spinner.
                            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                @Override
                                public void onRefresh() {
                                    webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}));
                                }
                            });
                        } else {
                            webView.setSwipeRefreshLayout(refreshLayout, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void readIntentExtras(@Nullable Bundle savedInstanceState) {
        String configStr;
        // Saved state wins over the intent. The config is parsed only when its string is
        // non-empty; otherwise webConfig stays null and the plain layout is used.
        if (savedInstanceState != null) {
            configStr = savedInstanceState.getString(ObfStrings.decode(new byte[]{}, new byte[]{}));
            initialUrl = savedInstanceState.getString(ObfStrings.decode(new byte[]{}, new byte[]{}));
        } else {
            configStr = getIntent().getStringExtra(ObfStrings.decode(new byte[]{}, new byte[]{}));
            initialUrl = getIntent().getStringExtra(ObfStrings.decode(new byte[]{}, new byte[]{}));
        }

        if (!DeviceUtils2.isNullOrEmpty(configStr)) {
            webConfig = new Gson().fromJson(configStr, WebPageConfig.class);
        }
    }

    // Hands the JS call to the first registered object that accepts it
    private void dispatchToHandlers(Map params, JsCallback callback) throws Throwable {
        boolean dispatched = false;
        for (JsObject jsObject : jsObjects) {
            // invokeJs returns true when the object handled the call. If none does, the
            // IllegalArgumentException goes back through the lambda in bindViews to JsBridge.
            if (JsMethodInvoker.invokeJs(jsObject, params, callback)) {
                dispatched = true;
                break;
            }
        }

        if (!dispatched) {
            throw new IllegalArgumentException();
        }
    }

    //////////////////////////////  Listeners  /////////////////////////////

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no config the back button does nothing. With buttonInfo it tries history,
                // then the intercept script, then exits; without buttonInfo it tries history, then
                // exits.
                if (webConfig != null) {
                    if (webConfig.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage();
                                applyExitAnimation();
                            }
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
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                applyExitAnimation();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once and reloads the current page, not the initial URL.
                Animation rotateAnimation = AnimationUtils.loadAnimation(context,
                        R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            // Each VISIBLE call creates the drawable once, restarts it and schedules another hide
            // 5000 ms later, so a hide can come after a newer page has started loading. A GONE
            // call before any VISIBLE one calls stop on a null drawable, and the catch swallows
            // the exception.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator again after five seconds
                delayTimer.schedule(new Runnable() {
                    @Override
                    public void run() {
                        // DelayTimer may run this off the UI thread, so the hide is posted back to
                        // it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisible(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            // The action and MIME type come from decoded strings; the data is the external images
            // collection. If no activity can start, the exception is swallowed and the stored
            // callback gets no value from this request.
            intent.setAction(ObfStrings.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ObfStrings.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_FILE_CHOOSER);
        } catch (Exception e) {
            // ignore
        }

    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQUEST_FILE_CHOOSER) {
            // Only the multi-Uri callback is answered here; onActivityResult handles the
            // single-Uri one.
            if (null == filePathCallback) return;

            Uri results[] = null;
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // Clip items give one Uri each, but a non-null data string then replaces them
                    // all with a single Uri. Two clip items and no data string give two results; a
                    // cancel or a null intent delivers null.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];

                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            final ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }

                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                }
            }
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {
            // The multi-Uri callback takes precedence; the single-Uri one gets the result's data,
            // or null on cancel.
            if (uploadCallback == null && filePathCallback == null) {
                return;
            }
            final Uri uri;
            if (intent != null && resultCode == Activity.RESULT_OK) {
                uri = intent.getData();
            } else {
                uri = null;
            }
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(uri);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setInstallCallback(installParams);
        }
    }

    private void loadInitialUrl() {
        webView.loadUrl(initialUrl);
    }

    private void loadPageContent() {
        if (!DeviceUtils2.isNullOrEmpty(initialUrl)) {
            // Two listeners share the URL's hash. A result on the plain hash injects a script
            // built from the returned data and initialUrl; a result on the decoded prefix plus
            // hash runs a fixed script.
            urlHash = DeviceParams.md5Hex(initialUrl);
            CallbackManager.getInstance().addListener(urlHash, new CallbackManager.Callback() {
                @Override
                public void onResult(String data) {
                    webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}) + data
                            + ObfStrings.decode(new byte[]{}, new byte[]{}) + initialUrl
                            + ObfStrings.decode(new byte[]{}, new byte[]{}));
                }
            });
            CallbackManager.getInstance().addListener(ObfStrings.decode(new byte[]{}, new byte[]{}) + urlHash,
                    new CallbackManager.Callback() {
                        @Override
                        public void onResult(String data) {
                            webView.loadUrl(ObfStrings.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    private void unregisterCallbacks() {
        // The prefixed key is dispatched with null before its listener is removed. If urlHash is
        // null, string concatenation makes the key end in "null" and no listener is removed.
        CallbackManager.getInstance().dispatchDelayed(ObfStrings.decode(new byte[]{}, new byte[]{}) + urlHash, null);
        if (urlHash != null && !DeviceUtils2.isNullOrEmpty(initialUrl)) {
            CallbackManager.getInstance().removeListener(urlHash);
            CallbackManager.getInstance().removeListener(ObfStrings.decode(new byte[]{}, new byte[]{}) + urlHash);
        }
    }

    //////////////////////////////  System WebView page  /////////////////////////////

    private RefreshWebView extWebView;

    private ImageView backIcon, closeIcon;

    private ImageView refreshIcon;

    private ProgressBar progressView;

    private WebPageConfig pageConfig;
    /**
     * Header value captured by this half's shouldInterceptRequest and replayed on kept URLs,
     * separate from referer.
     */
    private String headerValue;
    private String url;


    public WebViewActivity() {
        // Assigns context at construction so both halves' listeners have it; onCreate assigns it
        // again.
        super();
        context=this;
    }

    private void initViews() {
        // The ids must exist in the qfq_activity_ext_web layout; tbsWebview here is cast to
        // RefreshWebView.
        extWebView=findViewById(R.id.tbsWebview);
        backIcon=findViewById(R.id.back_iv);
        closeIcon=findViewById(R.id.close_iv);
        titleView=findViewById(R.id.title_tv);
        progressView=findViewById(R.id.tbsProgress);
        refreshIcon=findViewById(R.id.refresh_iv);
        toolbarLayout=findViewById(R.id.toolbar_rl);
        extWebView.errorView= findViewById(R.id.netErrorView);
        extWebView.errorView.reloadButton.setOnClickListener(createReloadClickListener());
        refreshIcon.setOnClickListener(createRefreshClickListener());
        backIcon.setOnClickListener(createBackClickListener());
        closeIcon.setOnClickListener(createCloseClickListener());

        extWebView.setWebViewClient(new android.webkit.WebViewClient(){
            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                extWebView.showError(context,errorCode,failingUrl);
            }

            @Override
            public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                super.onReceivedError(view, request, error);
                extWebView.showError(context, error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
                progressView.setVisibility(View.VISIBLE);
                extWebView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                progressView.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }
            @Override
            public android.webkit.WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, android.webkit.WebResourceRequest request) {
                // Remember this request header so later loads can send it again
                Map<String,String> headers=request.getRequestHeaders();
                if (headers.containsKey(FileUtils2.decode(new byte[]{}, new byte[]{}))){
                    headerValue=headers.get(FileUtils2.decode(new byte[]{}, new byte[]{}));
                }
                // The String overload of the base class returns null, so the web view loads every
                // request itself.
                return shouldInterceptRequest(view,request.getUrl().toString());
            }
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                // Matching URLs stay in the web view with the saved header; others go to an external app
                if (url.startsWith(FileUtils2.decode(new byte[]{}, new byte[]{}))|| url.startsWith(FileUtils2.decode(new byte[]{}, new byte[]{}))){
                    // With no saved header value the kept URL loads with an empty header map.
                    Map<String,String> newHeer=new HashMap<>();
                    if (!TextUtils.isEmpty(headerValue)){
                        newHeer.put(FileUtils2.decode(new byte[]{}, new byte[]{}),headerValue);
                        view.loadUrl(url,newHeer);
                    }
                    else {
                        view.loadUrl(url,newHeer);
                    }
                    return true;
                }
                Intent browIntent=new Intent(FileUtils2.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                // Unlike the bridge-enabled page, an unresolvable URL is dropped silently with no
                // toast.
                if (browIntent.resolveActivity(getPackageManager())!=null){
                    browIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    startActivity(browIntent);
                }

                return true;
            }
        });
        extWebView.setWebChromeClient(new android.webkit.WebChromeClient(){
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                // Drives the progress bar from the page's load percentage; onPageFinished hides
                // it.
                progressView.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title replaces whatever applyConfig set.
                titleView.setText(title);
            }
        });

    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(context,R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                extWebView.reload();
            }
        };
    }
    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                extWebView.reload();
            }
        };
    }

    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back in history if possible; otherwise finishes with the exit animation,
                // while the close button finishes without it.
                if (extWebView.canGoBack()){
                    extWebView.goBack();
                }
                else {
                    finish();
                    applyExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    // The page's own, shorter version: the system WebView (layout
    // qfq_activity_ext_web) with no JS bridges. The page runs the X5 version above; nothing opens this one.
    private void showSystemWebPage(@Nullable Bundle savedInstanceState) {
        applyOpenAnimation();
        // The layout is set before initViews, and the config is applied before the URL loads, so
        // the toolbar is styled before the first page appears.
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtils.setStatusBarColor(this,getResources().getColor(R.color.qfq_colorSdkBg));
        initViews();

        String jsonStr=null;
        if (savedInstanceState!=null){
           jsonStr=savedInstanceState.getString(FileUtils2.decode(new byte[]{}, new byte[]{}));
            url=savedInstanceState.getString(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }else {
            Intent intent=getIntent();
            jsonStr=intent.getStringExtra(FileUtils2.decode(new byte[]{}, new byte[]{}));
            url=getIntent().getStringExtra(FileUtils2.decode(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(jsonStr)){
            Gson gson=new Gson();
            pageConfig=gson.fromJson(jsonStr,WebPageConfig.class);
        }
        applyConfig(pageConfig);
        extWebView.loadUrl(url);
    }

    public void applyConfig(WebPageConfig config) {
        // A null config changes nothing. An empty title leaves the title view as it is, and hidden
        // buttons become INVISIBLE. A bad colour string throws inside the try, so the styling
        // steps after it are skipped.
        if (config!=null) {
            try {

                if (config.getStatusbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtils.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()));
                    }
                }

                //设置toolbar
                if (config.getToolbar() != null) {
                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {

                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    else {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    }

                    if (!DeviceUtils2.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }

                }

                //设置btn
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backIcon.setVisibility(View.VISIBLE);
                    } else {
                        backIcon.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasClose()) {
                        closeIcon.setVisibility(View.VISIBLE);
                    } else {
                        closeIcon.setVisibility(View.INVISIBLE);
                    }

                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshIcon.setVisibility(View.VISIBLE);
                    } else {
                        refreshIcon.setVisibility(View.INVISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



        }
    }
}
