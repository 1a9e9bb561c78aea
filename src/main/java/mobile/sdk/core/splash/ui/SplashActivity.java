/*
 * Drives a full-screen splash and login screen that subclasses complete with orientation, layout
 * and finish hooks. onCreate reads the "code" extra, builds the views and, once the privacy
 * agreement is accepted, calls loadSplash. loadSplash starts a timed progress animation or briefly
 * shows user info, registers one login callback and initializes the login SDK. The SDK result
 * comes back through onSplashCallback on the UI thread: success hands off to the splash-ad flow,
 * and failure exposes the WeChat login button. The animator's end listener runs automatic retries
 * and then a tap-to-retry message, using the shared fields reloadCount, forceReload, loadSuccess
 * and animationCancelled.
 */
package mobile.sdk.core.splash.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

import ad.dynamic.SplashAdController;

import app.popup.PopupCallback;

import app.share.WeChatApi;

import crypto.AesDecryptor;
import crypto.IOpenWx;

import request.AdRequest;

import adsdk.AdSdkManager;

import addata.AppUtils2;

import app.util7.AppInitHelper;
import app.util7.StatusBarUtils;
import app.util7.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import com.scan.extraordinarymd.R;
import com.sdk.core.splash.PrivacyHelper;
import mobile.sdk.core.splash.SplashManager;
import com.sdk.core.splash.SplashCoverActivity;
import com.sdk.core.splash.SplashConfig;
import app.sdk.core.login.SdkLoginManager;

/** 微信登陆页/启动页 */
public abstract class SplashActivity extends FragmentActivity {
    /**
     * Splash activity is currently visible on screen.
     */
    public static boolean isSplashActive = false;

    public final String logTag = "QfqSplashActivity";

    /**
     * 启动页广告 containerID
     */
    public ViewGroup splashContainer;

    private ImageView wxLoginButton;
    private ProgressBar progressBar;
    private TextView statusText;
    private View progressContainer;
    /**
     * Replaced on each startProgressAnimation call; showLoadError, showLoginFailed and
     * hideProgress cancel it while it runs.
     */
    public ValueAnimator progressAnimator;
    /**
     * Set by the animator's cancel listener and cleared right after start(); when true,
     * onAnimationEnd skips both the retry and the error message.
     */
    private boolean animationCancelled;
    /**
     * Counts automatic retries. A value above zero makes loadSplash re-initialize the SDK and
     * switches the progress text to the retry wording; showLoadError resets it to 0.
     */
    private int reloadCount;
    private boolean forceReload;   // true = 用户点击重试，直接SDK重新登陆
    /**
     * Created once and registered with SdkLoginManager; the null check in loadSplash stops reloads
     * from adding duplicate callbacks.
     */
    private AesDecryptor splashListener;

    /**
     * Created in onCreate; startSplashFlow attaches its listener before any load through it.
     */
    private SplashAdController splashHelper;
    public WeakReference<FragmentActivity> activityRef;
    /**
     * Taken from the "code" intent extra and defaulting to "splash". Only "splash" shows the
     * progress bar and keeps the container padding.
     */
    public String splashCode;

    /**
     * 返回对应的布局文件
     */
    public int getLayoutId() {
        return R.layout.activity_qfq_splash;
    }

    /**
     * 开屏
     */
    public abstract void onPrepareLayout();

    /**
     * 加载失败提示
     */
    public String getLoadFailedTips() {
        return "加载失败，点击重试";
    }

    /**
     * 登陆或者启动闪屏
     *
     * @param success 登陆成功或者启动
     */
    public abstract void onSplashFinished(boolean success);

    /**
     * 加载完成 (progress bar 开始动画, 请求开始)
     */
    public abstract void onLoadComplete();

    /**
     * Defaults to false. Both branches in handleSplashResult end in startSplashFlow, because
     * restartFlow only delegates to it.
     */
    public boolean isAdEnabled() {
        return false;
    }

    @Override
    public abstract int getRequestedOrientation();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Applied before super.onCreate so the translucent status bar is in place before any
        // content is attached.
        StatusBarUtils.setTranslucentStatusBar(this);
        super.onCreate(savedInstanceState);
        setRequestedOrientation(getRequestedOrientation());
        // Cleared again in onDestroy.
        isSplashActive = true;
        // Must come before setContentView; Android rejects window features requested after content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(getLayoutId());
        // Must be set before checkAppInit, which reads the activity back through this reference.
        activityRef = new WeakReference<>(this);
        initViews();

