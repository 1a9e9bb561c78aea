/*
 * Singleton that drives SDK startup and user login and reports one shared success-or-failure
 * result to registered callbacks. init records settings taken from the manifest and the channel
 * lookup and builds the InitListener, but does not start the SDK itself; initSdk or
 * onPrivacyAgreed start it once privacy is accepted, and both throw if init has not run first.
 * When the SDK reports success, the listener picks a login path, and a successful login updates
 * the user profile, may bind WeChat data, publishes SDK info and finally calls notifyInitResult.
 * The fields loginState, initSuccess, retryCount and the callbacks list are shared mutable state
 * touched by all of these asynchronous callbacks.
 */
package app.sdk.core.login;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import com.adsdk.core.data.bean.AppConfig;
import com.adsdk.core.data.bean.UserInfo;

import addata.AppUtils2;
import addata.BridgeLocator;
import addata.SensorsHelper;

import ad.dynamic.X5Initializer;

import custom.AdDatabaseHelper;

import settings.AdRequest;
import settings.AesDecryptor;
import settings.AppSettings;
import settings.IdentifyRefreshEvent;

import com.google.gson.reflect.TypeToken;

import app.feed.ApiUrls;
import app.feed.AppState;
import app.feed.UserProfile;

import adlistener.AccountManager;
import adlistener.AdSdkFacade;
import adlistener.InitListener;

import app.navigation.ModuleManager;

import app.share.LoginStatusHolder;

import app.util7.AppInfoUtils2;
import app.util7.ToastUtils2;

import page.PageConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import com.scan.extraordinarymd.R;
import app.sdk.core.model.ApiResponse;
import sdk.core.base.net.HttpRequest;
import com.sdk.core.splash.PrivacyHelper;
import app.sdk.core.launch.SplashManager;
import sdk.ad.impl.loader.AdLoaderImpl;
import app.sdk.core.loader.ConfigLoaderImpl;
import app.sdk.core.loader.DataLoaderImpl;
import sdk.ad.impl.loader.NetworkLoaderImpl;
import app.sdk.core.loader.ReportEventImpl;
import app.sdk.core.loader.StatisticsImpl;

/**
 * SDK登录管理器
 * 1. 管理SDK初始化
 * 2. 处理微信登录和用户信息
 * 3. 管理登录生命周期
 */
public class SdkLoginManager {
    private static final String TAG = "mgv7";
    /**
     * Eagerly created instance; the private constructor keeps this the only one, and every
     * instance method works on its fields.
     */
    private static final SdkLoginManager INSTANCE = new SdkLoginManager();

    /**
     * Assigned only by init; fillSdkInfo, getWeChatAppId, uploadPlatformFlag and bindShareCode
     * dereference it, so they need init to have run.
     */
    private AppSettings config;                         // SDK配置
    private boolean permissionGranted = false;       // 隐私协议是否同意
    /**
     * Values set here: 0 after reset, init error or logout, 1 when no saved openId exists, 3 from
     * setLoginError, 4 while a login request is in flight; 2 can only arrive through
     * setLoginState.
     */
    private byte loginState = 0;                        // 登录状态
    /**
     * Caps bindWechatInfo at one automatic retry; only resetState and logout set it back to zero.
     */
    private int retryCount = 0;                     // 重试计数
    private AdDatabaseHelper customInfo;                     // 自定义信息
    private AdRequest userListener;     // 用户监听器

    /**
     * Three-valued: null means no result yet, which makes addCallback queue callers instead of
     * answering them at once.
     */
    private Boolean initSuccess;                    // 初始化是否成功
    private InitListener initCallback;  // 初始化回调

    /**
     * Listeners waiting for the init or login result; notifyInitResult clears them only on
     * success, so after a failure they stay and also hear the next result.
     */
    private final List<AesDecryptor> callbacks = new ArrayList<>();

