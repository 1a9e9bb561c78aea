/*
 * Hosts a web page inside a fragment and wires the web view to native ad, upload, download and
 * share features. Arguments or saved state supply a page URL and a JSON page configuration. The
 * view is built and styled from that configuration, and the page loads once a user session exists,
 * either at once or after a login callback. Page scripts reach native code through two injected
 * objects and a bridge handler that hands each message to registered listeners in order. Native
 * code answers through callbacks that load script URLs back into the view. Queue listeners keyed
 * by a hash of the URL, local broadcast receivers and a delayed-task executor are created with the
 * view and removed or left in onDestroy.
 */
package com.sdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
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

import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import com.sdk.core.web.receiver.bridge.WebViewLoader;
import com.sdk.core.web.widget.TencentWebView;
import com.sdk.core.module.web.activity.AdInfoActivity;
import com.sdk.core.module.web.activity.AdSummaryActivity;
import com.adsdk.core.data.bean.PageConfig;
import com.adsdk.core.data.bean.UserInfo;
import app.sdk.ad.core.data.bean.AdInfoBean;
import app.sdk.ad.core.data.bean.AdSummary;
import app.sdk.ad.core.data.bean.CallbackInfo;

import lifecycle.AppLifecycle;

import ad.dynamic.ContentLoader;
import ad.dynamic.LockedHandler;
import ad.dynamic.PendingQueue;

import app.jsbridge.WebAdBridge;
import app.jsbridge.WebJsInterface;

import callback.WebPageCallbacks;

import adsdk.AdSdkManager;

import adlistener.AdSdkFacade;
import adlistener.AccountManager;

import widget.LoadingDrawable;

import app.config.StringDecryptor;

import app.jsbridge3.JsBridge;
import app.jsbridge3.JsBridgeInvoker;
import app.jsbridge3.JsBridgeMarker;
import app.jsbridge3.JsNetworkBridge;
import app.jsbridge3.ResponseCallback;

import app.util6.DeviceHelper;
import app.util6.DeviceInfoUtils;
import app.util6.IdResolver;
import app.util6.ToastUtil;
import app.util6.UsageAccessHelper;

import addata.AppUtils2;

