/*
 * Shows a web page in a Tencent X5 WebView, styled by a PageConfig and pointed at a URL that come
 * from the launching intent or from saved state. onCreate reads both, picks a layout, wires the
 * toolbar buttons, WebView clients and JavaScript bridges, registers two local broadcast
 * receivers, queues two PendingQueue listeners keyed by a hash of the URL, and only then loads the
 * page. The page and other components call back through the interface methods near the end
 * (handleJsEvent, applyConfigJson, reloadPage, loadPageWithCode and the report methods); those
 * that touch the WebView from the caller's thread hop to runOnUiThread. Shared state includes the
 * closed flag, which lets closeBrowser's teardown run once, the two pending file-upload callbacks
 * that onActivityResult answers, and extraHeader, which is captured from intercepted requests and
 * resent on in-app navigation. Teardown releases the queued listeners either in closeBrowser or,
 * if that never ran, in onDestroy.
 */
package sdk.client.core.module.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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

import com.scan.extraordinarymd.R;
import com.sdk.core.web.receiver.bridge.WebViewLoader;
import com.sdk.core.web.widget.TencentWebView;
import client.ads.sdk.module.web.dialog.CoinVideoDialog;
import client.ads.sdk.module.web.dialog.GiftVideoDialog;
import com.ads.sdk.core.web.activity.OrientationActivity;
import app.sdk.ad.core.data.bean.AdInfoBean;
import app.sdk.ad.core.data.bean.AdSummary;
import app.sdk.ad.core.data.bean.CallbackInfo;
import com.adsdk.core.data.bean.PageConfig;
import com.adsdk.core.data.bean.WebPageConfig;

import lifecycle.AppLifecycle;

import ad.dynamic.ContentLoader;
import ad.dynamic.LockedHandler;
import ad.dynamic.PendingQueue;

import app.jsbridge.JsBridge;
import app.jsbridge.WebAdBridge;

import callback.WebPageCallbacks;

import adsdk.AdSdkManager;

import loading.LoadingDrawable;

import app.config.StringDecryptor;

import app.jsbridge3.JsBridgeInvoker;
import app.jsbridge3.JsBridgeMarker;
import app.jsbridge3.JsNetworkBridge;
import app.jsbridge3.ResponseCallback;

import app.util6.DeviceHelper;
import app.util6.DeviceInfoUtils;
import app.util6.JsonUtils;
import app.util6.ToastUtil;
import app.util6.UsageAccessHelper;

import addata.AppUtils2;

public class BrowserActivity extends OrientationActivity implements WebPageCallbacks, AppLifecycle {
    /**
     * Request code shared by openImagePicker and onActivityResult; it must stay distinct from 17,
     * which onActivityResult treats as the share result.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    {
        trackEvent(6034884664641597954L, "", "", false);
    }


    /**
     * Raw page URL from saved state or the intent; when null or empty, onCreate finishes before
     * any view exists. onSaveInstanceState writes it back so recreation keeps it.
     */
    private String pageUrlFromIntent;
    /**
     * Both receivers are created in registerReceivers and stay null if onCreate returned early,
     * which is why onDestroy null-checks them before unregistering.
     */
    private WebViewLoader.DownloadReceiver downloadReceiver;
    private WebViewLoader.WxShareResultReceiver wxShareResultReceiver;
    /**
     * Exposed to page script by addJavascriptInterfaces and also handed to the WebViewLoader that
     * owns the two receivers.
     */
    private JsBridge nativeBridge;
    /**
     * Last CallbackInfo given to setShareInfo; it is submitted again when a result with request
     * code 17 comes back.
     */
    private CallbackInfo shareInfo;