        // A missing intent, a missing extra or an empty string all fall back to "splash".
        splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
        if (TextUtils.isEmpty(splashCode)) {
            splashCode = "splash";
        }
        splashHelper = new SplashAdController();
        checkAppInit();
    }

    /**
     * 隐私协议已同意时开始加载
     */
    public void checkAppInit() {
        // If the privacy agreement has not been accepted, nothing loads here and no statistic is
        // sent.
        Activity activity = activityRef.get();
        if (PrivacyHelper.isPrivacyAccepted(activity)) {
            loadSplash(false);
            QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
        }
    }

    /**
     * 开始加载: 进度条或用户信息, 并按需初始化SDK
     */
    public void loadSplash(boolean isReload) {
        // 当前展示的开屏类型
        if ("splash".equals(splashCode)) {
            // Only the "splash" code gets the timed progress animation, which also drives the
            // auto-retry logic; other codes only flash the user info.
            startProgressAnimation();
        } else {
            showUserName();
        }

        // The listener is created and registered only on the first call, so retries reuse it.
        if (splashListener == null) {
            splashListener = new AdRequest(this);
            SdkLoginManager.getInstance().addCallback(splashListener);
        }
        // Both reload paths re-initialize the SDK unconditionally: a user tap sets forceReload and
        // an automatic retry raises reloadCount. The first load initializes only when
        // isLoggedInState() is false.
        if (forceReload || reloadCount > 0) {
            forceReload = false;
            SdkLoginManager.getInstance().initSdk(getApplication());
        } else {
            // 第一次打开，登陆是否完成
            if (!SdkLoginManager.getInstance().isLoggedInState()) {
                SdkLoginManager.getInstance().initSdk(getApplication());
            }
        }
        // Called on every load, including each retry.
        onLoadComplete();
    }

    /**
     * Wires the WeChat login button and the privacy checkbox. It also applies the one-shot
     * "login_with_wx_once" preference and zeroes the top paddings when the login config enables
     * the splash.
     */
    private void setupWxLogin() {
        wxLoginButton = findViewById(R.id.btn_wx_login);

        boolean isUmengChannelZero = isUmengChannelZero();

        // 隐私协议勾选框
        final CheckBox checkBox = findViewById(R.id.cb_privacy);
        if (isUmengChannelZero) {
            if (null != checkBox) {
                checkBox.setVisibility(View.VISIBLE);  //针对友盟渠道0, 显示框
            }
        }

        if (wxLoginButton != null) {
            // The channel flag and checkbox are captured now, so the click handler always uses the
            // values from setup time.
            wxLoginButton.setOnClickListener(view -> onWxLoginClick(isUmengChannelZero, checkBox, view));
        }

        boolean isClick = QfqPreferencesUtil.getBoolean(this.getApplicationContext(),
                "login_with_wx_once");
        // The preference is removed after it is copied into the config, so the flag applies to one
        // launch only.
        if (isClick) {
            SdkLoginManager.getInstance().getConfig().setLoginWithWxOnce(true);
            QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
        }

        if (SdkLoginManager.getInstance().getConfig().isSplashEnabled()) {
            // 顶部padding为0
            View ivSplashTop = this.findViewById(R.id.iv_splash_top);
            ivSplashTop.setPadding(0, 0, 0, 0);
            View splashContainer = this.findViewById(R.id.splash_container);
            splashContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Set on a successful SDK result and never reset here; once true, a finished progress
     * animation no longer retries or shows an error.
     */
    private boolean loadSuccess = false;

    /**
     * SDK加载成功 /失败
     *
     * @param result 结果
     */
    public void onSplashCallback(boolean result) {
        dispatchResult(result);
    }

    private void dispatchResult(boolean result) {
        String msg = "splash callback result:" + result;
        // The result may arrive on any thread. runOnUiThread runs handleSplashResult at once on
        // the main thread and posts it otherwise, because it touches views.
        runOnUiThread(() -> handleSplashResult(result));
    }

    /**
     * On success it moves to the splash-ad flow and binds the share code. On failure it only
     * changes the login button, and only when that button exists. onSplashFinished is called with
     * the result in both cases.
     */
    private void handleSplashResult(boolean result) {
        // 登陆结果
        if (result) {
            loadSuccess = true;
            if (isAdEnabled()) {
                restartFlow();
            } else {
                startSplashFlow();
            }

            // 小程序绑定渠道ID
            SdkLoginManager.getInstance().bindShareCode(getApplicationContext());
        } else {
            if (null != wxLoginButton) {
                // 展示按钮
                if (SdkLoginManager.getInstance().isLoggedInState()) {
                    // hideProgress hides the container first; showLoginFailed makes it visible
                    // again with the failure text, so only state 3 leaves progress on screen.
                    hideProgress();

                    // Matches the guard inside showLoginFailed, which returns for any other state.
                    if (3 == SdkLoginManager.getInstance().getLoginState()) {
                        showLoginFailed();
                    }

                    wxLoginButton.setVisibility(View.VISIBLE);
                } else {
                    wxLoginButton.setVisibility(View.GONE);
                }
            }
        }

        // 关闭闪屏页
        onSplashFinished(result);
    }

    /**
     * Returns true only when the UMENG_CHANNEL meta-data equals "0" and the login config enables
     * the splash. For example, channel "0" with the splash disabled gives false.
     */
    public boolean isUmengChannelZero() {
        final String UMENG_CHANNEL_DEBUG = "0";

        String metaUmengChannel = QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL");
        boolean isShowIcon = SdkLoginManager.getInstance().getConfig().isSplashEnabled();
        return UMENG_CHANNEL_DEBUG.equals(metaUmengChannel) && isShowIcon;
    }

    /**
     * State 2 marks a login in progress, so repeated taps are ignored. The checks then run in
     * order: checkbox, bound app id, WeChat API available, account not closed. Each failing check
     * reports a statistic and returns before the auth request is sent.
     */
    private void onWxLoginClick(final boolean umengChannelFlag, final CheckBox checkBox, View v) {
        // 先查询登陆状态, 登陆进行中则忽略
        if (SdkLoginManager.getInstance().getLoginState() == 2) {
            return;
        }

        QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();

        // 需同意勾选框
        if (umengChannelFlag) {
            if (null != checkBox) {
                // The checkbox is enforced only when the channel flag was true at setup and the
                // box exists.
                if (!checkBox.isChecked()) {
                    ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
                    QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();

                    return;
                }
            }
        }

        // 微信登录进行中
        SdkLoginManager.getInstance().setLoginState((byte) 2);

        // 检查是否有绑定appId
        String appId = SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext());
        // Each of these early returns leaves the button visible and calls setLoginError, so the
        // user can try again.
        if (TextUtils.isEmpty(appId)) {
            SdkLoginManager.getInstance().setLoginError("未绑定微信APPId");
            ToastUtils2.showToast(getApplicationContext(), "请联系客服绑定微信APPId");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
            return;
        }

        // 是否安装微信
        if (null == WeChatApi.getApi(getApplicationContext(), appId)) {
            SdkLoginManager.getInstance().setLoginError("登陆取消,没有微信");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
            return;
        }

        // 查询SP, 账户是否已注销
        boolean isDeleteAccount = QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false);
        if (isDeleteAccount) {
            SdkLoginManager.getInstance().setLoginError("登陆取消,账户已注销");
            ToastUtils2.showToast(getApplicationContext(), getResources().getString(R.string.qfq_logout));
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
            return;
        }
        // 发起授权前隐藏按钮
        wxLoginButton.clearAnimation();
        wxLoginButton.invalidate();
        wxLoginButton.setVisibility(View.GONE);

        // 发送请求
        WeChatApi.sendAuth(getApplicationContext(), SdkLoginManager.getInstance().getWeChatAppId(getApplicationContext()));

        // 开始进度条
        if (null == progressAnimator || !progressAnimator.isRunning()) {
            startProgressAnimation();
        }
    }

    /**
     * Finds the shared views and must run before any progress or error display, because those
     * methods use these fields without null checks. The app name and top icon are mutually
     * exclusive: when the name is shown, the icon is invisible, and the reverse.
     */
    public void initViews() {
        splashContainer = findViewById(R.id.splash_container);
        splashContainer.setTag("SPLASH_CONTAINER_TAG");
        progressContainer = findViewById(R.id.ll_progress_container);
        progressBar = findViewById(R.id.pb_splash);
        statusText = findViewById(R.id.tv_status);

        // 微信授权
        setupWxLogin();

        // app名称
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        // With no splash config, both views keep the visibility set in the layout.
        if (splashConfig != null) {
            //app名称
            appNameView = findViewById(R.id.tv_app_name);
            if (null != appNameView) {
                appNameView.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
            }

            //app图标
            ImageView ivSplashTop = findViewById(R.id.iv_splash_top);
            if (null != ivSplashTop) {
                ivSplashTop.setVisibility(splashConfig.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private TextView appNameView;

    /**
     * 短暂显示用户信息
     */
    public void showUserName() {
        // Needs a config that has user info and a non-empty channel id. For example, channel "abc"
        // with turn count 3 shows "【abc + 3】" for 500 ms and then hides it.
        IOpenWx data = SdkLoginManager.getInstance().getConfig();

        if (data != null && data.hasUserInfo()) {
            final String name = AppUtils2.getChannelId();
            if (TextUtils.isEmpty(name)) {
                return;
            }
            TextView userView = findViewById(R.id.tv_user);
            userView.setVisibility(View.VISIBLE);
            userView.setText(QfqStringUtil.format("【%s + %d】", name, AppUtils2.getTurnCount()));
            userView.postDelayed(() -> userView.setVisibility(View.GONE), 500);
        }
    }

    // ==================== Progress bar 动画 ====================

    private void startProgressAnimation() {
        // Cancelling the old animator fires its cancel and end listeners with animationCancelled
        // true, so it cannot start a retry.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        // The bar runs from 1 to 99 and never fills by itself; only showLoginFailed sets 100.
        progressAnimator = ValueAnimator.ofInt(1, 99);
        final SplashConfig splashConfig = SplashManager.getInstance().getConfig();

        progressContainer.setVisibility(View.VISIBLE);
        progressAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            progressBar.setProgress(value);
            String text;
            if (SdkLoginManager.getInstance().isLoggedInState()) {
                text = String.format("微信登录中…%d%%", value);
            } else {
                // 重试状态: reloadCount大于0, 表示进行重试
                if (reloadCount > 0) {
                    // 优先取后台返回的文字
                    try {
                        String customText = splashConfig.getReloadSplashTips();
                        if (TextUtils.isEmpty(customText)) {
                            customText = "正在重试加载第%d次…%d%%";
                        }
                        text = String.format(Locale.getDefault(), customText, reloadCount, value);
                    } catch (Exception e) {
                        text = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", reloadCount, value);
                    }
                } else {
                    try {
                        String customText = splashConfig.getLoadSplashTips();
                        if (TextUtils.isEmpty(customText)) {
                            customText = "正在加载资源…%d%%";
                        }
                        text = String.format(Locale.getDefault(), customText, value);
                    } catch (Exception e) {
                        text = String.format(Locale.getDefault(), "正在加载资源…%d%%", value);
                    }
                }
            }
            statusText.setText(text);
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationCancel(Animator animation) {
                animationCancelled = true;
            }

            // Runs both on a natural end and after a cancel. For a natural end with no success, it
            // retries until reloadCount reaches the configured count. For example, with
            // autoRetryTimes 2 the animation runs three times: counts 0→1 and 1→2 reload, and the
            // third end shows the error and resets the count to 0.
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SdkLoginManager.getInstance().isLoggedInState()) {
                    // 微信登陆中, 动画结束时检查是否登陆失败
                    showLoginFailed();

                } else {
                    // 动画未被取消 && 广告未加载成功
                    if (!animationCancelled && !loadSuccess) {
                        // 未超过自动重试次数则重试, 否则显示加载失败
                        final int reloadTime = null != splashConfig ? splashConfig.getAutoRetryTimes() : 0;
                        if (reloadCount < reloadTime) {
                            reloadCount++;
                            loadSplash(true);
                        } else {
                            showLoadError();
                            reloadCount = 0;
                        }
                    }
                }
            }
        });

        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // The default is 15 seconds; a positive timeout from the config replaces it, while zero or
        // a negative value keeps the default.
        long timeout = 15_000;
        if (null != splashConfig && splashConfig.getLoadSplashTimeout() > 0) {
            timeout = splashConfig.getLoadSplashTimeout();
        }

        progressAnimator.setDuration(timeout);
        AnimationUtil.fixDurationScale();
        progressAnimator.start();

        // Reset after start(), because the cancel of the previous animator above set the flag to
        // true.
        animationCancelled = false;
    }

    /**
     * Server error text takes priority, then getLoadFailedTips. The progress container then
     * becomes the retry target for a tap.
     */
    private void showLoadError() {
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        // 加载失败, 优先取后台返回的文字
        SplashConfig errorConfig = SplashManager.getInstance().getConfig();
        String text = null != errorConfig ? errorConfig.getLoadSplashErrorTips() : null;
        // 如果text为空, 使用本地文字
        if (TextUtils.isEmpty(text)) {
            text = getLoadFailedTips();
        }

        statusText.setVisibility(View.VISIBLE);
        statusText.setText(text);
        progressContainer.setOnClickListener(this::onLoginClick);
    }

    // 用于区分：用户点击重试 vs 自动重试
    private void onLoginClick(View v) {
        progressContainer.setOnClickListener(null);
        forceReload = true;
        loadSplash(true);
    }

    /**
     * Does nothing unless the login state is 3. Otherwise it stops the animation, shows a full bar
     * and shows the retry text.
     */
    private void showLoginFailed() {
        int loginState = SdkLoginManager.getInstance().getLoginState();
        if (loginState != 3) {
            return;
        }

        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressBar.setProgress(100);

        statusText.setVisibility(View.VISIBLE);
        statusText.setText("微信登录失败, 点击重试");
        progressContainer.setVisibility(View.VISIBLE);

    }

    /**
     * Cancelling sets animationCancelled through the listener, so a hidden or destroyed screen
     * never triggers a retry or an error message.
     */
    public void hideProgress() {
        if (null != progressAnimator && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }
        progressContainer.setVisibility(View.GONE);
    }

    // ==================== Splash 衔接流程 ====================

    public void restartFlow() {
        startSplashFlow();
    }

    /**
     * 衔接启动页: 展示开屏广告
     */
    public void startSplashFlow() {
        // 如果不是splash开屏, 还原padding
        if (!"splash".equals(splashCode)) {
            // Non-"splash" codes get zero padding. onLaunch later passes a zero bottom padding to
            // SplashCoverActivity as a boolean.
            splashContainer.setPadding(0, 0, 0, 0);
        }

        SplashManager.getInstance().addCallback(new PopupCallback() {
            @Override
            public void onStatus(int status) {
                showUserName();
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

            @Override
            public void onInfo(String msg, String msgId, String sensor) {
                hideProgress();
                showUserName();
            }
        });
        splashHelper.setListener(new SplashAdController.Listener() {
            @Override
            public void onLaunch(boolean isBackup) {
                String msg = "AppCompatSplashHelper onLoadSuccess isBackup:" + isBackup;
                Activity activity = activityRef.get();
                SplashCoverActivity.start(activity, splashCode,
                        splashContainer.getPaddingBottom() == 0, isBackup);
            }

            @Override
            public void onReport(String scene) {
                String msg = "AppCompatSplashHelper onLoadError:" + scene;
                SplashManager.getInstance().finishSplash(2);
            }

            @Override
            public void onClose() {
                SplashManager.getInstance().finishSplash(4);
            }
        });

        SplashConfig config = SplashManager.getInstance().getConfig();

        // The config's original-logic flag, or a non-null media info from either AdSdkManager
        // getter, sends loading through SplashManager without backup. All other cases use
        // splashHelper with SplashManager's load timeout.
        if ((config != null && config.isOriginalLogicLoadSplash()) ||
                AdSdkManager.getInstance().getMediaInfo() != null ||
                AdSdkManager.getInstance().getHuaweiInfo() != null) {

            SplashManager.getInstance().showSplashNoBackup(
                    activityRef.get(),
                    splashContainer,
                    splashCode,
                    !"splash".equals(splashCode)
            );
        } else {
            splashHelper.loadWithTimeout(activityRef.get(), splashCode, SplashManager.getInstance().getLoadTimeout());
        }
    }

    // ==================== 生命周期 ====================

    @Override
    public void onBackPressed() {
        // disable back
    }

    @Override
    public void onDestroy() {
        // Clears the visibility flag and stops the animator, so no animator callback runs after
        // the activity is gone.
        isSplashActive = false;
        hideProgress();
        super.onDestroy();
    }

    // 屏蔽返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key, together with the empty onBackPressed, keeps the user on this
        // screen until a flow finishes it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // ==================== 微信登陆页 退出 ====================
    private void exitApp() {
        // 发送退出广播
        Intent intent = new Intent("EXIT_APP");
        // The broadcast is sent before finish so receivers elsewhere in the app can close as well;
        // this screen then closes itself.
        sendBroadcast(intent);
        // 关闭启动页
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String msg = "onActivityResult[requestCode=" + requestCode + ", resultCode=" + resultCode + "]";

        // Only request code 70 is handled. A canceled result exits the app, an OK result
        // initializes the app and then calls onPrepareLayout, and any other result code does
        // nothing.
        if (requestCode == 70) {
            msg = "resultCode=" + resultCode + "]";
            if (resultCode == Activity.RESULT_CANCELED) {
                // 设备注册失败, 退出APP
                exitApp();
            } else if (resultCode == Activity.RESULT_OK) {
                AppInitHelper.init(getApplication());
                onPrepareLayout();
            }
        }
    }
}