    /**
     * Device ids that switch autoLogin to a login without an openId; it only grows through
     * addDeviceIds, and resetState leaves it untouched.
     */
    private Set<String> deviceIds = new HashSet<>();


    /**
     * Static, so it outlives resetState; the lifecycle observer writes the foreground state into
     * it, true on start and false on stop.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>();

    private SdkLoginManager() {
    }

    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    public static boolean isLoggedIn() {
        // Before the first lifecycle event the value is null, which counts as not logged in.
        Boolean value = loginLiveData.getValue();
        return value != null && value;
    }
    /**
     * 监听应用前后台切换
     */
    private void registerLifecycleObserver() {
        // Observes the whole process rather than one activity, so the value flips only when the
        // app as a whole enters or leaves the foreground; each call to init adds another observer.
        ProcessLifecycleOwner.get().getLifecycle().
                addObserver(new LifecycleObserver() {

                    //前台回调
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
                    public void onForeground() {
                        //切换前台
                        getLoginLiveData().setValue(true);
                    }

                    //后台回调
                    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
                    public void onBackground() {
                        //切换后台
                        getLoginLiveData().setValue(false);
                    }

                });
    }

    /**
     * Compares the current device id with every entry in deviceIds; for example with deviceIds
     * {"A"} on device "A" it calls loginWithWechat with a null openId, and on any other device it
     * uses the saved openId.
     */
    private void autoLogin(Context context) {
        // 当前设备ID在名单中时不带openId登录
        boolean shouldLoginWithWechat = false;

        // With an empty set the loop is skipped and the saved-openId path is taken.
        if (!deviceIds.isEmpty()) {
            for (String deviceId : deviceIds) {
                if (deviceId.equals(AppUtils2.getDeviceId())) {
                    shouldLoginWithWechat = true;
                    break;
                }
            }
        }

        if (shouldLoginWithWechat) {
            loginWithWechat(context, null);
        } else {
            loginWithSavedOpenId(context);
        }
    }


    public static SdkLoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * 应用前后台状态
     */
    public static LiveData<Boolean> observeLogin() {
        return loginLiveData;
    }

    /**
     * 判断隐私协议是否同意
     */
    private static boolean isPrivacyAccepted(Context context) {
        return PrivacyHelper.isAccepted(context);
    }

    /**
     * 初始化SDK信息
     */
    private void fillSdkInfo() {
        // Any SdkInfo the service already holds is refreshed in place with the current channel,
        // turn counts and flags before a complete replacement is built below.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(config.getAppChannel());
            sdkInfo.setTurn(AppUtils2.getTurnCount());
            sdkInfo.setAdTurn(AppUtils2.getAdTurnCount());
            sdkInfo.setAppOpen(BridgeLocator.getBridge().isAppOpen());
            sdkInfo.setMemberId(AppUtils2.getChannelId());
            sdkInfo.setCsjId(AppUtils2.getMetaData());
            sdkInfo.setAdPopConfirm(AppUtils2.isReady());
        }

        // The new info carries the full config and the loader implementations; it is handed to
        // notifySdkInitSuccess and then saved as JSON in MMKV under "QfqSdkInfo".
        QfqSdkInfo qfqSdkInfo = new QfqSdkInfo();
        qfqSdkInfo.setDebug(config.isDebug());
        qfqSdkInfo.setAppId(config.getAppId());
        qfqSdkInfo.setAppName(config.getAppName());
        qfqSdkInfo.setAppChannel(config.getAppChannel());
        qfqSdkInfo.setTurn(AppUtils2.getTurnCount());
        qfqSdkInfo.setAdTurn(AppUtils2.getAdTurnCount());
        qfqSdkInfo.setAppOpen(BridgeLocator.getBridge().isAppOpen());
        qfqSdkInfo.setMemberId(AppUtils2.getChannelId());
        qfqSdkInfo.setCsjId(AppUtils2.getMetaData());
        qfqSdkInfo.setLogEnabled(config.isLogEnabled());
        config.putString("teenagerMode", config.getTeenagerMode());
        config.putString("deviceId", AppUtils2.getUserName());
        qfqSdkInfo.setCustomConfig(config.getCustomConfig());
        qfqSdkInfo.setQfqAdLoader(new AdLoaderImpl());

