/*
 * Keeps one process-wide instance that drives SDK initialisation, user login and WeChat account
 * binding in the main process. init fills in the SdkConfig and builds the InitCallback. startInit
 * or initSdk then start the ad SDK with that callback. Its success path runs a pending Task, an
 * auto login or a login with a null openId, and the login paths end in loginWithOpenId.
 * notifyInitResult records the outcome in loginResult and passes it to listeners queued by
 * addCallback. loginStage, bindRetries and loginResult are shared mutable fields cleared by reset
 * and logout; init must run before startInit, initSdk or getWeChatAppId, which use the config or
 * the listener it sets.
 */
package app.sdk.bootstrap;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.adsdk.client.core.bean.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.splash.PrivacyActivity;
import app.splash.SplashManager;
import app.init.model.UserResponse;
import app.sdk.core.loader.ConfigLoaderAdapter;
import app.ads.loader.AppDataLoader;
import app.ads.loader.AdLoaderImpl;
import sdk.ad.impl.loader.NetworkLoaderImpl;
import app.sdk.core.loader.ReportEventAdapter;
import app.ads.loader.StatisticsSender;
import net.jalvovia.HttpRequest;
import com.scan.extraordinarymd.R;

import com.google.gson.reflect.TypeToken;

import app.user.ApiUrls;
import app.user.UserInfo;
import app.user.UserViewModel;

import app.util.AppVersionUtil;
import app.util.DeviceStateUtils;
import app.util.ToastUtils2;

import app.util3.IntentCallback;

import lorveno.AdController2;
import lorveno.AdsSdk;
import lorveno.InitCallback;

import app.adsdk.ResultCallback;
import app.adsdk.ResultListener;
import app.adsdk.SdkConfig;
import app.adsdk.Task;

import app.launch2.AdHelper;
import app.launch2.SensorsHelper;
import app.launch2.ServiceLocator;

import app.wechat.LoginState;

import app.tabs.TabManager;

import ad.loader.WebEngineInit;

import info.FunctionInfoSource;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK 初始化与登录管理
 */

public class QfqSdkManager {

    private static final String TAG = "scjlw7";
    /**
     * Eagerly created singleton; the constructor is private, so getInstance is the only way in.
     */
    private static final QfqSdkManager INSTANCE = new QfqSdkManager();
    /**
     * Set to true on process ON_START and false on ON_STOP by the observer that init registers, so
     * isLoggedIn and getLoginState report whether the app is in the foreground.
     */
    private static final MutableLiveData<Boolean> loginStateLiveData = new MutableLiveData<>();

    // sdk初始化需要的参数相关
    private SdkConfig sdkConfig;
    /**
     * Only written through setUserModel and cleared by reset; this class never reads it otherwise.
     */
    private IntentCallback userModel;
    private InitCallback initListener;
    /**
     * When non-null, the init success path runs this task instead of choosing a login route.
     */
    private Task sdkCallback;

    // sdk初始化，用户登陆需要的回调
    private final List<ResultListener> callbacks = new ArrayList<>();
    /**
     * Null means no outcome yet, and addCallback then queues listeners; true or false is the last
     * value passed to notifyInitResult.
     */
    private Boolean loginResult = null;
    /**
     * Stops startInit from starting the SDK twice; init and initSdk set it from whether the
     * privacy screen has been shown.
     */
    private boolean initStarted;

    /**
     * Values 0 to 4 are written in this class; isInProgress counts only 1, 2 and 3.
     */
    private byte loginStage = 0;

    /**
     * Allows one automatic retry of bindWeChatInfo; only logout and reset set it back to zero.
     */
    private int bindRetries = 0;
    private boolean bindPending = false;
    /**
     * Compared against AdHelper.getAdSlot in autoLogin to decide whether to log in without an
     * openId.
     */
    private Set<String> allowedOpenIds = new HashSet<>();

    private QfqSdkManager() {
    }