/**
 * Implements WebPageCallbacks so the bridge objects created with this fragment can drive the page,
 * and AppLifecycle so the host can report when it becomes visible; most fields are set in
 * onCreateView and read later by the web view callbacks.
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class BrowserFragment extends Fragment implements WebPageCallbacks, AppLifecycle {

    /** MMKV 缓存网页 URL 的键名 */
    private static final String cachedUrlKey =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 文件选择请求码 */
    private static final int fileChooserRequestCode = 10000;

    /** 腾讯 WebView 组件，负责加载页面 */
    private TencentWebView webView;
    /** JsBridge 注册表，供页面调用桥方法 */
    private JsBridge jsHandler;
    /** 广告相关 JS 接口，提供视频广告方法 */
    private WebAdBridge adManager;
    /** 注入 WebView 的 JS 接口 */
    private WebJsInterface jsBridge;
    /** 页面 URL 的摘要，用作回调键 */
    private String currentUrl;
    /** 当前 Fragment 包含的 Activity */
    private Activity hostActivity;
    /** 页面配置对象，由 json 数据解析而来 */
    private PageConfig pageConfig;
    /** 顶部导航栏根布局 */
    private RelativeLayout toolbarLayout;
    /** 返回按钮 */
    private ImageView backButton;
    /** 关闭按钮 */
    private ImageView closeButton;
    /** 导航栏标题文字 */
    private TextView titleView;
    /** 页面刷新按钮 */
    private ImageView refreshButton;
    /** 下拉刷新布局（可选） */
    private SwipeRefreshLayout swipeRefreshLayout;
    /** 页面加载时的 loading 图标 */
    private ImageView loadingView;
    /** loading 动画绘制对象 */
    private LoadingDrawable loadingDrawable;
    /** 请求刷新的次数 */
    private int reloadCount = 0;
    /** 是否已经被用户可见过 */
    private boolean hasBecomeVisible = false;
    /** JsBridge 扩展监听器列表 */
    private final List<JsBridgeMarker> listeners = new ArrayList<>();
    /** 旧版文件选择回调（单个 Uri） */
    private ValueCallback<Uri> uploadMessage;
    /** 页面 URL（来自参数或 savedInstanceState） */
    private String pageUrl;
    /** 下载/分享 等广播接收器 */
    private WebViewLoader.DownloadReceiver downloadReceiver;
    /**
     * Registered alongside downloadReceiver in registerReceivers and unregistered with it in
     * onDestroy.
     */
    private WebViewLoader.WxShareResultReceiver wxShareReceiver;
    /** 查询结果的回调信息 */
    private CallbackInfo pendingResultHandler;
    /** 多文件选择回调 */
    private ValueCallback<Uri[]> filePathCallback;
    /** 从请求头中记录的值，页面跳转时回传 */
    private String capturedHeaderValue;
    /** 页面是否已开始加载 */
    private boolean pageLoaded = false;
    /** 延时任务执行器 */
    private LockedHandler uiExecutor;


    /**
     * 处理 Android 5.0+ 的文件选择结果
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Only the picker request started by launchImagePicker is handled; other request codes
        // leave the pending callback untouched.
        if (requestCode != fileChooserRequestCode)
            return;
        if (filePathCallback == null)
            return;
        // Results stay null when the picker is cancelled or returns no intent, and null is still
        // delivered so the pending chooser is completed.
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // Multiple selections arrive as ClipData, one Uri per item; for example, three
                // picked images give an array of length three.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // When the intent also carries a data string, a single-element array replaces the
                // ClipData array, so that string takes precedence.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is cleared after one delivery; the next chooser stores a fresh one in
        // onShowFileChooser.
        filePathCallback.onReceiveValue(results);
        filePathCallback = null;
    }


    /**********************************************************************
     * ===================== 生命周期：页面创建阶段 ===================== *
     **********************************************************************/

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity; hostActivity is used later
        // for finishing, toasts, broadcasts and UI-thread posts.
        hostActivity = (Activity) context;
    }

    /**
     * 解析 savedInstanceState / getArguments() 中的参数
     */
    private void parseArguments(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        String configJson;
        // Saved state takes precedence over the arguments, so after recreation the values written
        // by onSaveInstanceState are used; with no saved state the fragment needs arguments to be
        // set.
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = savedInstanceState.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            configJson = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            pageUrl = bundle.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Caching a non-empty URL is what later makes getInitialUrl choose pageUrl instead of the
        // default address.
        if (!DeviceHelper.isNullOrEmpty(pageUrl)) {
            MMKV.defaultMMKV().encode(cachedUrlKey, pageUrl);
        }
        // pageConfig stays null when no JSON is given, which makes loadPageIfNeeded fall back to
        // getInitialUrl.
        if (!DeviceHelper.isNullOrEmpty(configJson)) {
            pageConfig = new Gson().fromJson(configJson, PageConfig.class);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Parsing happens here, before onCreateView, because applyPageConfig and loadInitialUrl
        // read the parsed fields.
        parseArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The JS interface and ad bridge are built before initViews because addJsInterfaces, at
        // the end of initViews, registers both on the web view.
        jsBridge = new WebJsInterface(this);
        adManager = new WebAdBridge(this);
        adManager.setFragmentRef(this);
        // Shared by the loading-indicator timeout and the delayed video ad display.
        uiExecutor = new LockedHandler();

        View view = inflateLayout(inflater);
        initViews(view);
        // Runs after initViews because it edits the toolbar, refresh button and swipe layout found
        // there; a null config leaves the layout defaults.
        applyPageConfig(pageConfig);

        // A recreated fragment whose ad SDK has no token closes its activity, though the rest of
        // the setup in this call still runs.
        if (savedInstanceState != null && AdSdkManager.getInstance().getAdToken() == null) {
            hostActivity.finish();
        }

        // The receivers need the web view and JS interface, which exist by this point.
        registerReceivers();
        // Queue listeners are registered before any page load is attempted.
        loadInitialUrl();

        checkUserAndLoad();

        return view;
    }

    /**
     * 填充布局并返回 View
     */
    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null parent, so the root's layout params are not taken from the
        // container.
        return inflater.inflate(R.layout.qfq_fragment_broswer, null);
    }

    /**
     * 初始化控件与事件监听
     */
    private void initViews(View root) {
        toolbarLayout = root.findViewById(R.id.toolbar_rl);
        webView = root.findViewById(R.id.tbsWebview);

        // The bridge is built on the web view found just above, so that lookup must come first.
        jsHandler = new JsBridge(fetchActivity(), webView);
        // JsNetworkBridge is added first, so it is offered every message before any listener added
        // later through addListener; all messages to the single registered handler go through
        // dispatchJsMessage.
        listeners.add(new JsNetworkBridge());
        jsHandler.registerHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (args, callback) -> dispatchJsMessage(args, callback));

        backButton = root.findViewById(R.id.back_iv);
        closeButton = root.findViewById(R.id.close_iv);
        titleView = root.findViewById(R.id.title_tv);
        refreshButton = root.findViewById(R.id.refresh_iv);
        loadingView = root.findViewById(R.id.loadingIv);

        swipeRefreshLayout = root.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on only when the configuration
        // asks for it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its reload button are attached to the web view so its load-error
        // handling can show them.
        webView.errorView = root.findViewById(R.id.netErrorView);
        webView.errorView.reloadButton = root.findViewById(R.id.reloadPageBtn);

        // The back button's listener does nothing on click; closing the screen is done through the
        // close button.
        backButton.setOnClickListener(createEmptyClickListener());
        closeButton.setOnClickListener(createBackListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        // --- WebView 配置 ---
        if (DeviceHelper.getSdkVersion() <= 25 && DeviceHelper.isManufacturerMatch()) {
            // On API 25 or lower for matching manufacturers, a private field of the web view class
            // is read by reflection to reach the platform WebView, and a platform client is set on
            // it instead of the library client; if the lookup or cast fails, no client is set at
            // all.
            try {
                Field mSysWebViewFiled = webView.getClass().getDeclaredField(
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                mSysWebViewFiled.setAccessible(true);
                WebView nativeWebView = (WebView) mSysWebViewFiled.get(webView);
                nativeWebView.setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs with either of two prefixes load in this view, carrying the
                        // captured header when one was recorded; any other URL becomes an intent
                        // for an external app, with a toast when no app resolves it.
                        if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<>();

                            if (!TextUtils.isEmpty(capturedHeaderValue)) {
                                extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), capturedHeaderValue);
                                webView.loadUrl(url, extraHeaders);
                            } else {
                                webView.loadUrl(url, extraHeaders);
                            }
                        } else {
                            Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                            ComponentName componentName = intent.resolveActivity(hostActivity.getPackageManager());
                            if (componentName == null) {
                                ToastUtil.showShortToast(hostActivity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                // NEW_TASK lets the external app start in its own task, since the
                                // start comes from outside the normal page flow.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                BrowserFragment.this.startActivity(intent);
                            }
                            return true;
                        }
                        // Both branches return true, so the view never performs its own
                        // navigation; every load goes through the loadUrl calls here.
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        // This platform client only hides the loading indicator and swipe spinner;
                        // unlike the other branch it does not inject the bridge or show load
                        // errors.
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(webView, url);
                    }
                });
            } catch (Exception e) {
                // 反射失败时不设置客户端
            }
        } else {
            // Default path: the library client handles navigation, errors, header capture and
            // bridge injection.
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String url) {
                    if (url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) || url.startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<>();
                        if (!TextUtils.isEmpty(capturedHeaderValue)) {
                            extraHeaders.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), capturedHeaderValue);
                            webView.loadUrl(url, extraHeaders);
                        } else {
                            webView.loadUrl(url, extraHeaders);
                        }
                    } else {
                        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(url));
                        ComponentName componentName = intent.resolveActivity(hostActivity.getPackageManager());
                        if (componentName == null) {
                            ToastUtil.showShortToast(hostActivity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            BrowserFragment.this.startActivity(intent);
                        }
                        return true;
                    }
                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    // Both error callbacks pass the failing code and URL to showLoadError, which
                    // uses the error view set up above; onPageStarted hides that view again on the
                    // next load.
                    BrowserFragment.this.webView.showLoadError(hostActivity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    BrowserFragment.this.webView.showLoadError(hostActivity, webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    request.getUrl().toString();
                    // Each request's headers are scanned for one named header, and its latest
                    // value is kept in capturedHeaderValue for shouldOverrideUrlLoading to re-send
                    // on later navigations; requests themselves are not replaced, since the super
                    // result is returned.
                    Map<String, String> headers = request.getRequestHeaders();
                    if (headers.containsKey(
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        capturedHeaderValue = headers.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    // The bridge script is injected at both the start and the finish of each page
                    // load.
                    if (jsHandler != null) {
                        jsHandler.injectJsBridge();
                    }
                    // Hiding here ends the indicator when the page finishes; otherwise the
                    // 5-second timeout in setLoadingVisibility hides it.
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap bitmap) {
                    if (jsHandler != null) {
                        jsHandler.injectJsBridge();
                    }
                    setLoadingVisibility(View.VISIBLE);
                    // A new load hides any error view left from a previous failure.
                    BrowserFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, bitmap);
                }
            });
        }

        // 文件上传
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> callback, FileChooserParams params) {
                // The multi-file callback is kept for handleFileChooserResult; returning true
                // tells the view the callback will be answered.
                filePathCallback = callback;
                launchImagePicker();
                return true;
            }

            // The three single-Uri variants all store uploadMessage and open the same picker;
            // onActivityResult answers them only when no multi-file callback is pending.
            public void chooseFileWithType(ValueCallback callback, String acceptType) {
                uploadMessage = callback;
                launchImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadMessage = callback;
                launchImagePicker();
            }

            public void chooseFile(ValueCallback<Uri> callback) {
                uploadMessage = callback;
                launchImagePicker();
            }
        });

        // 注册 JS → Java 接口
        addJsInterfaces();
    }

    /**
     * 返回按钮点击监听
     */
    private View.OnClickListener createEmptyClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 该按钮不执行实际逻辑
            }

        };
    }

    /**
     * 关闭按钮点击监听
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostActivity.finish();
            }

        };
    }

    /**
     * 刷新按钮点击监听
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon spins once per click while the current page reloads.
                Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                webView.reload();
            }

        };
    }

    /**
     * 网络错误 Reload 按钮监听
     */
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }


    /**
     * 没有用户信息时先登录，再加载页面
     */
    private void checkUserAndLoad() {
        // With a user already signed in the page loads at once; otherwise it loads only on login
        // success, and a login error leaves the view without a page.
        if (AdSdkFacade.getAccountManager().getUserInfo() != null) {
            loadPageIfNeeded();
        } else {
            AdSdkFacade.getAccountManager().login(new AccountManager.AccountCallback() {
                @Override
                public void onLoginSuccess(UserInfo userInfo, String msg) {
                    loadPageIfNeeded();
                }

                @Override
                public void onLoginError(String errorMsg) {
                }
            });
        }
    }

    /**
     * 应用页面配置（导航条样式、按钮显隐等）
     */
    public void applyPageConfig(PageConfig config) {
        // A null config returns before any status-bar or toolbar change.
        if (config == null)
            return;

        try {
            // 更新状态栏样式
            updateStatusBar();

            // 设置 Tool bar 上边距
            ViewGroup.LayoutParams layoutParams = toolbarLayout.getLayoutParams();
            // The cast assumes the toolbar sits in a FrameLayout; any exception in this block is
            // printed and the remaining steps are skipped.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
            // On notched screens the toolbar is pushed down by the status bar height, otherwise by
            // the navigation bar height.
            int marginTop = AppUtils2.hasNotch(hostActivity) ? AppUtils2.getStatusBarHeight(hostActivity) : AppUtils2.getNavigationBarHeight(hostActivity);
            params.topMargin = marginTop;
            toolbarLayout.setLayoutParams(params);

            // 刷新按钮显隐与下拉刷新
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasRefresh()) {
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    refreshButton.setVisibility(View.GONE);
                }
                // Without a swipe layout the pull-to-refresh setting is ignored, though the
                // refresh button visibility above has already been applied.
                if (swipeRefreshLayout == null)
                    return;

                if (config.getButtonInfo().hasPullToRefresh()) {
                    webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                    // Pulling down loads a fixed address in the view rather than calling reload.
                    swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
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

    /**
     * 根据页面配置设置状态栏样式
     */
    public void updateStatusBar() {
        PageConfig config = pageConfig;
        // Only the dark flag of the status bar config is passed on; with no config the status bar
        // is left as it is.
        if (config != null && config.getStatusbar() != null) {
            DeviceHelper.setStatusBarStyle(getActivity(), true, null, pageConfig.getStatusbar().isDark());
        }
    }

    /**
     * 显示或隐藏 loading 图标，显示时 5 秒后自动隐藏
     */
    private void setLoadingVisibility(int visibility) {
        try {
            // Visibility is read back from the view, so the branch follows what was actually
            // applied.
            loadingView.setVisibility(visibility);
            if (loadingView.getVisibility() == View.VISIBLE) {
                // The drawable is created once and reused for every later show.
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Every show posts its own 5-second hide; for example, shows at 0 s and 3 s queue
                // hides at 5 s and 8 s.
                uiExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The hide goes through runOnUiThread so the view is touched on the main
                        // thread, whatever thread the executor runs on.
                        hostActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                // Hiding stops the drawable's animation when one has been created.
                LoadingDrawable drawable = loadingDrawable;
                if (drawable != null) {
                    drawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**********************************************************************
     * =================== WebView & JSBridge 相关方法 ================== *
     **********************************************************************/

    /**
     * 为页面 URL 注册两个待处理回调，回调触发时在 WebView 中加载对应地址
     */
    private void loadInitialUrl() {
        // Nothing is registered for an empty URL, and removePendingListeners checks the same
        // condition.
        if (!DeviceHelper.isNullOrEmpty(pageUrl)) {
            // The SHA-1 hex digest of pageUrl, a 40-character string, keys the first listener; the
            // second uses the same digest behind a fixed prefix, so each page gets two distinct
            // keys.
            currentUrl = DeviceInfoUtils.sha1Hex(pageUrl);
            PendingQueue.getInstance().add(currentUrl, new PendingQueue.Listener() {
                @Override
                public void onResult(String result) {
                    // The result and pageUrl are placed between fixed pieces, and the combined
                    // string is loaded in the view.
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pageUrl + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                }
            });
            PendingQueue.getInstance().add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentUrl, new PendingQueue.Listener() {
                @Override
                public void onResult(String result) {
                    webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * 移除 loadInitialUrl 中注册的回调
     */
    private void removePendingListeners() {
        // Both keys are rebuilt from currentUrl the same way loadInitialUrl built them, so the
        // listeners it added are the ones removed.
        if (currentUrl != null && !DeviceHelper.isNullOrEmpty(pageUrl)) {
            PendingQueue.getInstance().remove(currentUrl);
            PendingQueue.getInstance().remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentUrl);
        }
    }

    /**
     * 根据当前条件确定最终需要加载的 URL 并触发加载
     */
    private void loadPageIfNeeded() {
        // pageLoaded makes repeated calls load only once, until loadPage clears it for a new page.
        if (pageLoaded)
            return; // 已经加载过

        // With no page config the URL comes from getInitialUrl; with one, pageUrl is loaded
        // directly.
        if (pageConfig == null) {
            webView.loadUrl(getInitialUrl());
        } else {
            webView.loadUrl(pageUrl);
        }
        pageLoaded = true;
    }

    /**
     * 获取初始 URL：缓存中已有时使用页面 URL，否则拼接默认地址
     */
    private String getInitialUrl() {
        MMKV mmkv = MMKV.defaultMMKV();
        String cachedUrl = mmkv.decodeString(cachedUrlKey);
        // Only the presence of a cached value is checked; the returned URL is the current pageUrl,
        // not the cached string. With no cached value, a default address is built from the channel
        // id and a fixed suffix.
        if (!DeviceHelper.isNullOrEmpty(cachedUrl)) {
            return pageUrl;
        }
        return IdResolver.lookupChannelId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 切换页面：解析新配置并重新加载
     */
    public void loadPage(String url, String configJson) {
        // Both the URL and the JSON must be non-empty; otherwise a toast is shown and no state
        // changes.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(configJson)) {
            // JSON that parses to null also aborts with a toast, but by then the assignment has
            // already set pageConfig to null.
            if ((pageConfig = new Gson().fromJson(configJson, PageConfig.class)) == null) {
                Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
                return;
            }
            // The reload counter, cached URL and pageLoaded guard are reset before loading; if the
            // guard were not cleared, loadPageIfNeeded would return early.
            reloadCount = 0;
            pageUrl = url;
            MMKV.defaultMMKV().encode(cachedUrlKey, pageUrl);
            pageLoaded = false;
            loadPageIfNeeded();
            return;
        }
        Toast.makeText(getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
    }

    /**
     * 注册 JS 暴露给 WebView 的接口
     */
    public void addJsInterfaces() {
        // Both objects are exposed under fixed names so page scripts can call their methods
        // directly, alongside the message bridge registered in initViews.
        webView.addJavascriptInterface(adManager, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * JS 调用 Java 方法后，由 JsBridge 回调此处分派到各个监听器
     */
    private void dispatchJsMessage(Map data, ResponseCallback responseCallback) {
        // Listeners are tried in insertion order, and the first one that JsBridgeInvoker reports
        // as matched handles the message; if none matches, nothing is called back.
        for (JsBridgeMarker listener : listeners) {
            boolean matched = JsBridgeInvoker.invoke(listener, data, responseCallback);
            if (matched)
                break;
        }
    }

    @Override
    public void evaluateScript(String methodName, int status) {
        // The method name and status are placed between fixed pieces to form the script URL.
        final String script
                = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + methodName
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + status
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        // Loading is posted to the UI thread so callers on other threads can use this method.
        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void notifyPageEvent() {
        // These four hooks forward page notifications to ContentLoader, aimed at this fragment's
        // web view.
        ContentLoader.sendEvent(webView);
    }

    @Override
    public void notifyPageUpdate() {
        ContentLoader.sendUpdate(webView);
    }

    @Override
    public void notifyPageState(boolean state, String message) {
        ContentLoader.sendState(webView, state, message);
    }

    @Override
    public void notifyPageData(String key, String value) {
        ContentLoader.sendData(webView, key, value);
    }

    /**
     * 根据类型解析广告数据，打开对应页面并延时展示视频广告
     */
    @Override
    public void handleAdAction(int type, String json) {
        // Type 1 parses an AdInfoBean and opens AdInfoActivity, type 2 parses an AdSummary and
        // opens AdSummaryActivity; other types or empty JSON do nothing.
        if (type == 1) {
            if (!DeviceHelper.isNullOrEmpty(json)) {
                try {
                    JSONObject object = new JSONObject(json);
                    final AdInfoBean adInfo = new AdInfoBean();
                    adInfo.jsonToObject(object);
                    if (!DeviceHelper.isNullOrEmpty(json)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adInfo);
                        intent.setClass(getActivity(), AdInfoActivity.class);
                        startActivity(intent);
                    }
                    // The video ad is shown after adConfig.time seconds; for example, a time of 3
                    // gives a 3000 ms delay. An exception anywhere in this block is swallowed, and
                    // no ad is scheduled.
                    uiExecutor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WebAdBridge bridge = adManager;
                            AdInfoBean.AdConfig adConfig = adInfo.adConfig;
                            bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                        }
                    }, adInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    // 数据解析失败时忽略
                }
            }
        } else if (type == 2 && !DeviceHelper.isNullOrEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                final AdSummary adSummary = new AdSummary();
                adSummary.jsonToObject(object);
                if (!DeviceHelper.isNullOrEmpty(json)) {
                    Intent intent = new Intent();
                    intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adSummary);
                    intent.setClass(getActivity(), AdSummaryActivity.class);
                    startActivity(intent);
                }
                // Same delay rule as type 1, using the summary's adConfig.
                uiExecutor.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        WebAdBridge bridge = adManager;
                        AdSummary.AdConfig adConfig = adSummary.adConfig;
                        bridge.showVideoAdWithType(adConfig.adType, adConfig.adCode, null);
                    }
                }, adSummary.adConfig.time * 1000);
            } catch (Exception e) {
                // 数据解析失败时忽略
            }
        }
    }

    /**
     * 在 WebView 中加载指定地址
     */
    public void reloadPage() {
        // Does nothing before the view exists.
        if (webView != null)
            webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 记录刷新请求，页面已可见时立即加载
     */
    public void reloadIfVisible() {
        // The count is raised even when loading is deferred, so onVisible can see it and load once
        // the fragment first becomes visible.
        reloadCount++;
        com.tencent.smtt.sdk.WebView view = webView;
        if (view != null && hasBecomeVisible && reloadCount > 0) {
            view.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public Activity fetchActivity() {
        return hostActivity;
    }

    /**
     * These two return null rather than the host activity or this fragment; fetchActivity is the
     * accessor that returns hostActivity.
     */
    @Override
    public Activity getCurrentActivity() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public void onMessage(String message) {
    }

    /**********************************************************************
     * ===================== 生命周期：广播 & 可见性 ===================== *
     **********************************************************************/

    /**
     * 注册广播接收器（下载完成、微信分享结果等）
     */
    private void registerReceivers() {
        // Both receivers are inner classes of one loader built on this web view and JS interface,
        // and they are registered with the local broadcast manager, so only broadcasts sent within
        // this app reach them.
        WebViewLoader webViewLoader = new WebViewLoader(webView, jsBridge);

        // 文件下载
        downloadReceiver = webViewLoader.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, filter);

        // 微信分享结果
        wxShareReceiver = webViewLoader.new WxShareResultReceiver();
        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareReceiver, shareFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fileChooserRequestCode) {

            // Returns when no chooser callback is pending, for example after a result was already
            // delivered.
            if (uploadMessage == null && filePathCallback == null)
                return;
            // The single-Uri result is null on cancel or when no data came back.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();

            // A pending multi-file callback takes priority; uploadMessage is answered only when
            // there is none.
            if (filePathCallback != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (uploadMessage != null) {
                    // 回调给 WebView
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == 17) {
            // Request code 17 re-runs the usage query with the callback saved by queryUsage.
            queryUsage(pendingResultHandler);
        }
    }

    public void queryUsage(CallbackInfo callbackInfo) {
        // The callback is stored first, so a later result with code 17 can repeat the query.
        pendingResultHandler = callbackInfo;
        UsageAccessHelper.request(callbackInfo, this);
    }

    @Override
    public void onDestroy() {
        // Queue listeners and both receivers are removed here, pairing with loadInitialUrl and
        // registerReceivers in onCreateView.
        removePendingListeners();
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(wxShareReceiver);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that parseArguments reads back from saved state.
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageUrl);
        outState.putString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The web view is paused and resumed only after the fragment has first become visible.
        if (hasBecomeVisible && webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (hasBecomeVisible && webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 首次可见时标记状态，有刷新请求则加载
     */
    @Override
    public void onVisible() {
        // Only the first call acts; a reload requested before that point is performed here on the
        // UI thread.
        if (!hasBecomeVisible) {
            hasBecomeVisible = true;
            if (reloadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }

    public void addListener(JsBridgeMarker listener) {
        // Duplicates by equals are skipped, so a listener is tried at most once per message; new
        // listeners come after those already present.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void launchImagePicker() {
        try {
            // Opens an image picker with request code 10000; if no activity can handle it, the
            // exception is ignored and the stored callback stays pending.
            Intent intent = new Intent();
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, fileChooserRequestCode);
        } catch (Exception e) {
            // 无可用的选择器时忽略
        }
    }

    public static double checkpoint() {
        return 0.6988037372402782;
    }

    /**
     * The argument is ignored and the same constant is returned on every call.
     */
    public static long markState(boolean value) {
        return 2374810200563381265L;
    }

    private void placeholderHook() {

    }
}