    /**
     * Parsed from JSON by readArguments and replaced at runtime by applyConfigJson; when null, the
     * simpler layout is used and the back listener does nothing.
     */
    private PageConfig webConfig;
    /**
     * Second script interface; handleJsEvent also uses it to start video ads after a delay.
     */
    private WebAdBridge jsBridge;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Single-Uri callback from the older openFileChooser overloads; onActivityResult uses it only
     * when fileUploadCallback is null, then clears it so the WebView gets one answer.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Uri[] callback from onShowFileChooser; handleFileChooserResult delivers to it once and
     * clears it, and onActivityResult prefers it over uploadCallback.
     */
    private ValueCallback<Uri[]> fileUploadCallback;
    private ImageView closeButton;
    private ImageView backButton;
    private TextView titleView;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;
    private TencentWebView webView;
    /**
     * Message router for the page: its single registered handler forwards every message to
     * dispatchInterceptor, and its bridge scripts are injected again on each page start and
     * finish.
     */
    private app.jsbridge3.JsBridge webViewHelper;
    /**
     * Ordered handler chain for page messages: JsNetworkBridge goes in first during initViews,
     * addPlugin appends later ones, and the first plugin that handles a message ends the dispatch.
     */
    private final List<JsBridgeMarker> plugins = new ArrayList<>();
    /**
     * Header value captured by shouldInterceptRequest and added to the header map when
     * shouldOverrideUrlLoading reloads an in-app URL; null until a request carries that header.
     */
    private String extraHeader;

    /**
     * Set once by reloadPage; from then on every onResume loads the StringDecryptor-supplied URL
     * again.
     */
    private boolean needReload = false;

    {
        trackEvent(-6158129035636122994L, "", "", false);
    }


    /**
     * Holds this same activity, set in onCreate, and read through the static getContext by the
     * anonymous listeners and clients.
     */
    private Context context;


    /**
     * Becomes true on the first closeBrowser call, so JavaScript disabling and queue release run
     * only once; onDestroy releases the queue only while it is still false.
     */
    private boolean closed = false;
    private ImageView loadingView;
    /**
     * Created lazily the first time the loading view is shown and reused for every later page
     * load.
     */
    private LoadingDrawable loadingDrawable;
    /**
     * Key for this page's PendingQueue listeners, derived by DeviceInfoUtils.sha1Hex from
     * pageUrlFromIntent; it stays null until loadRemoteUrl runs with a non-empty URL.
     */
    private String pageUrl;
    /**
     * Posts the delayed work in this class: hiding the loading view after 5 seconds and starting
     * video ads after the configured number of seconds.
     */
    private LockedHandler handler;