    /**
     * init the sdk core controller
     */
    public void init(Application application, @Nullable SdkConfig sdkConfig) {
        // These hooks are installed before the main-process check, so every process gets them,
        // while the rest of init runs only in the main process.
        QfqStatistics.init(new StatisticsSender());
        QfqReportEvent.init(new ReportEventAdapter());
        if (!AppVersionUtil.isMainProcess(application)) {
            return;
        }
        // A null config fails only in the main process; other processes have already returned.
        if (sdkConfig == null) {
            throw new IllegalArgumentException();
        }
        // Clears state left by an earlier init, including queued listeners, which never receive a
        // result.
        reset();
        registerForegroundObserver();
        this.sdkConfig = sdkConfig;
        // An empty app key falls back to the app_name string resource.
        if (TextUtils.isEmpty(sdkConfig.getAppKey())) {
            this.sdkConfig.setAppKey(application.getString(R.string.app_name));
        }

        // May store null when the channel meta-data cannot be read.
        this.sdkConfig.setFallbackAppId(resolveChannel(application));
        // Manifest meta-data values replace the defaults only when present and non-empty;
        // QFQ_APP_MD5 is stored as the app version.
        String fallback = AppVersionUtil.getMetaData(application, "QFQ_APP_ID");
        if (!TextUtils.isEmpty(fallback)) {
            this.sdkConfig.setDefaultChannel(fallback);
        }
        String gameKey = AppVersionUtil.getMetaData(application, "QFQ_APP_MD5");
        if (!TextUtils.isEmpty(gameKey)) {
            this.sdkConfig.setAppVersion(gameKey);
        }
        WebEngineInit.initSdk(application, this.sdkConfig.buildConfig(application));
        // Built here but not started; startInit or initSdk pass it to AdsSdk.
        initListener = new InitCallback() {
            @Override
            public void onSuccess() {
                // Route order: a pending task wins; otherwise auto login when enabled and either
                // the app is open or consent is not given; otherwise log in with a null openId.
                if (sdkCallback != null) {
                    sdkCallback.execute();
                } else if (sdkConfig.isEnabled() && (DeviceStateUtils.isAppOpen() || !sdkConfig.isConsentGiven())) {
                    autoLogin(application);
                } else {
                    QfqSdkManager.this.loginWithOpenId(application, null);
                }
                // Runs after the login route starts but before that asynchronous login finishes,
                // whatever route was taken.
                registerWeChatLauncher(application);
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if(errorCode == 40004){
                    // 40004 按初始化成功处理
                    onSuccess();
                } else {
                    // Stage 0 makes isInProgress false; listeners get the message with the
                    // "SDK初始化失败：" prefix.
                    loginStage = 0;
                    QfqSdkManager.this.notifyInitResult(false, "SDK初始化失败：" + errorMsg);
                }
            }
        };
        // If the privacy screen was already shown, initStarted becomes true and startInit becomes
        // a no-op, leaving initSdk to start the SDK.
        this.initStarted = hasPrivacyPermission(application);
    }

    /**
     * @return true 说明已经登录过，或者已经登录成功
     */
    public boolean isLoginSucceeded() {
        // A null result, meaning nothing is settled yet, counts as not succeeded.
        Boolean flag = loginResult;
        return flag != null && flag;
    }

    public void setLoginStage(byte state) {
        loginStage = state;
    }

    public void failLoginByException(@NonNull String e) {
        // Stage 3 is still counted by isInProgress, so a failure reported here leaves isInProgress
        // true.
        loginStage = 3;
        notifyInitResult(false, e);
    }

    public void setUserModel(IntentCallback userModel) {
        this.userModel = userModel;
    }

    public IntentCallback getUserModel() {
        return userModel;
    }

    /**
     * 统一登出
     *
     */
    public void logout(Context context, boolean closeAccount) {
        // The empty openId makes a later autoLoginWithWeChat fail at once with stage 1.
        QfqPreferencesUtil.putString(context, "login_wx_openid", "");
        // The close-account flag is only ever set to true here, never cleared.
        if (closeAccount) {
            QfqPreferencesUtil.putBoolean(context, "logout_close_account", true);
        }
        // Clears the login outcome and stage but keeps queued listeners and initStarted before
        // returning to the splash flow.
        loginResult = null;
        loginStage = 0;
        bindRetries = 0;
        SplashManager.startDefaultSplash(context);
    }