        qfqSdkInfo.setQfqDataLoader(new DataLoaderImpl());
        qfqSdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        qfqSdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderImpl());
        qfqSdkInfo.setAdPopConfirm(AppUtils2.isReady());
        QfqBaseInitializer.notifySdkInitSuccess(qfqSdkInfo);
        MMKV.defaultMMKV().encode("QfqSdkInfo", QfqStringUtil.toJson(qfqSdkInfo));
    }

    /**
     * 重置状态
     */
    private void resetState() {
        // Drops queued callbacks and any earlier result so a new init starts from nothing; config,
        // deviceIds and initCallback are kept.
        callbacks.clear();
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        permissionGranted = false;
        customInfo = null;
        userListener = null;
    }

    public byte getLoginState() {
        return loginState;
    }

    public AppSettings getConfig() {
        return config;
    }


    public boolean isSdkInitSuccess() {
        return initSuccess != null && initSuccess;
    }

    /**
     * Merges into the existing set; HashSet ignores duplicates, and passing a null set throws a
     * NullPointerException.
     */
    public void addDeviceIds(Set<String> set) {
        deviceIds.addAll(set);
    }

    public AdDatabaseHelper getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(AdDatabaseHelper customInfoBean) {
        this.customInfo = customInfoBean;
    }

    /**
     * When set, this listener replaces every built-in login path in onInitSuccess.
     */
    public void setUserListener(AdRequest userListener) {
        this.userListener = userListener;
    }

    /**
     * sdk初始化
     */
    public void init(Application context, AppSettings config) {
        // Statistics and report-event hooks are installed before the main-process check, so every
        // process gets them while the rest of init runs only in the main process.
        QfqStatistics.init(new StatisticsImpl());
        QfqReportEvent.init(new ReportEventImpl());
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }

        // A null config is rejected only after the statistics hooks are already installed.
        if (config == null) {
            throw new IllegalArgumentException();
        }

        // Reset runs before the new config is stored so callbacks and results from an earlier init
        // cannot reach the new session.
        resetState();
        registerLifecycleObserver();

        this.config = config;
        // The app name falls back to the string resource only when the supplied one is empty,
        // while the channel below is always overwritten.
        if (TextUtils.isEmpty(config.getAppName())) {
            this.config.setAppName(context.getString(R.string.app_name));
        }
        this.config.setAppChannel(getChannel(context));

        // Manifest meta-data overrides the app id and the app key only when it is non-empty;
        // otherwise the values in the supplied config stay.
        String wxAppId = AppInfoUtils2.getMetaData(context, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(wxAppId)) {
            this.config.setAppId(wxAppId);
        }

        String appKey = AppInfoUtils2.getMetaData(context, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(appKey)) {
            this.config.setAppKey(appKey);
        }

        X5Initializer.initSdk(context, this.config.buildRouter(context));

        // Created only here, so initSdk and onPrivacyAgreed need init first. In onInitSuccess a
        // userListener wins; otherwise, when login is required and the app is open or auto login
        // is off, autoLogin runs, and anything else, for example required login with the app
        // closed and auto login on, calls loginWithWechat with null.
        initCallback = new InitListener() {
            @Override
            public void onInitSuccess() {
                if (userListener != null) {
                    userListener.invoke();
                } else if (SdkLoginManager.this.config.isLoginRequired()
                        && (BridgeLocator.getBridge().isAppOpen() || !SdkLoginManager.this.config.isAutoLogin())) {
                    autoLogin(context);
                } else {
                    loginWithWechat(context, null);
                }
                // The mini-program launcher is registered on every success path, whichever login
                // branch ran.
                registerWeChat(context);
            }

            @Override
            public void onInitError(String errorMsg) {
                // A failed SDK init resets the login state and reports failure to all queued
                // callbacks.
                loginState = 0;
                String failedMessage = "onQfqInitFailed:[errorMsg=" + errorMsg + "]";
                notifyInitResult(false, "SDK初始化失败：" + errorMsg);
            }
        };

        // init only records whether privacy was already accepted; starting the SDK is left to
        // initSdk or onPrivacyAgreed.
        permissionGranted = isPrivacyAccepted(context);
        String initMessage = "init:[permissionFlag=" + permissionGranted + "]";
    }


    /**
     * Registers a handler that opens a WeChat mini program by user name and path; it creates an
     * IWXAPI on each request, and with an empty app id no handler is registered at all.
     */
    private static void registerWeChat(Context context) {
        AccountManager accountManager = AdSdkFacade.getAccountManager();
        final String wechatAppId = getInstance().getWeChatAppId(context);
        String initMessage = "initWeChat:" + wechatAppId;
        if (!TextUtils.isEmpty(wechatAppId)) {
            accountManager.registerUpdateListener((userName, path) -> {
                IWXAPI wxapi = WXAPIFactory.createWXAPI(context, wechatAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                // Zero is the WeChat SDK's release mini-program type.
                req.miniprogramType = 0;
                wxapi.sendReq(req);
            });
        }
    }

    private boolean loggingIn = false;

    /**
     * 使用本地保存的OpenId登录
     */
    public void loginWithSavedOpenId(Context context) {
        // A missing key yields the empty default, so either case sets state 1 and reports failure
        // instead of attempting a login.
        String savedOpenId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(savedOpenId)) {
            loginState = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithWechat(context, savedOpenId);
    }

    /**
     * 使用微信OpenId登录
     */
    public void loginWithWechat(final Context context, final String openId) {
        // State 4 marks the request in flight; neither the success nor the error callback below
        // changes it.
        loginState = 4;
        JSONObject body = new JSONObject();

        // The body is an empty JSON object, and openId may be null when autoLogin or onInitSuccess
        // chose the path without an openId.
        AdSdkFacade.getAccountManager().postJson(openId, body, new AccountManager.AccountCallback() {
            @Override
            public void onLoginSuccess(UserInfo userInfo, final String userInfoStr) {
                SensorsHelper.profileSetDeviceInfo(false);
                // An anonymous TypeToken subclass keeps the generic ApiResponse<UserProfile> type
                // available for JSON parsing.
                Type type = new TypeToken<ApiResponse<UserProfile>>() {
                }.getType();
                ApiResponse response = (ApiResponse) QfqStringUtil.fromJson(userInfoStr, type);
                // A profile that is already WeChat-bound marks the user logged in; otherwise
                // binding is attempted only when the config requires login.
                if (response != null && response.model != null && ((UserProfile) response.model).isWechatBound()) {
                    LoginStatusHolder.getInstance().setLoggedIn(true);
                } else {
                    if (config.isLoginRequired()) {
                        bindWechatInfo(context);
                    }
                }
                // The order matters: the profile is stored and refreshed, then the SDK info is
                // published, and only then are the callbacks told about success.
                uploadPlatformFlag();
                String successMessage = "登录成功 loggingIn:[userInfoStr=" + userInfoStr + "]";
                if (response != null && response.model != null) {
                    AppState.getInstance().setUserProfile((UserProfile) response.model);
                }
                fetchUserInfo(context);
                fillSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onLoginError(String errorMsg) {
                String failedMessage = "loginFailed:[errorMsg=" + errorMsg + "]";
                // Login failure reports to the callbacks but leaves loginState at 4.
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 绑定微信信息
     */
    public void bindWechatInfo(final Context context) {
        // Works from the WeChat user JSON stored in preferences: it stops early if already bound,
        // logs out if that JSON is missing or invalid, and otherwise posts it to the bind
        // endpoint.
        String wechatInfoJson = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean bindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        final UserProfile userProfile = AppState.getInstance().getUserProfile();
        // Counts as bound only when the stored flag, the stored JSON and the current profile all
        // agree.
        if (bindSuccess && !TextUtils.isEmpty(wechatInfoJson) && userProfile != null && userProfile.isWechatBound()) {
            LoginStatusHolder.getInstance().setLoggedIn(true);
            return;
        }

        if (TextUtils.isEmpty(wechatInfoJson)) {
            LoginStatusHolder.getInstance().setLoggedIn(false);
            return;
        }

        // A parse failure leaves wechatInfo null, which is handled below as logged out.
        JSONObject wechatInfo = null;
        try {
            wechatInfo = new JSONObject(wechatInfoJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (wechatInfo == null) {
            LoginStatusHolder.getInstance().setLoggedIn(false);
            return;
        }

        // Kept in finals so the asynchronous callbacks can copy them into the profile.
        final String headImgUrl = wechatInfo.optString("headimgurl");
        final String nickname = wechatInfo.optString("nickname");

        // optString sends an empty string and optInt sends 0 for any field missing from the stored
        // JSON.
        HttpRequest request = HttpRequest.forPost(ApiUrls.getDomainUrl(), "share/bindwechat")
                .putParam("wechatId", getWeChatAppId(context))
                .putParam("openId", wechatInfo.optString("openid"))
                .putParam("unionId", wechatInfo.optString("unionid"))
                .putParam("nickname", wechatInfo.optString("nickname"))
                .putParam("sex", wechatInfo.optInt("sex"))
                .putParam("province", wechatInfo.optString("province"))
                .putParam("city", wechatInfo.optString("city"))
                .putParam("headImgUrl", wechatInfo.optString("headimgurl"))
                .putParam("country", wechatInfo.optString("country"))
                .putParam("language", wechatInfo.optString("language"));

        request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // The server's "already bound" message is handled like a success: the profile is
                // updated and the bound flag is saved.
                if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                    setWechatUserInfo(headImgUrl, nickname);
                    LoginStatusHolder.getInstance().setLoggedIn(true);
                    QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                } else {
                    // The first other failure calls this method once more; since retryCount is
                    // then 1, a second failure shows the error and marks the user logged out. The
                    // count is not reset on success.
                    if (retryCount == 0) {
                        retryCount++;
                        bindWechatInfo(context);
                    } else {
                        ToastUtils2.showToast(context, errorMsg);
                        LoginStatusHolder.getInstance().setLoggedIn(false);
                    }
                }
                String errorMessage = "bindWechatInfoError memberId:" + AppUtils2.getChannelId() + " error:" + errorMsg;
                // A statistics event is sent for every error, the "already bound" case included.
                QfqStatistics.create("wechatLogin").params("login_state", "memberId:" + AppUtils2.getChannelId() + " error:" + errorMsg).send();
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                // Saving the flag lets a later call return early, provided the profile also shows
                // WeChat as bound.
                QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);

                // The profile is patched locally first, then replaced when fetchUserInfo receives
                // the server copy.
                setWechatUserInfo(headImgUrl, nickname);
                fetchUserInfo(context);
                LoginStatusHolder.getInstance().setLoggedIn(true);
            }
        });
    }

    /**
     * 设置微信用户信息
     */
    private void setWechatUserInfo(String iconUrl, String nickname) {
        // Does nothing when no profile is loaded yet; otherwise it marks WeChat as bound (1) and
        // copies the icon and nickname.
        if (AppState.getInstance().getUserProfile() != null) {
            AppState.getInstance().getUserProfile().wechat = 1;
            AppState.getInstance().getUserProfile().icon = iconUrl;
            AppState.getInstance().getUserProfile().nickname = nickname;
        }
    }

    /**
     * 上传平台标识
     */
    private void uploadPlatformFlag() {
        // Runs only when the custom config sets needPlatformFlag. The MMKV key is the prefix plus
        // the formatted "platform=..." parameter, and this method only reads that key, never
        // writes it.
        JSONObject customConfig = config.getCustomConfig();
        if (customConfig != null && customConfig.optBoolean("needPlatformFlag")) {
            String platformParam = QfqStringUtil.format("platform=%s", AppUtils2.getAppSecret());
            boolean uploaded = MMKV.defaultMMKV().decodeBool("KEY_MEMBER_FLAG_PREFIX_" + platformParam, false);
            if (uploaded) {
                return;
            }

            AppState.getInstance().postRefresh(100, platformParam, IdentifyRefreshEvent.DEFAULT);
        }
    }

    /**
     * 通知初始化结果
     */
    public void notifyInitResult(boolean success, String errorMsg) {
        // Each queued callback gets onFailure with the message, null on success, and then
        // onResult.
        initSuccess = success;
        String resultMessage = "notifyInitResult:[success=" + success + "]-[message=" + errorMsg + "]-" + Thread.currentThread().getName();
        for (AesDecryptor callback : callbacks) {
            callback.onFailure(errorMsg);
            callback.onResult(success);
        }
        if (success) {
            String clearMessage = "clear Callback:" + Thread.currentThread().getName();
            callbacks.clear();
        }
    }

    /**
     * When a result already exists the caller is answered at once; after a success it is not
     * queued, but after a failure it is answered and also queued for the next result. Callbacks
     * already in the list, by equals, are not added twice.
     */
    public void addCallback(AesDecryptor callback) {
        if (initSuccess != null) {
            callback.onResult(isSdkInitSuccess());
            if (isSdkInitSuccess()) {
                return;
            }
        }
        if (!callbacks.contains(callback)) {
            String addMessage = "addCallback:" + Thread.currentThread().getName();
            callbacks.add(callback);
        }
    }

    /**
     * 设置登录状态
     */
    public void setLoginState(byte loginState) {
        this.loginState = loginState;
    }

    /**
     * 判断登录状态是否为1、2或3
     */
    public boolean isLoggedInState() {
        // States 0 and 4 return false.
        return loginState == 1 || loginState == 2 || loginState == 3;
    }

    /**
     * 设置登录错误
     */
    public void setLoginError(String message) {
        // Sets state 3 and pushes a failure with the given message to every queued callback.
        loginState = 3;
        notifyInitResult(false, message);
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo(Context context) {
        // Replaces the stored profile only with a non-null response; error handling is left to the
        // default JsonCallback.
        HttpRequest request = HttpRequest.forGet(ApiUrls.getDomainUrl(), "v1/getuser");
        request.execute(new HttpRequest.JsonCallback<UserProfile>(UserProfile.class) {
            @Override
            public void onSuccess(UserProfile userProfile) {
                super.onSuccess(userProfile);
                if (userProfile != null) {
                    AppState.getInstance().setUserProfile(userProfile);
                }
            }
        });
    }

    /**
     * 绑定分享码
     */
    public void bindShareCode(Context context) {
        final UserProfile userProfile = AppState.getInstance().getUserProfile();
        // A share code is bound only when the feature is enabled and the profile belongs to a new
        // member with no share code yet, and only if the channel name is non-empty.
        if (config.isShareCodeEnabled() && userProfile != null && userProfile.isNewMember) {
            String currentShareCode = userProfile.shareCode;
            if (!TextUtils.isEmpty(currentShareCode)) {
                return;
            }

            final String channelCode = AppInfoUtils2.getChannelName(context);
            if (!TextUtils.isEmpty(channelCode)) {
                HttpRequest request = HttpRequest.forPost(ApiUrls.getDomainUrl(), "v1/bindsharecode")
                        .putParam("shareCode", channelCode);
                request.execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        AppState.getInstance().getUserProfile().shareCode = channelCode;
                    }
                });
            }
        }
    }

    /**
     * 获取渠道号
     */
    private static String getChannel(Context context) {
        // Only a manifest value of exactly "0" triggers the HumeSDK lookup. For example manifest
        // "0" with HumeSDK "abc" gives "abc"; an empty HumeSDK result keeps "0", and a null from
        // the manifest is returned as null.
        String channel = getChannelFromManifest(context);
        if ("0".equals(channel)) {
            String channelFromUserLogs = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(channelFromUserLogs)) {
                channel = channelFromUserLogs;
            }
        }
        return channel;
    }

    /**
     * 从Manifest获取渠道号
     */
    private static String getChannelFromManifest(Context context) {
        String channel;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text "null", not null; a missing
            // metaData bundle throws inside the try and leads to a null return.
            channel = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            StringBuilder appendPlus = new StringBuilder("获取友盟渠道失败:");
            appendPlus.append(e.getMessage());
            return null;
        }
        return channel;
    }

    /**
     * 登出
     */
    public void logout(Context context, boolean clearAccount) {
        // Blanking the saved openId makes the next loginWithSavedOpenId fail with state 1.
        // Callbacks, config and deviceIds survive, and the splash screen is relaunched.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        if (clearAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        initSuccess = null;
        loginState = 0;
        retryCount = 0;
        SplashManager.launchSplash(context);
    }

    /**
     * 清除微信缓存
     */
    public void clearWechatCache(Context context) {
        // Removes the saved openId, the stored WeChat JSON and the bind flag, so the next
        // bindWechatInfo sees no data.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 获取微信AppId
     */
    public String getWeChatAppId(Context context) {
        // Prefers the id cached in config and otherwise copies it from the navigation config; it
        // can return null or empty when neither source has one.
        String cachedAppId = config.getCachedWeChatAppId();
        if (TextUtils.isEmpty(cachedAppId)) {
            AppConfig navigationConfig = ModuleManager.getInstance().getNavigationConfig();
            if (navigationConfig != null) {
                cachedAppId = navigationConfig.getWeChatAppID();
                config.setCachedWeChatAppId(cachedAppId);
            }
        }
        return cachedAppId;
    }

    /**
     * 主进程且未初始化成功时，在隐私协议同意后初始化SDK
     */
    public void initSdk(Application application) {
        // Skipped outside the main process or after a success; privacy is checked again, and if it
        // is not accepted the method returns without an error.
        if (AppInfoUtils2.isMainProcess(application) && !isSdkInitSuccess()) {
            permissionGranted = isPrivacyAccepted(application);
            String permissionMessage = "initSdk permissionFlag:" + (permissionGranted ? "开始sdk初始化" : "隐私协议");
            if (!permissionGranted) {
                return;
            }
            if (config == null || initCallback == null) {
                throw new IllegalArgumentException();
            }
            // Clearing the result makes addCallback queue callers until the new attempt reports
            // back.
            initSuccess = null;
            AdSdkFacade.init(application, config.buildRouter(application), initCallback);
        }
    }

    /**
     * 同意隐私协议后启动SDK初始化
     */
    public void onPrivacyAgreed(Context context) {
        // Returns at once when permission was already granted, so repeated calls start the SDK
        // only once; the bridge can also veto the start.
        if (!AppInfoUtils2.isMainProcess(context)) {
            return;
        }
        if (permissionGranted) {
            return;
        }
        if (initCallback == null) {
            throw new IllegalArgumentException();
        }
        if (BridgeLocator.getBridge().shouldSkipInit()) {
            return;
        }
        // The flag is set before start, so a second call made during startup also returns early.
        permissionGranted = true;
        initSuccess = null;
        AdSdkFacade.start(initCallback);
    }

    /**
     * applyConfig runs in either case; enableDebug is called first only when debugMode is true.
     */
    public static void setDebugMode(boolean debugMode) {
        if (debugMode) {
            PageConfig.enableDebug();
        }
        PageConfig.applyConfig();
    }
}