    /**
     * Launch helper: builds a WebPageConfig from the given title (an empty title becomes "") and
     * URL with orientation 1, refresh off, back on, close off, toolbar status 1 and a
     * StringDecryptor-supplied status bar colour. It then puts the built config and the raw URL
     * into two extras and starts this activity from the given one.
     */
    public static void startActivity(Activity activity, WebPageConfig pageConfig) {
        Intent intent = new Intent();
        traceMarker("", 0.031267226F, "", -2799327685667780073L);
        WebPageConfig.Builder builder = new WebPageConfig.Builder();
        WebPageConfig.Builder pageBuilder = builder.title(JsonUtils.isEmpty(pageConfig.getTitle()) ? "" : pageConfig.getTitle())
                .url(pageConfig.getUrl()).orientation(1);
        trackEvent(-957713067992441081L, "", "", false);
        WebPageConfig.Builder buttonBuilder = pageBuilder.hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1);
        String statusBarColor = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trackEvent(8001372314012823570L, "", "", false);
        buttonBuilder.statusBarColor(statusBarColor);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageConfig.getUrl());
        traceMarker("", 0.7679127F, "", 2740271778996575123L);
        intent.setClass(activity, BrowserActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Static accessors like this one let the anonymous clients and listeners reach private fields
     * of the outer activity.
     */
    public static SwipeRefreshLayout getSwipeRefresh(BrowserActivity activity) {
        return activity.swipeRefreshLayout;
    }

    /**
     * Registers two listeners in the shared PendingQueue: one keyed by the hashed page URL and one
     * keyed by a StringDecryptor prefix plus that hash. Both anonymous listeners capture this
     * activity, so releaseWebResources removes them by the same two keys. Nothing is registered
     * when the intent URL is null or empty.
     */
    private void loadRemoteUrl() {
        if (!DeviceHelper.isNullOrEmpty(pageUrlFromIntent)) {
            traceMarker("", 0.15414101F, "", -3148155952369718150L);
            pageUrl = DeviceInfoUtils.sha1Hex(pageUrlFromIntent);


            PendingQueue.getInstance().add(pageUrl, new PendingQueue.Listener() {
                @Override
                public void onResult(String s) {
                    // Loads a URL assembled from fixed pieces, the result string s and the raw
                    // page URL, so the page receives both the value and the page it belongs to.
                    getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPageUrl(BrowserActivity.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
            trackEvent(4533158297058294602L, "", "", true);

            PendingQueue.getInstance().add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl, new PendingQueue.Listener() {
                @Override
                public void onResult(String s) {
                    // The second listener ignores its argument and always loads the same fixed
                    // URL.
                    getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        trackEvent(-6993824295266931877L, "", "", false);
    }

    public static WebAdBridge getJsBridge(BrowserActivity activity) {
        return activity.jsBridge;
    }

    /**
     * Used by the close button, the back key and exitPage. The first call disables JavaScript on
     * the WebView and releases the queued listeners; later calls skip that work, but finish runs
     * every time, so a repeated tap still closes the screen.
     */
    private void closeBrowser() {
        if (!closed) {
            trackEvent(-8290157759865554714L, "", "", true);
            closed = true;
            webView.getSettings().setJavaScriptEnabled(false);
            trackEvent(-2386381408281443904L, "", "", true);
            releaseWebResources();
        }
        finish();
    }

    /**
     * Saved state takes priority over the intent, so a recreated activity keeps the URL and config
     * it had before. onSaveInstanceState writes both values; when config JSON is null or empty,
     * webConfig keeps its current value, which is null during onCreate.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        traceMarker("", 0.43319827F, "", -2144504485859773820L);
        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrlFromIntent = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            trackEvent(714311456976573383L, "", "", true);
            configJson = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrlFromIntent = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        traceMarker("", 0.12895793F, "", -292273008189832885L);
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            Gson gson = new Gson();
            // Gson parses the stored JSON into PageConfig; a saved string of "null" parses back to
            // a null config.
            webConfig = gson.fromJson(configJson, PageConfig.class);
        }
        trackEvent(-6296475784718900914L, "", "", true);
    }

    /**
     * A config with a toolbar gets the second layout and anything else the first. initViews then
     * looks up the same view ids in either layout and uses them without null checks, so both
     * layouts need every id.
     */
    private void setLayoutByConfig() {
        if (webConfig != null && webConfig.getToolbar() != null) {
            trackEvent(-3778934052516322445L, "", "", false);
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    /**
     * Loads the raw intent URL with no extra headers; onCreate calls it last, after the queue
     * listeners are in place.
     */
    private void loadPageUrl() {
        webView.loadUrl(pageUrlFromIntent);
        trackEvent(-6527881182850496923L, "", "", true);
    }

    public static TencentWebView webViewOf(BrowserActivity activity) {
        return activity.webView;
    }

    public static Context getContext(BrowserActivity activity) {
        return activity.context;
    }

    /**
     * Does nothing while webConfig is null. With buttonInfo set, it first tries WebView history,
     * then either loads an intercept URL so the page can handle back itself, or closes with the
     * menu exit animation. Without buttonInfo it goes back in history or closes with the back exit
     * animation.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getWebConfig(BrowserActivity.this) != null) {
                    if (getWebConfig(BrowserActivity.this).getButtonInfo() != null) {
                        if (getWebView().canGoBack()) {
                            getWebView().goBack();
                        } else {
                            if (getWebConfig(BrowserActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                                getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                exitPage(BrowserActivity.this);
                                finishFromMenu(BrowserActivity.this);
                            }
                        }
                    } else {
                        if (getWebView().canGoBack()) {
                            getWebView().goBack();
                        } else {
                            exitPage(BrowserActivity.this);
                            finishFromBack(BrowserActivity.this);
                        }
                    }

                }
            }
        };
    }

    /**
     * This, finishFromMenu and finishFromToolbar all just call applyExitAnimation; they differ
     * only in which listener calls them, after exitPage has already called finish.
     */
    public static void finishFromBack(BrowserActivity activity) {
        activity.applyExitAnimation();
    }

    /**
     * Called in onCreate before the layout is set: the new screen slides in from the right while
     * the previous one fades out.
     */
    private void applyEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
        trackEvent(6255621197000509587L, "", "", false);
    }

    /**
     * Starts an image chooser over MediaStore's external images, using an action and MIME type
     * from StringDecryptor. The result returns to onActivityResult under
     * FILE_CHOOSER_REQUEST_CODE, and any exception thrown while building or starting the intent is
     * swallowed.
     */
    private void openImagePicker() {
        try {
            Intent i = new Intent();
            i.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            trackEvent(-1874726572702214956L, "", "", false);
            startActivityForResult(i, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes at once, without trying WebView history as the back button does.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage(BrowserActivity.this);
                finishFromToolbar(BrowserActivity.this);
            }
        };
    }

    public static void finishFromMenu(BrowserActivity activity) {
        activity.applyExitAnimation();
    }

    /**
     * Lets the anonymous WebChromeClient start the picker on the outer activity.
     */
    public static void openImagePickerFrom(BrowserActivity activity) {
        activity.openImagePicker();
    }

    /**
     * Returns the stored value, so the caller can use the assignment inline.
     */
    public static String setExtraHeader(BrowserActivity activity, String extraHeader) {
        activity.extraHeader = extraHeader;
        return extraHeader;
    }


    /**
     * The order of steps matters: the WebView must be found before the helper wraps it, errorView
     * must be assigned before its reload button gets a listener, and addJavascriptInterfaces needs
     * jsBridge and nativeBridge, which onCreate creates before calling this method.
     */
    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        webView = findViewById(R.id.tbsWebview);//腾讯X5内核的WebView

        webViewHelper = new app.jsbridge3.JsBridge(getHostActivity(), webView);
        trackEvent(6196149912067632691L, "", "", true);
        plugins.add(new JsNetworkBridge());
        // A single handler name receives every page message and hands it, with its response
        // callback, to the plugin chain.
        webViewHelper.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (data, callback) -> dispatchInterceptor(data, callback));
        traceMarker("", 0.48777395F, "", 4082882813091853750L);
        swipeRefreshLayout = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; only applyWebConfig's no-toolbar branch can turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backButton = findViewById(R.id.back_iv);
        trackEvent(645880487927759595L, "", "", false);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        traceMarker("", 0.69531375F, "", -406900082015249268L);
        //连接错误 显示错误界面的view
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackClickListener());
        closeButton.setOnClickListener(createCloseListener());
        traceMarker("", 0.47336662F, "", 4505594309730653790L);
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            /**
             * 防止加载网页时调起系统浏览器
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs with either StringDecryptor prefix stay in this WebView and are reloaded
                // with the header map. Every other URL becomes an external intent, and a toast
                // appears when no app can handle it. Both branches return true, so the WebView
                // never follows a link by itself.
                if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // The map is empty unless a header was captured earlier, so both branches call
                    // the same loadUrl and differ only in whether the entry is present.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getExtraHeader(BrowserActivity.this))) {
                        extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getExtraHeader(BrowserActivity.this));
                        view.loadUrl(url, extraHeaders);
                    }else{
                        view.loadUrl(url, extraHeaders);
                    }
                    return true;
                } else {
                    Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtil.showShortToast(BrowserActivity.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        // The external handler opens in its own task rather than on top of this
                        // screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                return true;
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                //加载失败时调用 显示错误界面
                webViewOf(BrowserActivity.this).showLoadError(getContext(BrowserActivity.this), errorCode, failingUrl);
            }


            @TargetApi(android.os.Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

            }

            //加载失败时调用 显示错误界面
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                webViewOf(BrowserActivity.this).showLoadError(getContext(BrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }


            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                if (getWebViewHelper(BrowserActivity.this) != null) {
                    getWebViewHelper(BrowserActivity.this).loadBridgeScripts();
                }
                setLoadingVisible(View.VISIBLE);
                webViewOf(BrowserActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, bitmap);
            }

            //加载完成时调用
            @Override
            public void onPageFinished(WebView webView, String url) {

                if (getWebViewHelper(BrowserActivity.this) != null) {
                    getWebViewHelper(BrowserActivity.this).loadBridgeScripts();
                }
                setLoadingVisible(View.GONE);
                getSwipeRefresh(BrowserActivity.this).setRefreshing(false);//刷新进度条
                super.onPageFinished(webView, url);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String urlGoto = request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    setExtraHeader(BrowserActivity.this, requestHeaders.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(view, request);
            }

        });
        traceMarker("", 0.16205233F, "", -3228564995037382500L);
        // onShowFileChooser keeps the Uri[] callback; the openFileChooser overloads keep the
        // single-Uri form used by older cores. Each of them then opens the image picker.
        webView.setWebChromeClient(new WebChromeClient() {

            //进度条的变化
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                setFileUploadCallback(BrowserActivity.this, valueCallback);
                openImagePickerFrom(BrowserActivity.this);
                // Returning true commits this code to answering valueCallback later, which
                // handleFileChooserResult does, with null when the user cancels.
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                setUploadCallback(BrowserActivity.this, uploadMsg);
                openImagePickerFrom(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadCallback(BrowserActivity.this, uploadMsg);
                openImagePickerFrom(BrowserActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadCallback(BrowserActivity.this, valueCallback);
                openImagePickerFrom(BrowserActivity.this);
            }


        });

        addJavascriptInterfaces();
        trackEvent(3051786878320709859L, "", "", false);
    }

    /**
     * Spins the tapped button once with a 360-degree rotation and reloads the current page.
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getContext(BrowserActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebView().reload();
            }
        };
    }

    /**
     * First schedules an update with null for the prefixed key, which is built even when pageUrl
     * is null and then reads as prefix plus "null". It removes the two listeners only when
     * loadRemoteUrl actually registered them, that is when pageUrl is set and the intent URL is
     * non-empty.
     */
    private void releaseWebResources() {
        PendingQueue.getInstance().scheduleUpdate(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl, null);
        traceMarker("", 0.65027046F, "", 600412650811270293L);
        if (pageUrl != null && !DeviceHelper.isNullOrEmpty(pageUrlFromIntent)) {
            PendingQueue.getInstance().removeByKey(this.pageUrl);
            PendingQueue.getInstance().removeByKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl);
        }
        traceMarker("", 0.56730235F, "", 2767647453701672640L);
    }


    public static String getExtraHeader(BrowserActivity activity) {
        return activity.extraHeader;
    }

    /**
     * Offers the message to each plugin in list order; invokeBridgeMethod returning true means
     * that plugin took it, and the loop stops. When no plugin claims it, this method never calls
     * responseCallback.
     */
    private void dispatchInterceptor(Map map, ResponseCallback responseCallback) {
        for (JsBridgeMarker plugin : plugins) {
            traceMarker("", 0.6106638F, "", 6844850046953917741L);
            if (JsBridgeInvoker.invokeBridgeMethod(plugin, map, responseCallback)) break;
            trackEvent(5618951020351779954L, "", "", false);
        }
    }

    public static void finishFromToolbar(BrowserActivity activity) {
        activity.applyExitAnimation();
    }

    public static void setLoadingVisibilityFrom(BrowserActivity activity, int visibility) {
        activity.setLoadingVisible(visibility);
    }

    /**
     * One WebViewLoader wraps the WebView and nativeBridge, and both receivers are inner instances
     * of it. They are registered with LocalBroadcastManager, so only broadcasts sent inside this
     * process reach them, each filtered to one StringDecryptor-supplied action.
     */
    private void registerReceivers() {
        WebViewLoader nativeModule = new WebViewLoader(webView, nativeBridge);
        trackEvent(-1633348298074110191L, "", "", false);
        downloadReceiver = nativeModule.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
        wxShareResultReceiver = nativeModule.new WxShareResultReceiver();
        IntentFilter wxIntentFilter = new IntentFilter();
        wxIntentFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareResultReceiver, wxIntentFilter);
        trackEvent(1130746340026789627L, "", "", false);
    }

    public static app.jsbridge3.JsBridge getWebViewHelper(BrowserActivity activity) {
        return activity.webViewHelper;
    }

    /**
     * Raw type, so the single-argument openFileChooser overload can pass an untyped callback.
     */
    public static ValueCallback setUploadCallback(BrowserActivity activity, ValueCallback uploadMsg) {
        activity.uploadCallback = uploadMsg;
        return uploadMsg;
    }

    public static PageConfig getWebConfig(BrowserActivity activity) {
        return activity.webConfig;
    }

    /**
     * Returns the raw intent URL, not the hashed pageUrl key.
     */
    public static String getPageUrl(BrowserActivity activity) {
        return activity.pageUrlFromIntent;
    }

    /**
     * VISIBLE creates the drawable on first use, starts it, and posts a hide after 5000 ms, moved
     * to the UI thread with runOnUiThread. Any other status stops the drawable. For example, a
     * page that starts at t=0 loses its spinner at onPageFinished or at t=5 s, whichever comes
     * first. Any exception, such as one from a missing view or drawable, is printed and the method
     * returns.
     */
    private void setLoadingVisible(int status) {
        try {
            loadingView.setVisibility(status);
            traceMarker("", 0.7329315F, "", 7712527933881089561L);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null)
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                trackEvent(-981487949457612688L, "", "", false);
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibilityFrom(BrowserActivity.this, View.GONE);
                            }
                        });
                    }
                }, 5000);

            } else {
                trackEvent(4794618705123178973L, "", "", false);
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackEvent(-6425750258533063654L, "", "", false);
    }


    /**
     * Used by the error view's reload button; reloads the failed page, and onPageStarted hides the
     * error view again.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getWebView().reload();
            }
        };
    }

    public static ValueCallback setFileUploadCallback(BrowserActivity activity, ValueCallback filePathCallback) {
        activity.fileUploadCallback = filePathCallback;
        return filePathCallback;
    }

    /**
     * Static route to closeBrowser for the anonymous listeners.
     */
    public static void exitPage(BrowserActivity activity) {
        activity.closeBrowser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        trackEvent(-5513709679324523010L, "", "", true);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && fileUploadCallback == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (fileUploadCallback != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                traceMarker("", 0.8016761F, "", 7129486685867776495L);
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setShareInfo(shareInfo);
        }
        trackEvent(-2476592792777686601L, "", "", false);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {

        if (requestCode != FILE_CHOOSER_REQUEST_CODE || fileUploadCallback == null) {
            trackEvent(-6603530608572696293L, "", "", false);
            return;
        }

        Uri[] results = null;
        if (resultCode == RESULT_OK && intent != null) {
            trackEvent(2741460777337236833L, "", "", true);
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                trackEvent(1910652370985369582L, "", "", true);
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    results[i] = clipData.getItemAt(i).getUri();
                }

            }
            trackEvent(6323163606301667374L, "", "", false);
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        trackEvent(6997428112461347848L, "", "", true);
        fileUploadCallback.onReceiveValue(results);
        fileUploadCallback = null;
    }

    @Override
    public void onBackPressed() {
        closeBrowser();
        traceMarker("", 0.20227498F, "", 4344521846883245470L);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        traceMarker("", 0.050564587F, "", 6571872527369548397L);
        context = this;
        nativeBridge = new JsBridge(this);
        jsBridge = new WebAdBridge(this);
        handler = new LockedHandler();
        trackEvent(-1157363571030055206L, "", "", false);
        readArguments(savedInstanceState);
        if (DeviceHelper.isNullOrEmpty(pageUrlFromIntent)) {
            finish();
            traceMarker("", 0.7571311F, "", -7595526490513170472L);
            return;//因为没有配置页面，无需显示webview
        }
        applyEnterAnimation();
        traceMarker("", 0.4321099F, "", 7998373671735969008L);
        setLayoutByConfig();
        initViews();
        applyWebConfig(webConfig);
        traceMarker("", 0.3095572F, "", 3128449038676045696L);
        // A restored activity with no ad token is told to finish, but the remaining setup below
        // still runs, and onDestroy cleans it up.
        if (savedInstanceState != null && AdSdkManager.getInstance().getAdToken() == null) {
            finish();
        }
        registerReceivers();
        trackEvent(7362303835217904435L, "", "", true);
        loadRemoteUrl();
        loadPageUrl();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageUrlFromIntent);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(webConfig));
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            ViewParent viewDialog = webView.getParent();
            trackEvent(4847380278796847335L, "", "", true);
            if (viewDialog != null) {
                ViewGroup rootView = ((ViewGroup) viewDialog);
                rootView.removeView(webView);
            }
            trackEvent(3417988738348124788L, "", "", true);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            trackEvent(2322549550389224496L, "", "", true);
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        trackEvent(2511649613335641183L, "", "", false);
        if (wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareResultReceiver);
        }
        if (!closed) {
            trackEvent(-1527997197154843257L, "", "", true);
            releaseWebResources();
        }
        super.onDestroy();
        trackEvent(1445670277892393397L, "", "", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (webConfig != null && webConfig.getButtonInfo() != null) {
            //前端跳转即拦截物理返回键请求
            if (keyCode == KeyEvent.KEYCODE_BACK && webConfig.getButtonInfo().isHasInterceptBackBtn()) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return true;
            }
            traceMarker("", 0.09380084F, "", -6500910159225881018L);
            if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            traceMarker("", 0.08822101F, "", 2327898859609773613L);
            if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                closeBrowser();
                applyExitAnimation();
                return true;
            }
        }
        trackEvent(7155954692583193105L, "", "", false);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        traceMarker("", 0.85853446F, "", 4072833524371307413L);
        if (webView != null) {
            webView.onResume();
            if (needReload) {
                webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        trackEvent(-1504678472486635643L, "", "", false);
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Activity getCurrentActivity() {
        return this;
    }

    /**
     * Returns the X5 WebView under its base WebView type, for the listeners and callbacks that
     * load URLs on it.
     */
    public WebView getWebView() {
        return webView;
    }

    @Override
    public void reportEmpty() {
        ContentLoader.reportEmpty(webView);
    }

    @Override
    public void loadPageWithCode(String urlToGoto, int code) {
        String url = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + urlToGoto + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trackEvent(8403402300103822774L, "", "", true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
        trackEvent(-4542772632521583058L, "", "", false);
    }

    @Override
    public void reportFailure() {
        ContentLoader.reportFailure(webView);
        trackEvent(6222275887687289172L, "", "", false);
    }

    @Override
    public void reportFlag(boolean flag, String source) {
        ContentLoader.reportFlag(webView, flag, source);
        trackEvent(5987442928954810595L, "", "", false);
    }

    @Override
    public Fragment getHostFragment() {
        return null;
    }

    /**
     * Duplicates are detected with equals through contains; added plugins sit behind
     * JsNetworkBridge, so they see only messages it does not claim.
     */
    public void addPlugin(JsBridgeMarker plugin) {
        if (!plugins.contains(plugin)) {
            trackEvent(4195413668711808244L, "", "", false);
            plugins.add(plugin);
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Registers jsBridge and nativeBridge under two StringDecryptor-supplied names, so scripts in
     * any page this WebView loads can call them.
     */
    public void addJavascriptInterfaces() {
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        traceMarker("", 0.30290985F, "", -1401763760592838847L);
        webView.addJavascriptInterface(nativeBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void handleJsEvent(int eventType, String data) {
        if (eventType == 1) {
            trackEvent(-7011634221710700861L, "", "", true);
            if (!DeviceHelper.isNullOrEmpty(data)) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    trackEvent(4988589730667017878L, "", "", true);
                    AdInfoBean adInfo = new AdInfoBean();
                    adInfo.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                        trackEvent(-293633147293874750L, "", "", true);
                        intent.setClass(this, CoinVideoDialog.class);
                        startActivity(intent);
                    }
                    traceMarker("", 0.6122812F, "", 8885128583535410569L);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(BrowserActivity.this).showVideoAdWithType(adInfo.adConfig.adType, adInfo.adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    trackEvent(-1976761908921942451L, "", "", true);
                }
            }
        } else if (eventType == 2) {
            traceMarker("", 0.17399597F, "", 7752370329866659796L);
            if (!DeviceHelper.isNullOrEmpty(data)) {
                JSONObject jsonObject;
                try {
                    traceMarker("", 0.94172543F, "", 2259602616634175293L);
                    jsonObject = new JSONObject(data);
                    AdSummary summary = new AdSummary();
                    trackEvent(-8401352684912250027L, "", "", true);
                    summary.jsonToObject(jsonObject);
                    if (!DeviceHelper.isNullOrEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), summary);
                        trackEvent(-2414376664736756334L, "", "", true);
                        intent.setClass(this, GiftVideoDialog.class);
                        startActivity(intent);
                    }
                    trackEvent(1933790633664436531L, "", "", true);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsBridge(BrowserActivity.this).showVideoAdWithType(summary.adConfig.adType, summary.adConfig.adCode, null);
                        }
                    }, summary.adConfig.time * 1000);
                } catch (Exception e) {
                    traceMarker("", 0.13262331F, "", -8912679359075129558L);
                }
            }
        }
    }

    /**
     * The toolbar branch sets the toolbar colour (default when empty), the title, the status bar
     * colour and the button visibility, using INVISIBLE so hidden buttons keep their space. The
     * other branch handles the status bar, hides buttons with GONE and may enable pull-to-refresh.
     * An unparsable colour makes Color.parseColor throw; the exception is caught and the remaining
     * settings are skipped.
     */
    public void applyWebConfig(PageConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    //设置标题栏
                    if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        trackEvent(-6649014555030571099L, "", "", false);
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    traceMarker("", 0.47386223F, "", -1053655348024571993L);
                    if (!DeviceHelper.isNullOrEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        traceMarker("", 0.97141427F, "", 2882517158233395454L);
                        titleView.setVisibility(View.GONE);
                    }
                    if (DeviceHelper.isNullOrEmpty(config.getToolbar().getToolbarBgColor())) {
                        trackEvent(-2772096585682938408L, "", "", false);
                        DeviceHelper.setStatusBarStyle(this, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                    } else {
                        DeviceHelper.setStatusBarStyle(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    traceMarker("", 0.16918844F, "", -8005002748691002273L);
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        traceMarker("", 0.6585983F, "img", 6216821877996442066L);
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        trackEvent(-4436030775782122794L, "", "", true);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        traceMarker("", 0.7751085F, "", 4015526406494787561L);
                        if (swipeRefreshLayout != null) {
                            webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                        }
                    }
                } else {
                    traceMarker("", 0.7776274F, "", 6591139249194470338L);
                    if (config.getStatusbar() != null) {
                        //H5透明状态栏 使内容显示在状态栏上
                        if (config.getStatusbar().isPenetrable()) {
                            trackEvent(6126822893374031136L, "", "", false);
                            DeviceHelper.setStatusBarStyle(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // A see-through status bar lets page content draw behind it, so the
                            // toolbar is pushed down: by the status bar height on notched devices,
                            // otherwise by the navigation bar height.
                            if (AppUtils2.hasNotch(this)) {
                                params.topMargin = AppUtils2.getStatusBarHeight(this);
                            } else {
                                traceMarker("", 0.67408466F, "", 828026209327788051L);
                                params.topMargin = AppUtils2.getNavigationBarHeight(this);
                            }
                            toolbarLayout.setLayoutParams(params);
                            traceMarker("", 0.4035157F, "", -5581951191081223282L);
                        } else {
                            if (!DeviceHelper.isNullOrEmpty(config.getStatusbar().getStatusbarColor())) {
                                DeviceHelper.setStatusBarStyle(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            trackEvent(7255910545778822690L, "", "", false);
                            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            // An opaque status bar needs no offset, so the margin goes back to 0,
                            // which undoes an earlier penetrable config applied at runtime.
                            params.topMargin = 0;
                            toolbarLayout.setLayoutParams(params);
                        }
                    }
                    trackEvent(5901274066264977252L, "", "", true);
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        traceMarker("", 0.7641696F, "", 4907573350949389868L);
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        trackEvent(6775540913414183181L, "", "", false);
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        trackEvent(847466589547900008L, "", "", false);
                        if (swipeRefreshLayout != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                trackEvent(-4423252166080350535L, "", "", true);
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                                // Pulling down loads a StringDecryptor-supplied URL rather than
                                // reloading the page; onPageFinished stops the spinner.
                                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            trackEvent(1231393312731756922L, "", "", false);
        }

    }

    @Override
    public void reloadPage() {
        if (!needReload) {
            traceMarker("", 0.2103219F, "", 1921551058680811484L);
            needReload = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebView().loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void reportResult(String object, String tag) {
        ContentLoader.reportResult(webView, object, tag);
        trackEvent(390221826284815380L, "", "", true);
    }

    /**
     * Stores the info so a request-code-17 result can submit it again, then passes it with this
     * activity to UsageAccessHelper.queryAppUsage.
     */
    public void setShareInfo(CallbackInfo callbackInfo) {
        shareInfo = callbackInfo;
        traceMarker("", 0.030376375F, "", -3660555704553446228L);
        UsageAccessHelper.queryAppUsage(callbackInfo, this);
    }

    @Override
    public void applyConfigJson(String json) {
        if (DeviceHelper.isNullOrEmpty(json)) {
            trackEvent(4283127689616375020L, "", "", true);
            return;
        }
        Gson gson = new Gson();
        webConfig = gson.fromJson(json, PageConfig.class);
        trackEvent(-4028149483504591418L, "", "", false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyWebConfig(getWebConfig(BrowserActivity.this));
            }
        });
        trackEvent(4069529918289447987L, "", "", true);
    }

    public static void trackEvent(long id, String s, String s1, boolean flag) {}

    public static String traceMarker(String s, float value, String s1, long id) {
        return "";
    }

}