    public SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public String getWeChatAppId(@Nullable Context context) {
        // Lazily fills the package key from the remote config and caches it in sdkConfig, so later
        // calls skip the lookup; with no remote config the empty or null key is returned.
        String appId = sdkConfig.getPackageKey();
        if (TextUtils.isEmpty(appId)) {
            RemoteConfig config = TabManager.getInstance().getConfig();
            if (config != null) {
                appId = config.getWeChatAppID();
                sdkConfig.setPackageKey(appId);
            }
        }
        return appId;
    }

    public void startInit(Context context) {
        if (!AppVersionUtil.isMainProcess(context)) {
            return;
        }
        if (initStarted) {
            return;
        }
        if (initListener == null) {
            throw new IllegalArgumentException();
        }

        // Returns without setting initStarted, so a later call can try again once the default
        // service is no longer enabled.
        if (ServiceLocator.getDefaultService().isEnabled()) {
            return;
        }
        initStarted = true;
        // Clearing the old outcome makes addCallback queue new listeners instead of answering with
        // the previous result.
        loginResult = null;
        AdsSdk.onInitSuccess(initListener);
    }

    public byte getLoginStage() {
        return loginStage;
    }

    public void setSdkCallback(Task callback) {
        this.sdkCallback = callback;
    }

    public void notifyInitResult(boolean success, @Nullable String errorMsg) {
        // Each listener gets onError and then onResult, even on success, when the message is null.
        loginResult = success;
        for (ResultListener listener : callbacks) {
            listener.onError(errorMsg);
            listener.onResult(success);
        }
        // The list is cleared only on success: after a failure the same listeners stay queued and
        // also receive the next outcome.
        if (success) {
            callbacks.clear();
        }
    }

    public void autoLoginWithWeChat(Context context) {
        // Reads the openId that logout blanks and clearWeChatInfo removes; an empty value stops
        // the login with stage 1.
        String openId = QfqPreferencesUtil.getString(context, "login_wx_openid", "");
        if (TextUtils.isEmpty(openId)) {
            loginStage = 1;
            notifyInitResult(false, "微信自动登陆失败,本地没有openId");
            return;
        }
        loginWithOpenId(context, openId);
    }


    public boolean isInProgress() {
        // Stage 0 and stage 4, the stage loginWithOpenId sets, both return false.
        boolean flag = loginStage == 1 || loginStage == 2
                || loginStage == 3;
        return flag;
    }


