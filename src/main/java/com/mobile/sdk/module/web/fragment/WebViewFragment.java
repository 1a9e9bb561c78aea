/*
 * Hosts an SdkWebView (built on the Tencent X5 WebView) in a fragment and wires up its URL
 * handling, file picking, loading spinner, pull-to-refresh and JavaScript bridges. onCreate reads
 * a URL and a JSON WebPageConfig from saved state or arguments. onCreateView then builds the
 * bridges, views and clients, registers local broadcast receivers and share callbacks, and loads
 * the page once a session adapter exists or its callback fires. The pageLoaded flag lets the page
 * load only once until updateWebConfig clears it. The BridgeHost and PageEventListener methods
 * pass ad actions, reports and script calls from the page to dialogs, AdResultHelper and the
 * WebView.
 */
package com.mobile.sdk.module.web.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scan.extraordinarymd.R;
import com.example.sdk.core.widget.SdkWebView;
import com.adsdk.client.core.bean.UserInfo;
import app.main.module.ui.dialog.model.InstallCallbackParams;
import app.main.module.ui.dialog.model.AdPopupInfo;
import app.sdk.ad.core.data.bean.AdInfoBean;
import com.adsdk.client.core.bean.WebPageConfig;
import app.shell.client.core.web.receiver.WebViewUrlLoader;
import sdk.ads.app.core.ui.dialog.CoinRewardDialog;
import sdk.ads.app.core.ui.dialog.VideoDialogActivity;

import org.json.JSONObject;

import app.jsbridge.JsCallback;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge3.JsBridge;
import app.jsbridge.JsObject;
import app.jsbridge.HttpBridge;

import drawable.LoadingDrawable;

import app.jsbridge2.AdWebBridge;
import app.jsbridge2.WebAppBridge;

import ad.loader.DelayTimer;

import lorveno.AdController2;
import lorveno.AdsSdk;

import host.BridgeHost;

import listener.PageEventListener;

import app.ads2.AdManager2;

import screen.AdLoader3Helper;

import app.strings.ObfStrings;

import ads2.DeviceUtils2;
import ads2.DeviceParams;
import util.UsageAccessHelper;
import ads2.MessageLookup;

import ad.loader.CallbackManager;
import helper.AdResultHelper;

import app.util.ToastUtils2;