    public void bindShareCode(Context context) {
        UserInfo info = UserViewModel.getInstance().getUserInfo();
        // Binds only when collecting is on and the current user is a new member with no share code
        // yet.
        if (sdkConfig.isCollecting() && info != null && info.isNewMember && TextUtils.isEmpty(info.shareCode)) {
            String shareCode = AppVersionUtil.getClipboardCode(context);
            if (!TextUtils.isEmpty(shareCode)) {
                HttpRequest.post(ApiUrls.getBaseUrl(), "v1/bindsharecode").addParam("shareCode", shareCode)
                        .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                            @Override
                            public void onSuccess(JSONObject object) {
                                super.onSuccess(object);
                                // Writes the code into whatever user info is current when the
                                // response arrives; errors are not handled here.
                                UserViewModel.getInstance().getUserInfo().shareCode = shareCode;
                            }
                        });
            }
        }
    }

    public void addCallback(@NonNull ResultListener callback) {
        // A settled result is answered at once; after a success the listener is not kept, but
        // after a failure it is also queued for the next outcome.
        if (loginResult != null) {
            callback.onResult(isLoginSucceeded());
            if (isLoginSucceeded()) {
                return;
            }
        }
        // Duplicates, judged by equals, are queued only once.
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }

    private void reportSdkInfo() {
        // Refreshes the channel, turn, app-open and ID fields of any info the service already
        // holds.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo();
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(sdkConfig.getResolvedAppVersion());
            sdkInfo.setTurn(DeviceStateUtils.getTurn());
            sdkInfo.setAdTurn(DeviceStateUtils.getAdTurn());
            sdkInfo.setAppOpen(DeviceStateUtils.isAppOpen());
            sdkInfo.setMemberId(AdHelper.getDeviceId());
            sdkInfo.setCsjId(AdHelper.getConfigValue());
            sdkInfo.setAdPopConfirm(AdHelper.isReady());
        }
        // A new QfqSdkInfo is always built, handed to the base initializer and saved as JSON in
        // MMKV under the key QfqSdkInfo.
        sdkInfo = new QfqSdkInfo();
        sdkInfo.setDebug(sdkConfig.isTestMode());
        sdkInfo.setAppId(sdkConfig.getResolvedAppId());
        sdkInfo.setAppName(sdkConfig.getAppKey());
        sdkInfo.setAppChannel(sdkConfig.getResolvedAppVersion());
        sdkInfo.setTurn(DeviceStateUtils.getTurn());
        sdkInfo.setAdTurn(DeviceStateUtils.getAdTurn());
        sdkInfo.setAppOpen(DeviceStateUtils.isAppOpen());
        sdkInfo.setMemberId(AdHelper.getDeviceId());
        sdkInfo.setCsjId(AdHelper.getConfigValue());
        sdkInfo.setLogEnabled(sdkConfig.isPrivacyAccepted());
        // These extras go into the config before getExtraJson reads it, so the custom config
        // includes them.
        sdkConfig.putExtra("teenagerMode", sdkConfig.isSplashEnabled());
        sdkConfig.putExtra("deviceId", AdHelper.getDeviceId());
        sdkInfo.setCustomConfig(sdkConfig.getExtraJson());
        sdkInfo.setQfqAdLoader(new AdLoaderImpl());
        sdkInfo.setQfqDataLoader(new AppDataLoader());
        sdkInfo.setQfqNetworkLoader(new NetworkLoaderImpl());
        sdkInfo.setQfqConfigInterfaceLoader(new ConfigLoaderAdapter());
        sdkInfo.setAdPopConfirm(AdHelper.isReady());
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode("QfqSdkInfo", QfqStringUtil.toJson(sdkInfo));
    }

    /**
     * 清除微信绑定信息
     */
    public void clearWeChatInfo(Context context) {
        // Removing the bind-success flag as well makes the next bindWeChatInfo call post to the
        // server again.
        QfqPreferencesUtil.remove(context, "login_wx_openid");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail");
        QfqPreferencesUtil.remove(context, "login_wx_info_detail_bind_success");
    }

    /**
     * 把微信账号绑定到SDK服务器上
     */
    public void bindWeChatInfo(final Context context) {
        String wechatInfo = QfqPreferencesUtil.getString(context, "login_wx_info_detail");
        boolean isBindSuccess = QfqPreferencesUtil.getBoolean(context, "login_wx_info_detail_bind_success", false);
        UserInfo info = UserViewModel.getInstance().getUserInfo();
        // Skips the request only when both the local flag and the server's user info say the
        // account is bound.
        if (isBindSuccess && !TextUtils.isEmpty(wechatInfo) && info !=null && info.isWechatBound()) {
            LoginState.getInstance().setLoggedIn(true);
            return;
        }
        if (TextUtils.isEmpty(wechatInfo)) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        JSONObject detail = null;
        // Unparseable JSON leaves detail null and is treated the same as no stored details.
        try{
            detail = new JSONObject(wechatInfo);
        }catch (JSONException e){
            e.printStackTrace();
        }
        if (detail == null) {
            LoginState.getInstance().setLoggedIn(false);
            return;
        }
        String icon = detail.optString("headimgurl");
        String nickname = detail.optString("nickname");
        // Every field comes from the stored WeChat JSON; optString and optInt send empty strings
        // or zero for missing keys.
        HttpRequest.post(ApiUrls.getBaseUrl(), "share/bindwechat").addParam("wechatId", getWeChatAppId(context))
                .addParam("openId", detail.optString("openid"))
                .addParam("unionId", detail.optString("unionid")).addParam("nickname", detail.optString("nickname"))
                .addParam("sex", detail.optInt("sex")).addParam("province", detail.optString("province"))
                .addParam("city", detail.optString("city")).addParam("headImgUrl", detail.optString("headimgurl"))
                .addParam("country", detail.optString("country")).addParam("language", detail.optString("language"))
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int errorCode, String errorMsg, String response) {
                        super.onError(errorCode, errorMsg, response);
                        // This exact server message counts as success: the user fields are
                        // updated, the state is logged in and the bind flag is stored.
                        if ("该微信号已绑定，无需重复绑定".equals(errorMsg)) {
                            storeLoginExtras(icon, nickname);
                            LoginState.getInstance().setLoggedIn(true);
                            QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        } else {
                            // The first failure retries once; bindRetries is not reset on success,
                            // so later failures in the session go straight to the toast until
                            // logout or reset.
                            if (bindRetries == 0) { // 只要绑定失败，再次重试一次
                                bindRetries++;
                                QfqSdkManager.this.bindWeChatInfo(context);
                            } else {
                                // 绑定微信失败
                                ToastUtils2.showShort(context, errorMsg);
                                LoginState.getInstance().setLoggedIn(false);
                            }
                        }
                        // The statistics event is sent for every error, including the
                        // already-bound case and the one that triggers the retry.
                        QfqStatistics.create("wechatLogin").params("login_state", "memberId:" +
                                AdHelper.getDeviceId() + " error:" +errorMsg).send();

                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        // Stores the flag, updates the cached user fields and then reloads the
                        // user from the server.
                        QfqPreferencesUtil.putBoolean(context, "login_wx_info_detail_bind_success", true);
                        storeLoginExtras(icon, nickname);
                        QfqSdkManager.this.fetchUserInfo(context);
                        LoginState.getInstance().setLoggedIn(true);
                    }
                });
    }

    public void initSdk(Application application) {
        // Nothing happens outside the main process or after a login has already succeeded.
        if (!AppVersionUtil.isMainProcess(application) || isLoginSucceeded()) {
            return;
        }
        // Also sets initStarted, so a later startInit returns early once this path has started.
        initStarted = hasPrivacyPermission(application);
        if (!initStarted) {
            return;
        }
        if (sdkConfig == null || initListener == null) {
            throw new IllegalArgumentException();
        }
        // Clearing the outcome first makes listeners added during startup wait for this run.
        loginResult = null;
        AdsSdk.init(application, sdkConfig.buildConfig(application), initListener);
    }

    public void fetchUserInfo(Context context) {
        // Only a non-null user replaces the cached user info; errors are left to the base
        // callback.
        HttpRequest.get(ApiUrls.getBaseUrl(), "v1/getuser").execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
            @Override
            public void onSuccess(UserInfo userInfo) {
                super.onSuccess(userInfo);
                if (userInfo != null) {
                    UserViewModel.getInstance().setUserInfo(userInfo);
                }
            }
        });
    }

    public void addAllowedOpenIds(@NonNull Set<String> openIds) {
        // Adds to the set; reset does not clear it, so entries last for the life of the process.
        allowedOpenIds.addAll(openIds);
    }

    public static boolean isLoggedIn() {
        Boolean login = loginStateLiveData.getValue();
        return login != null && login;
    }

    public static LiveData<Boolean> getLoginState() {
        return loginStateLiveData;
    }

    public static void updatePrivacyConsent(boolean consent) {
        FunctionInfoSource.refresh();
        FunctionInfoSource.apply();
    }

    public static QfqSdkManager getInstance() {
        return INSTANCE;
    }

    private static boolean hasPrivacyPermission(Context context) {
        return PrivacyActivity.hasShownPrivacy(context);
    }

    /**
     * Any exception, such as missing meta-data, returns null; an absent key gives the string
     * "null" through String.valueOf.
     */
    private static String getUmengChannel(Context context) {
        String channel = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            channel = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
        } catch (Exception e) {
            return null;
        }
        return channel;
    }

    private static String resolveChannel(Context context) {
        String channel = getUmengChannel(context);
        // Only the value "0" falls back to the HumeSDK channel, and only when that channel is
        // non-empty; for example "0" with an empty Hume channel stays "0".
        if ("0".equals(channel)) {
            String humeChannel = HumeSDK.getChannel(context);
            if (!TextUtils.isEmpty(humeChannel)) {
                channel = humeChannel;
            }
        }
        return channel;
    }

    private void checkPlatformFlag() {
        JSONObject extra = sdkConfig.getExtraJson();
        // Runs only when the extras ask for it; the MMKV key is built from the SDK version, and a
        // stored true means the flag was already set.
        if(extra != null && extra.optBoolean("needPlatformFlag")) {
            MMKV mmkv = MMKV.defaultMMKV();
            String flag = QfqStringUtil.format("platform=%s", AdHelper.getSdkVersion());
            if(mmkv.decodeBool("KEY_MEMBER_FLAG_PREFIX_" + flag, false)) {
                return;
            }
            UserViewModel.getInstance().setMemberFlag(100, flag, ResultCallback.INSTANCE);
        }
    }

    /**
     * 注册小程序启动监听
     */
    private static void registerWeChatLauncher(Context context) {
        AdController2 controller = AdsSdk.getController();
        // Without a WeChat app ID no mini-program listener is registered.
        String appId = getInstance().getWeChatAppId(context);
        if (!TextUtils.isEmpty(appId)) {
            controller.setEventListener((userName, path) -> {
                // Each launch event creates a WeChat API for the app ID captured at registration
                // and sends a launch request for the given user name and path.
                IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = userName;
                req.path = path;
                req.miniprogramType = 0;
                api.sendReq(req);
            });
        }
    }

    public void loginWithOpenId(Context context, @Nullable String openId) {
        // Stage 4 is outside what isInProgress counts; onFailed leaves the stage unchanged.
        loginStage = 4;
        JSONObject res = new JSONObject();
        // A null openId requests a login without a WeChat openId.
        AdsSdk.getController().sendEvent(openId, res, new AdController2.RequestListener() {
            @Override
            public void onLoaded(com.adsdk.client.core.bean.UserInfo loginData, @Nullable String userInfoStr) {
                SensorsHelper.reportDeviceProfile(false);
                UserResponse<UserInfo> modelResponse = (UserResponse<UserInfo>) QfqStringUtil.fromJson(userInfoStr, new TypeToken<UserResponse<UserInfo>>(){}.getType());
                // Only a user the server reports as bound is logged in directly; otherwise binding
                // is tried when the config is enabled.
                if (modelResponse != null && modelResponse.model != null && modelResponse.model.isWechatBound()) {
                    LoginState.getInstance().setLoggedIn(true);
                } else {
                    if (sdkConfig.isEnabled()) {
                        bindWeChatInfo(context);
                    }
                }
                // Order matters: the user info is set before the refresh and the SDK info report,
                // and success is reported last so listeners see a populated user.
                checkPlatformFlag();
                if (modelResponse != null && modelResponse.model != null) {
                    UserViewModel.getInstance().setUserInfo(modelResponse.model);
                }
                fetchUserInfo(context);
                reportSdkInfo();
                notifyInitResult(true, null);
            }

            @Override
            public void onFailed(@Nullable String errorMsg) {
                notifyInitResult(false, "用户登陆失败：" + errorMsg);
            }
        });
    }

    /**
     * 自动登录：当前广告位在允许列表中时不带 openId 登录，否则走微信自动登录
     */
    private void autoLogin(Context context) {
        // An empty set, or a slot not in it, falls through to the WeChat auto login.
        boolean empty = allowedOpenIds.isEmpty();
        boolean matched = false;
        if (!empty) {
            for (String openId : allowedOpenIds) {
                if (openId.equals(AdHelper.getAdSlot())) {
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            loginWithOpenId(context, null);
        } else {
            autoLoginWithWeChat(context);
        }
    }

    private void reset() {
        // Keeps sdkConfig, initListener and allowedOpenIds; only per-run login state and callbacks
        // are dropped.
        callbacks.clear();
        loginResult = null;
        loginStage = 0;
        bindRetries = 0;
        initStarted = false;
        userModel = null;
        sdkCallback = null;
    }

    private void registerForegroundObserver() {
        // Uses the process lifecycle, so ON_START and ON_STOP fire when the whole app enters or
        // leaves the foreground, not per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
            public void onForeground() {
                loginStateLiveData.setValue(true);
            }

            @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
            public void onBackground() {
                loginStateLiveData.setValue(false);
            }
        });
    }

    private void storeLoginExtras(String headImgUrl, String nickname) {
        // Skipped when no user info is cached yet; a wechatStatus of 1 is stored with the icon and
        // nickname from the bind request.
        if (UserViewModel.getInstance().getUserInfo() != null) {
            UserViewModel.getInstance().getUserInfo().wechatStatus = 1;
            UserViewModel.getInstance().getUserInfo().icon = headImgUrl;
            UserViewModel.getInstance().getUserInfo().nickname = nickname;
        }
    }
}