/// SENSORS ANALYTICS Fragment TITLE: QfqWebViewFragment
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class WebViewFragment extends Fragment implements BridgeHost, PageEventListener {

    // MMKV 中保存 url 的键
    private static final String TAG = ObfStrings.get(new byte[]{}, new byte[]{});
    // 文件选择请求码
    private static final int FILE_CHOOSER_REQUEST_CODE = 10000;

    // Activity引用
    private Activity activity;

    // WebView实例
    private SdkWebView webView;

    // 下拉刷新布局
    private SwipeRefreshLayout swipeRefreshLayout;

    // JS桥接对象
    private WebAppBridge webJsApi;
    /**
     * Created in onCreateView and exposed to page JavaScript by addJsInterfaces. It is also used
     * by the delayed video calls that handleAdAction schedules.
     */
    private AdWebBridge adManager;
    private WebViewUrlLoader.WxShareResultReceiver wxShareReceiver;
    /**
     * Runs the delayed tasks: the 5000 ms spinner hide in setLoadingVisible and the delayed video
     * ads in handleAdAction.
     */
    private DelayTimer mainHandler;
    /**
     * Created in initViews. Its single registered handler sends page requests to the plugins list
     * through dispatchJsRequest.
     */
    private JsBridge jsBridge;
    private LoadingDrawable loadingDrawable;
    /**
     * Registered together with wxShareReceiver in registerReceivers. onDestroy unregisters both,
     * so the two methods must stay balanced.
     */
    private WebViewUrlLoader.DownloadReceiver downloadReceiver;

    // 页面参数
    private String url;
    /**
     * Filled from request headers in shouldInterceptRequest. It is sent as a header on overridden
     * navigations only when it is non-empty.
     */
    private String referer;
    /**
     * MD5 hex of url, used as the key for the CallbackManager listeners. It stays null when url is
     * empty, and clearShareCache then skips removal.
     */
    private String wxShareUrl;
    /**
     * Guard for loadPage. It is cleared only by updateWebConfig, so a later onSessionReady or
     * ensureLoggedIn does not reload.
     */
    private boolean pageLoaded;
    /**
     * Raised by onLoadRequested and reset by updateWebConfig. Together with isError it decides
     * when a fixed URL is loaded.
     */
    private int loadCount = 0;
    /**
     * Set to true only in notifyPageReady. It also gates whether onPause and onResume are passed
     * on to the WebView.
     */
    private boolean isError = false;

    // Presenter引用
    private InstallCallbackParams presenter;

    // 页面配置
    private WebPageConfig webConfig;

    // UI组件
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backView;
    private ImageView closeView;
    private ImageView refreshView;
    private ImageView loadingView;

    // 文件上传相关
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Single-URI chooser callback. onActivityResult uses it only when filePathCallback is null.
     */
    private ValueCallback<Uri> uploadMessage;

    // JS插件列表
    private final List<JsObject> plugins = new ArrayList<>();

    /**
     * These static helpers, down to openFileChooserDefault, let anonymous classes and outside
     * callers read or change private state. The setters return the value they store.
     */
    public static ValueCallback setUploadMessage(WebViewFragment fragment, ValueCallback callback) {
        fragment.uploadMessage = callback;
        return callback;
    }

    public static void setLoadingVisibility(WebViewFragment fragment, int visibility) {
        fragment.setLoadingVisible(visibility);
    }

    public static ValueCallback setFilePathCallback(WebViewFragment fragment, ValueCallback callback) {
        fragment.filePathCallback = callback;
        return callback;
    }

    /**
     * Called from the session listener in ensureLoggedIn. loadPage's pageLoaded guard makes
     * repeated calls harmless.
     */
    public static void onSessionReady(WebViewFragment fragment) {
        fragment.loadPage();
    }

    public static AdWebBridge getAdManagerOf(WebViewFragment fragment) {
        return fragment.adManager;
    }

    public static JsBridge getJsBridgeOf(WebViewFragment fragment) {
        return fragment.jsBridge;
    }

    public static String getRefererOf(WebViewFragment fragment) {
        return fragment.referer;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static SdkWebView getWebViewOf(WebViewFragment fragment) {
        return fragment.webView;
    }

    public static Activity getHostActivity(WebViewFragment fragment) {
        return fragment.activity;
    }

    public static String setReferer(WebViewFragment fragment, String referer) {
        fragment.referer = referer;
        return referer;
    }

    public static String getUrlOf(WebViewFragment fragment) {
        return fragment.url;
    }

    public static void openFileChooserDefault(WebViewFragment fragment) {
        fragment.openImagePicker();
    }

    /**
     * Handles two request codes. For FILE_CHOOSER_REQUEST_CODE, a pending array callback goes
     * through handleFileChooserResult, or else the single callback gets one URI. Request code 17
     * re-runs setPresenter with the stored presenter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // Nothing is waiting for a chooser result, so there is nothing to deliver.
            if (uploadMessage == null && filePathCallback == null) {
                return;
            }
            // A cancelled pick or missing data yields null. It is still delivered so the page's
            // pending chooser completes.
            Uri result = data != null && resultCode == Activity.RESULT_OK ? data.getData() : null;
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                ValueCallback<Uri> callback = uploadMessage;
                if (callback != null) {
                    callback.onReceiveValue(result);
                    // Cleared after one delivery so a later result cannot reach a stale callback.
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            // 返回后重新检查
            setPresenter(presenter);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or the cast throws ClassCastException. The
        // activity is later used for broadcasts, runOnUiThread and intents.
        this.activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because applyWebConfig, prepareWxShare and loadPage read
        // url and webConfig.
        readArguments(savedInstanceState);
    }

    /**
     * The order of steps matters. The bridges must exist before initViews, which ends by exposing
     * adManager and webJsApi. The views must exist before applyWebConfig touches toolbarLayout.
     * registerReceivers needs webView and webJsApi. ensureLoggedIn runs last so the page loads
     * with every client installed.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 初始化JS桥接和广告管理器
        webJsApi = new WebAppBridge(this);
        adManager = new AdWebBridge(this);
        adManager.setFragment(this);
        // 初始化延时任务
        mainHandler = new DelayTimer();

        // 加载布局
        View layout = inflateLayout(inflater);
        // 初始化视图
        initViews(layout);
        // 应用页面配置
        applyWebConfig(webConfig);

        // 重建时若 getToken2() 为空则结束 Activity
        if (savedInstanceState != null && AdManager2.getInstance().getToken2() == null) {
            // When a recreated fragment finds getToken2 null, the host is finished. The layout is
            // still built and returned.
            activity.finish();
        }

        // 注册广播接收器
        registerReceivers();
        // Works only when readArguments produced a non-empty url.
        prepareWxShare();
        ensureLoggedIn();

        return layout;
    }

    @Override
    public void onDestroy() {
        // 移除回调
        clearShareCache();
        // Unregisters both receivers from the same LocalBroadcastManager they were registered with
        // in registerReceivers.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores url, and webConfig as JSON, in the outgoing state. readArguments reads a url and
        // a JSON config from saved state when the fragment is recreated. For a null config, Gson
        // writes the text null, which parses back to a null config.
        outState.putString(ObfStrings.get(new byte[]{}, new byte[]{}), url);
        outState.putString(ObfStrings.get(new byte[]{}, new byte[]{}), new Gson().toJson(webConfig));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The WebView is paused and resumed only after notifyPageReady has set isError.
        if (isError && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isError && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initViews(View layout) {
        // 获取标题栏布局
        toolbarLayout = layout.findViewById(R.id.toolbar_rl);
        // 初始化 WebView
        webView = layout.findViewById(R.id.tbsWebview);
        // 创建JS桥接实例
        jsBridge = new JsBridge(getHostActivity(), webView);
        // HttpBridge is added first. dispatchJsRequest tries plugins in insertion order, so
        // earlier plugins take precedence over ones added through addPlugin.
        plugins.add(new HttpBridge());
        jsBridge.registerHandler(ObfStrings.get(new byte[]{}, new byte[]{}), this::dispatchJsRequest);

        backView = layout.findViewById(R.id.back_iv);
        closeView = layout.findViewById(R.id.close_iv);
        titleView = layout.findViewById(R.id.title_tv);
        refreshView = layout.findViewById(R.id.refresh_iv);
        loadingView = layout.findViewById(R.id.loadingIv);
        swipeRefreshLayout = layout.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyWebConfig may turn it on.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = layout.findViewById(R.id.netErrorView);
        // The error view and its reload button must be assigned here, before the click listener at
        // the reload button is attached.
        webView.errorView.reloadButton = layout.findViewById(R.id.reloadPageBtn);

        // 设置按钮点击监听
        backView.setOnClickListener(createBackClickListener());
        closeView.setOnClickListener(createCloseClickListener());
        refreshView.setOnClickListener(createRefreshClickListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadClickListener());

        // SDK 版本不高于 25 且满足条件时，改用内部系统 WebView 的 WebViewClient
        boolean needUrlSchemeFix = (DeviceUtils2.getSdkVersion() <= 25 && DeviceUtils2.isSpecialRom());

        // On SDK 25 or lower with isSpecialRom true, the client goes on a WebView read by
        // reflection from a field of webView. Any exception, such as a missing field or wrong
        // type, is swallowed, and then no custom client is set on either path.
        if (needUrlSchemeFix) {
            try {
                // 反射获取内部 WebView 并设置普通 WebViewClient
                Field innerField = webView.getClass().getDeclaredField(ObfStrings.get(new byte[]{}, new byte[]{}));
                innerField.setAccessible(true);
                WebView inner = (WebView) innerField.get(webView);
                // This client only hides the spinner and routes URLs. Bridge script loading, the
                // error page and referer capture happen only in the X5 client below.
                inner.setWebViewClient(new WebViewClient() {

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisible(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // A URL that starts with neither of the two prefixes goes to the system as
                        // an intent. If nothing resolves it, a toast is shown instead. Either way,
                        // returning true stops this WebView from loading it.
                        if (!url.startsWith(ObfStrings.get(new byte[]{}, new byte[]{})) && !url.startsWith(ObfStrings.get(new byte[]{}, new byte[]{}))) {
                            Intent intent = new Intent(ObfStrings.get(new byte[]{}, new byte[]{}), Uri.parse(url));
                            PackageManager pm = getHostActivity(WebViewFragment.this).getPackageManager();
                            if (intent.resolveActivity(pm) == null) {
                                ToastUtils2.showShort(getHostActivity(WebViewFragment.this), ObfStrings.get(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK plus RESET_TASK_IF_NEEDED opens the target in its own
                                // task rather than on top of this activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                            return true;
                        }
                        // Other URLs are reloaded through the outer SdkWebView, not the inner view
                        // passed in. The referer header is added only when one is known, so an
                        // empty map is sent otherwise.
                        HashMap<String, String> headers = new HashMap<>();
                        if (!TextUtils.isEmpty(getRefererOf(WebViewFragment.this))) {
                            headers.put(ObfStrings.get(new byte[]{}, new byte[]{}), getRefererOf(WebViewFragment.this));
                            getWebViewOf(WebViewFragment.this).loadUrl(url, headers);
                        } else {
                            getWebViewOf(WebViewFragment.this).loadUrl(url, headers);
                        }
                        return true;
                    }
                });
            } catch (Exception ignored) {
            }
        } else {
            // 使用腾讯X5 WebViewClient
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Uses the same routing rule as the reflective client: unmatched prefixes
                    // become an intent or a toast, and matched URLs reload with the optional
                    // referer header.
                    if (!url.startsWith(ObfStrings.get(new byte[]{}, new byte[]{})) && !url.startsWith(ObfStrings.get(new byte[]{}, new byte[]{}))) {
                        Intent intent = new Intent(ObfStrings.get(new byte[]{}, new byte[]{}), Uri.parse(url));
                        PackageManager pm = getHostActivity(WebViewFragment.this).getPackageManager();
                        if (intent.resolveActivity(pm) == null) {
                            ToastUtils2.showShort(getHostActivity(WebViewFragment.this), ObfStrings.get(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                        return true;
                    }
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(getRefererOf(WebViewFragment.this))) {
                        headers.put(ObfStrings.get(new byte[]{}, new byte[]{}), getRefererOf(WebViewFragment.this));
                        webView.loadUrl(url, headers);
                    } else {
                        webView.loadUrl(url, headers);
                    }
                    return true;
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    // Bridge scripts are loaded on both page start and page finish. The null check
                    // covers callbacks that arrive while jsBridge is unset.
                    if (getJsBridgeOf(WebViewFragment.this) != null) {
                        getJsBridgeOf(WebViewFragment.this).loadBridgeScripts();
                    }
                    setLoadingVisible(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                    if (getJsBridgeOf(WebViewFragment.this) != null) {
                        getJsBridgeOf(WebViewFragment.this).loadBridgeScripts();
                    }
                    // Shows the spinner, which hides itself after 5000 ms, and hides the error
                    // view so a reload after a failure clears it.
                    setLoadingVisible(View.VISIBLE);
                    getWebViewOf(WebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, favicon);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceError error) {
                    super.onReceivedError(webView, request, error);
                    // Both onReceivedError overloads show the same error page with the error code
                    // and the failing URL.
                    getWebViewOf(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), error.getErrorCode(), request.getUrl().toString());
                }

                @Override
                @TargetApi(21)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(webView, request, errorResponse);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    getWebViewOf(WebViewFragment.this).showErrorPage(getHostActivity(WebViewFragment.this), errorCode, failingUrl);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // 证书错误交给默认处理（取消加载）
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest request) {
                    // The converted URL is discarded. Only the headers below are used.
                    request.getUrl().toString();
                    Map<String, String> headers = request.getRequestHeaders();
                    // Records the header value into referer so later overridden navigations repeat
                    // it.
                    if (headers.containsKey(ObfStrings.get(new byte[]{}, new byte[]{}))) {
                        setReferer(WebViewFragment.this, headers.get(ObfStrings.get(new byte[]{}, new byte[]{})));
                    }
                    return super.shouldInterceptRequest(webView, request);
                }
            });
        }
        // Every file chooser entry point stores its callback and opens the image picker.
        // onActivityResult later delivers the picked URI or null.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true after storing the callback means this fragment must call it,
                // which handleFileChooserResult does even on cancel.
                filePathCallback = valueCallback;
                openFileChooserDefault(WebViewFragment.this);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String mimeType, String capture) {
                uploadMessage = valueCallback;
                openFileChooserDefault(WebViewFragment.this);
            }

            // Stores the single-URI callback the same way openFileChooser does, then opens the
            // same picker.
            public void openFileChooserLegacy(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                openFileChooserDefault(WebViewFragment.this);
            }

            public void openFileChooserAccept(ValueCallback valueCallback, String acceptType) {
                uploadMessage = valueCallback;
                openFileChooserDefault(WebViewFragment.this);
            }
        });
        // 注入JavaScript接口
        addJsInterfaces();
    }

    /**
     * If MMKV holds a non-empty value under TAG, the current url field is returned. Otherwise the
     * URL is MessageLookup.getTitle() followed by a fixed suffix. readArguments and
     * updateWebConfig write that key whenever they set a non-empty url.
     */
    private String resolveUrl() {
        // 1. 尝试从 MMKV 中读取
        String stored = MMKV.defaultMMKV().decodeString(TAG);
        // 2. 如果MMKV有值，则使用当前url
        if (!DeviceUtils2.isNullOrEmpty(stored)) {
            return url;
        }
        // 3. 否则拼接默认地址
        return MessageLookup.getTitle() + ObfStrings.get(new byte[]{}, new byte[]{});
    }

    /**
     * Starts a picker over MediaStore's external images URI with a fixed action and type. The
     * result returns to onActivityResult with request code 10000. Exceptions from building or
     * starting the intent are swallowed.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(ObfStrings.get(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ObfStrings.get(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
    }

    /**
     * Removes the two listener keys added by prepareWxShare. The url check mirrors the condition
     * under which those keys were created.
     */
    private void clearShareCache() {
        if (wxShareUrl != null && !DeviceUtils2.isNullOrEmpty(url)) {
            CallbackManager.getInstance().removeListener(wxShareUrl);
            CallbackManager.getInstance().removeListener(ObfStrings.get(new byte[]{}, new byte[]{}) + wxShareUrl);
        }
    }

    /**
     * Each time the spinner becomes visible, another 5000 ms hide is scheduled. The
     * LoadingDrawable is created lazily once and reused, and hiding stops its animation. Any
     * exception, for example from a null loadingView before initViews, is only printed.
     */
    private void setLoadingVisible(int visibility) {
        try {
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // 5 秒后自动隐藏加载动画
                mainHandler.schedule(new Runnable() {
                    @Override
                    public void run() {
                        // The hide is posted through runOnUiThread so the view change runs on the
                        // main thread whichever thread the timer uses.
                        getHostActivity(WebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(WebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                LoadingDrawable loadingDrawable = this.loadingDrawable;
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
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
            }
        };
    }

    private View.OnClickListener createCloseClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Closing finishes the whole host activity, not just this fragment.
                getHostActivity(WebViewFragment.this).finish();
            }
        };
    }

    private View.OnClickListener createRefreshClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Spins the refresh icon with the rotate animation while the WebView reloads its
                // current page.
                Animation animation = AnimationUtils.loadAnimation(getHostActivity(WebViewFragment.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                getWebViewOf(WebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createReloadClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // 重新加载页面
                getWebViewOf(WebViewFragment.this).reload();
            }
        };
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one WebViewUrlLoader built around webView and
        // webJsApi, so this must run after initViews. They listen only to local broadcasts.
        WebViewUrlLoader loader = new WebViewUrlLoader(webView, webJsApi);
        downloadReceiver = loader.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(ObfStrings.get(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = loader.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(ObfStrings.get(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, shareFilter);
    }

    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null root, so the root element's XML layout parameters are not applied.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * Saved state takes precedence over arguments. With no saved state, getArguments must be
     * non-null. A non-empty url is persisted to MMKV for resolveUrl. An empty json leaves
     * webConfig null, which makes loadPage use resolveUrl.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        String json;
        if (savedInstanceState != null) {
            json = savedInstanceState.getString(ObfStrings.get(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(ObfStrings.get(new byte[]{}, new byte[]{}));
        } else {
            json = args.getString(ObfStrings.get(new byte[]{}, new byte[]{}));
            this.url = args.getString(ObfStrings.get(new byte[]{}, new byte[]{}));
        }
        if (!DeviceUtils2.isNullOrEmpty(this.url)) {
            MMKV.defaultMMKV().encode(TAG, this.url);
        }
        if (!DeviceUtils2.isNullOrEmpty(json)) {
            webConfig = new Gson().fromJson(json, WebPageConfig.class);
        }
    }

    private void prepareWxShare() {
        if (!DeviceUtils2.isNullOrEmpty(url)) {
            // The listener keys are the MD5 hex of url. The second key is the same hash with a
            // fixed prefix, matching what clearShareCache removes.
            wxShareUrl = DeviceParams.md5Hex(url);
            CallbackManager.getInstance().addListener(wxShareUrl, new CallbackManager.Callback() {

                @Override
                public void onResult(String payload) {
                    // Builds a script URL from fixed pieces around the broadcast payload and the
                    // current url, and loads it in the WebView.
                    getWebViewOf(WebViewFragment.this).loadUrl(ObfStrings.get(new byte[]{}, new byte[]{}) + payload + ObfStrings.get(new byte[]{}, new byte[]{}) + getUrlOf(WebViewFragment.this) + ObfStrings.get(new byte[]{}, new byte[]{}));
                }
            });
            CallbackManager.getInstance().addListener(ObfStrings.get(new byte[]{}, new byte[]{}) + wxShareUrl, new CallbackManager.Callback() {

                @Override
                public void onResult(String payload) {
                    getWebViewOf(WebViewFragment.this).loadUrl(ObfStrings.get(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * If no adapter is set yet, a callback loads the page when the session arrives. A failure
     * leaves the page unloaded. With an adapter already present, the page loads immediately.
     */
    private void ensureLoggedIn() {
        if (AdsSdk.getController().getAdapter() == null) {
            AdsSdk.getController().setCallback(new AdController2.RequestListener() {

                @Override
                public void onLoaded(UserInfo userInfo, String providerJson) {
                    onSessionReady(WebViewFragment.this);
                }

                @Override
                public void onFailed(String errorMsg) {
                }
            });
        } else {
            loadPage();
        }
    }

    /**
     * Both arguments must be non-empty, and the config must parse to non-null; otherwise only a
     * toast is shown. Malformed JSON makes Gson throw, and that exception is not caught here.
     * Clearing loadCount and pageLoaded lets loadPage run again with the new url.
     */
    public void updateWebConfig(String url, String pageConfig) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(pageConfig)) {
            Toast.makeText(getContext(), ObfStrings.get(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        this.webConfig = new Gson().fromJson(pageConfig, WebPageConfig.class);
        if (this.webConfig == null) {
            Toast.makeText(getContext(), ObfStrings.get(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        loadCount = 0;
        this.url = url;
        MMKV.defaultMMKV().encode(TAG, this.url);
        pageLoaded = false;
        loadPage();
    }

    /**
     * Exposes both bridges to page JavaScript. It runs at the end of initViews, after onCreateView
     * has created adManager and webJsApi.
     */
    public void addJsInterfaces() {
        webView.addJavascriptInterface(adManager, ObfStrings.get(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(webJsApi, ObfStrings.get(new byte[]{}, new byte[]{}));
    }

    public void addPlugin(JsObject bridge) {
        // Duplicates are detected with contains, which uses equals, so the same bridge is never
        // tried twice.
        if (!plugins.contains(bridge)) {
            plugins.add(bridge);
        }
    }

    /**
     * Tries plugins in list order and stops at the first whose invokeJs returns true. For example,
     * with [HttpBridge, X], X runs only if HttpBridge returns false. If none accepts,
     * IllegalArgumentException propagates to the jsBridge handler.
     */
    private void dispatchJsRequest(Map payload, JsCallback callback) throws Throwable {
        boolean dispatched = false;
        for (int i = 0, count = plugins.size(); i < count; i++) {
            JsObject plugin = plugins.get(i);
            if (JsMethodInvoker.invokeJs(plugin, payload, callback)) {
                dispatched = true;
                break;
            }
        }
        if (!dispatched) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Without a config the URL comes from resolveUrl. With a config, the raw url is loaded.
     * Setting pageLoaded afterward makes later calls no-ops until updateWebConfig clears it.
     */
    private void loadPage() {
        if (pageLoaded) {
            return;
        }
        if (webConfig == null) {
            webView.loadUrl(resolveUrl());
        } else {
            webView.loadUrl(url);
        }
        pageLoaded = true;
    }

    @Override
    public void reportDefault() {
        // Each report method passes the WebView to AdResultHelper, which produces the page-side
        // result.
        AdResultHelper.reportDefault(webView);
    }

    @Override
    public void handleAdAction(final int sdkType, final String json) {
        if (sdkType == 1) {
            if (!DeviceUtils2.isNullOrEmpty(json)) {
                try {
                    JSONObject obj = new JSONObject(json);
                    AdInfoBean info = new AdInfoBean();
                    info.jsonToObject(obj);
                    if (!DeviceUtils2.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(ObfStrings.get(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), CoinRewardDialog.class);
                        startActivity(intent);
                    }
                    // 延迟显示视频广告
                    mainHandler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            // Runs adConfig.time seconds after the dialog starts. For example,
                            // time 3 gives 3 * 1000 = 3000 ms.
                            getAdManagerOf(WebViewFragment.this).showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        } else if (sdkType == 2) {
            if (!DeviceUtils2.isNullOrEmpty(json)) {
                try {
                    JSONObject obj = new JSONObject(json);
                    AdPopupInfo info = new AdPopupInfo();
                    info.jsonToObject(obj);
                    if (!DeviceUtils2.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(ObfStrings.get(new byte[]{}, new byte[]{}), info);
                        intent.setClass(getActivity(), VideoDialogActivity.class);
                        startActivity(intent);
                    }
                    // 延迟显示视频广告
                    mainHandler.schedule(new Runnable() {
                        @Override
                        public void run() {
                            getAdManagerOf(WebViewFragment.this).showVideoAdWithType(info.adConfig.adType, info.adConfig.adCode, null);
                        }
                    }, info.adConfig.time * 1000);
                } catch (Exception ignored) {
                }
            }
        }
    }

    public void applyStatusBar() {
        // Does nothing without a config or its statusbar section. Otherwise the statusbar's isDark
        // flag is passed on.
        if (webConfig == null || webConfig.getStatusbar() == null) {
            return;
        }
        DeviceUtils2.setStatusBar(getActivity(), true, null, webConfig.getStatusbar().isDark());
    }

    /**
     * Does nothing for a null config. The toolbar is pushed below the system bar: the nav bar
     * height in full screen, or the status bar height otherwise. Button info then sets the refresh
     * icon and pull-to-refresh. Any exception, such as the toolbar params not being
     * FrameLayout.LayoutParams, is only printed.
     */
    public void applyWebConfig(WebPageConfig config) {
        if (config != null) {
            try {
                applyStatusBar();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                params.topMargin = (AdLoader3Helper.isFullScreen(activity)) ? AdLoader3Helper.getNavBarHeight(activity) : AdLoader3Helper.getStatusBarHeight(activity);
                toolbarLayout.setLayoutParams(params);
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshView.setVisibility(View.VISIBLE);
                    } else {
                        refreshView.setVisibility(View.GONE);
                    }
                    if (swipeRefreshLayout == null) {
                        // Returns after the refresh icon is set but before pull-to-refresh is
                        // configured.
                        return;
                    }
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                            @Override
                            public void onRefresh() {
                                // A pull-to-refresh gesture loads a fixed URL rather than
                                // reloading the current page.
                                getWebViewOf(WebViewFragment.this).loadUrl(ObfStrings.get(new byte[]{}, new byte[]{}));
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void evaluateJs(String js, final int sdkType) {
        // The script wraps js and sdkType between fixed strings. It is loaded on the UI thread, so
        // callers may call this from any thread.
        final String script = ObfStrings.get(new byte[]{}, new byte[]{}) + js + ObfStrings.get(new byte[]{}, new byte[]{}) + sdkType + ObfStrings.get(new byte[]{}, new byte[]{});
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebViewInstance().loadUrl(script);
            }
        });
    }

    public void reloadWebView() {
        if (webView != null) {
            // Loads a fixed URL, and only once the view exists.
            webView.loadUrl(ObfStrings.get(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Cancel or no data delivers null. With ClipData, every item's URI fills the array; for
     * example, three picked images give three entries. A non-null data string then replaces the
     * array with a single URI. The callback is cleared after one delivery.
     */
    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || filePathCallback == null) {
            return;
        }
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }

    public void setPresenter(InstallCallbackParams presenter) {
        this.presenter = presenter;
        // Stored so that a result with request code 17 can re-apply the same presenter.
        UsageAccessHelper.applyOptions(presenter, this);
    }

    /**
     * Every call increments loadCount. The fixed URL loads only once notifyPageReady has set
     * isError, and it loads again on each later call.
     */
    public void onLoadRequested() {
        loadCount++;
        if (webView != null && isError && loadCount > 0) {
            webView.loadUrl(ObfStrings.get(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only the first call acts. It sets isError, then loads the fixed URL on the UI thread if
     * onLoadRequested already ran. For example, onLoadRequested first leaves loadCount at 1 with
     * no load, and this call then loads. In the reverse order, this call loads nothing and the
     * later onLoadRequested loads.
     */
    @Override
    public void notifyPageReady() {
        if (!isError) {
            isError = true;
            if (loadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getWebViewOf(WebViewFragment.this).loadUrl(ObfStrings.get(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    @Override
    public void reportFlag(boolean selected, String recordJson) {
        AdResultHelper.reportFlag(webView, selected, recordJson);
    }

    @Override
    public void reportCombined(String captcha, String recordJson) {
        AdResultHelper.reportCombined(webView, captcha, recordJson);
    }

    @Override
    public void reportFallback() {
        AdResultHelper.reportFallback(webView);
    }

    /**
     * Used by evaluateJs to reach the WebView from the UI-thread runnable.
     */
    public com.tencent.smtt.sdk.WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * Returns the activity stored in onAttach, which is null before the fragment is attached.
     */
    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void applyConfigJson(String payload) {
    }
}
