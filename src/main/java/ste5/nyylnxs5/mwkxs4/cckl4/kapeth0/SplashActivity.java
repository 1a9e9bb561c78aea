/*
 * Abstract full-screen launch screen that waits for privacy consent, starts SDK initialisation
 * with a timed progress bar, and loads a splash ad once a result comes in. onCreate binds the
 * views and calls checkInitState, which runs startSplashFlow; that registers one result listener,
 * may call initSdk, and hands over to the subclass through onSplashReady. Results enter through
 * onSplashResult, move to the UI thread, and either lead to loadSplash or show the login button.
 * The progress animator also acts as a timeout: if it ends uncancelled with no result, the flow
 * retries up to the configured count, then shows a tap-to-retry message.
 */
package ste5.nyylnxs5.mwkxs4.cckl4.kapeth0;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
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

import com.scan.extraordinarymd.R;
import app.sdk.bootstrap.QfqSdkManager;
import app.splash.PrivacyActivity;
import com.sdk.core.splash.SplashConfig;
import app.splash.SplashManager;

import app.util.AppInitializer2;
import app.util.DeviceStateUtils;
import app.util.StatusBarUtil;
import app.util.ToastUtils2;

import sdk.adapter.ResultAdapter;

import ad.loader.SplashAd;

import app.wechat.WeChatApi;

import callback.SdkInitListener;

import galvavel.jxr4.drypjood6.splash.BaseSplashActivity;

import app.adsdk.ResultListener;
import app.adsdk.SdkConfig;

import app.ads2.AdManager2;

import app.launch2.AdHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.AnimationUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class SplashActivity extends FragmentActivity {

	/**
	 * Static, so every instance shares it; whichever onCreate or onDestroy ran last sets its
	 * value.
	 */
	public static boolean splashVisible;
	public final String tag = "QfqSplashActivity";
	/**
	 * Comes from the "code" extra, or "splash" when that is missing or empty; "splash" selects the
	 * progress bar and keeps the container padding, and any other value shows the user line and
	 * zeroes the padding.
	 */
	public String splashCode;
	public WeakReference<FragmentActivity> activityRef;
	public ViewGroup splashContainer;
	private ResultListener loginListener;
	private SplashAd splashHelper;
	private View progressContainer;
	private TextView statusText;
	private TextView appNameView;
	private ImageView wxLoginButton;
	private ProgressBar progressBar;
	public ValueAnimator progressAnimator;
	/**
	 * Set by the animator's cancel callback and cleared after each start, so an end caused by
	 * cancel() is not treated as a timeout.
	 */
	private boolean animationCancelled;
	/**
	 * Automatic retries since the last load error; set back to 0 once retries run out.
	 */
	private int retryCount;
	/**
	 * Set only by the retry tap, so the next startSplashFlow calls initSdk even while one is in
	 * progress; it is then cleared.
	 */
	private boolean forceLoad;
	/**
	 * Once a successful result arrives, later animation ends no longer trigger retries or the load
	 * error.
	 */
	private boolean callbackReceived = false;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		StatusBarUtil.setTransparentStatusBar(this);
		super.onCreate(savedInstanceState);

		// Applies the orientation that the subclass returns from its abstract
		// getRequestedOrientation override.
		setRequestedOrientation(getRequestedOrientation());

		splashVisible = true;
		// Window features must be requested before setContentView adds content, or the platform
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(getLayoutId());
		activityRef = new WeakReference<>(this);

		// Views must be bound before checkInitState, because startSplashFlow and the animator use
		// progressContainer, progressBar and statusText.
		initViews();

		splashCode = getIntent() != null ? getIntent().getStringExtra("code") : null;
		if (TextUtils.isEmpty(splashCode)) {
			splashCode = "splash";
		}

		// 开屏广告辅助类
		splashHelper = new SplashAd();

		// 初始化
		checkInitState();
	}

	/**
	 * ==============================================================================================
	 * 生命周期
	 * ==============================================================================================
	 */

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Request 70 either exits the app when cancelled or initialises and completes login when
		// it returns OK: the Application's post-consent work runs before the subclass's hook. Any
		// other result code is ignored.
		if (requestCode == 70) {
			if (resultCode == RESULT_CANCELED) {
				exitApp();
			} else if (resultCode == RESULT_OK) {
				AppInitializer2.initialize(getApplication());
				BaseSplashActivity app = (BaseSplashActivity) getApplication();
				app.onAgreedToPolicy();
				app.initSdkComponents();
				onLoginComplete();
			}
		}
	}

	@Override
	public void onDestroy()
	{
		// Stopping the animator here cancels it, so its end callback sees the cancel flag and does
		// not start a retry on a destroyed screen.
		splashVisible = false;
		stopProgressAnimation();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true consumes Back, which matches the empty onBackPressed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onBackPressed() {
		// 阻止返回
	}

	@Override
	public abstract int getRequestedOrientation();

	// 通知退出应用并关闭当前页
	private void exitApp() {
		sendBroadcast(new Intent("EXIT_APP"));
		finish();
	}

	// ========================================= Splash 流程 ============================================

	// 初始化
	public void checkInitState() {
		// 确保隐私协议同意做完了
		if (!PrivacyActivity.ensurePrivacyShown(activityRef.get())) {
			// Without consent the flow stops here, and this method does not resume it.
			return;
		}

		startSplashFlow(false);
		QfqStatistics.create("app_init_w").params("init_state_w", "启动页展示").send();
	}

	public int getLayoutId() {
		return R.layout.activity_qfq_splash;
	}

	public void initViews() {
		// The string tag lets the container be found by tag as well as by id.
		splashContainer = findViewById(R.id.splash_container);   // 广告容器
		splashContainer.setTag("SPLASH_CONTAINER_TAG");
		progressContainer = findViewById(R.id.ll_progress_container);
		progressBar = findViewById(R.id.pb_splash);
		statusText = findViewById(R.id.tv_status);

		initLoginButton();

		SplashConfig config = SplashManager.getInstance().getConfig();
		// With no config, both views keep their layout visibility; otherwise exactly one of the
		// app name and top image is shown.
		if (config != null) {
			appNameView = findViewById(R.id.tv_app_name);
			if (appNameView != null) {
				appNameView.setVisibility(config.isShowAppNameInSplashBottom() ? View.VISIBLE : View.INVISIBLE);
			}

			ImageView topImage = findViewById(R.id.iv_splash_top);
			if (topImage != null) {
				topImage.setVisibility(config.isShowAppNameInSplashBottom() ? View.INVISIBLE : View.VISIBLE);
			}
		}
	}

	public void startSplashFlow(boolean fromRetry) {
		if ("splash".equals(splashCode)) {
			startProgressAnimation();
		} else {
			showUserName();
		}

		// The listener is created and registered only once, so retries through startSplashFlow do
		// not add duplicate callbacks.
		if (loginListener == null) {
			loginListener = new ResultAdapter(this);
			QfqSdkManager.getInstance().addCallback(loginListener);
		}

		// A retry (forceLoad, or retryCount above 0) always restarts initSdk; a first run starts
		// it only when none is in progress, so it does not duplicate one already running.
		if (forceLoad || retryCount > 0) {
			forceLoad = false;

			QfqSdkManager.getInstance().initSdk(getApplication());
		} else if (!QfqSdkManager.getInstance().isInProgress()) {
			QfqSdkManager.getInstance().initSdk(getApplication());
		}

		onSplashReady();
	}

	public abstract void onSplashReady();

	public void showUserName() {
		SdkConfig config = QfqSdkManager.getInstance().getSdkConfig();
		// Shows "【deviceId + stateCode】" for 500 ms, and only when the SDK config is ready and the
		// device id is non-empty.
		if (config != null && config.isReady()) {
			String deviId = AdHelper.getDeviceId();
			if (TextUtils.isEmpty(deviId)) {
				return;
			}

			TextView tvUser = findViewById(R.id.tv_user);
			tvUser.setVisibility(View.VISIBLE);
			tvUser.setText(QfqStringUtil.format("【%s + %d】",
				deviId, DeviceStateUtils.getStateCode()));

			tvUser.postDelayed(() -> {
				tvUser.setVisibility(View.GONE);
			}, 500);
		}
	}

	public void loadSplash() {
		// The manager listener finishes this screen with a fade once a result arrives; when an ad
		// shows, it only hides the progress bar.
		SplashManager.getInstance().addListener(new SdkInitListener() {
			@Override
			public void onResult(int type) {
				showUserName();
				finish();
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			}

			@Override
			public void onAdShow(String adOwner, String posId, String errorMsg) {
				stopProgressAnimation();
				showUserName();
			}
		});
		// Both close and log report to the manager, with codes 4 and 2, so the manager listener
		// above ends this screen either way.
		splashHelper.setListener(new SplashAd.SplashListener() {
			@Override
			public void onClose() {
				SplashManager.getInstance().onSplashFinished(4);
			}

			@Override
			public void onAdResult(boolean isBackupAd) {
				// The flag is true when the container has no bottom padding, which holds for
				// non-"splash" codes (proceedToLoad) or when login is enabled (initLoginButton).
				app.splash.SplashActivity.startSplash(activityRef.get(), splashCode,
					splashContainer.getPaddingBottom() == 0,
					isBackupAd);
			}

			@Override
			public void onLog(String error) {
				SplashManager.getInstance().onSplashFinished(2);
			}
		});
		SplashConfig config = SplashManager.getInstance().getConfig();
		boolean originalLogic = config != null && config.isOriginalLogicLoadSplash();
		boolean isBackupAd = AdManager2.getInstance().getMediaInfo() != null || AdManager2.getInstance().getChannelInfo() != null;
		// The manager path runs when the config asks for the original logic or when media or
		// channel info exists; otherwise SplashAd loads directly with the manager's timeout.
		if (originalLogic || isBackupAd) {
			SplashManager.getInstance().showSplash(activityRef.get(),
				splashContainer, splashCode,
				!"splash".equals(splashCode));
		} else {
			// 直接加载开屏广告
			splashHelper.show(activityRef.get(), splashCode,
				SplashManager.getInstance().getLoadTimeout());
		}
	}

	// 子类返回true时改走continueLoading
	public boolean shouldSkipSplash() {
		return false;
	}

	// 处理回调结果
	private void handleSplashResult(boolean callbackSuccess) {
		// Setting callbackReceived first stops a later animation end from retrying or showing the
		// load error.
		if (callbackSuccess) {
			callbackReceived = true;

			if (shouldSkipSplash()) {
				continueLoading();
			} else {// 正常启动页
				proceedToLoad();
			}

			// The share code is bound only after a successful result.
			QfqSdkManager.getInstance().bindShareCode(getApplicationContext());
		} else if (wxLoginButton != null) {
			if (QfqSdkManager.getInstance().isInProgress()) {
				stopProgressAnimation();
				if (3 == QfqSdkManager.getInstance().getLoginStage()) {
					showLoginError();
				}

				wxLoginButton.setVisibility(View.VISIBLE);//显示登录按钮
			} else {
				wxLoginButton.setVisibility(View.GONE);
			}
		}

		// The subclass hook runs for both success and failure.
		onSplashDone(callbackSuccess);
	}
	public void proceedToLoad() {
		if (!"splash".equals(splashCode)) {
			// Removing the bottom padding for non-"splash" codes is what later makes onAdResult
			// pass true.
			splashContainer.setPadding(0, 0, 0, 0);
		}
		loadSplash();
	}
	public void continueLoading() {
		proceedToLoad();
	}
	public void onSplashResult(boolean callbackSuccess) {
		postSplashResult(callbackSuccess);
	}
	private void postSplashResult(boolean callbackSuccess) {
		// Handling is moved to the UI thread because it touches views and the animator, whatever
		// thread calls onSplashResult.
		runOnUiThread(() -> handleSplashResult(callbackSuccess));
	}

	/**
	 * ==============================================================================================
	 * 显示微信登录按钮
	 * ==============================================================================================
	 */

	public boolean isWechatLoginEnabled() {
		// True only when the "UMENG_CHANNEL" meta-data is exactly "0" and the SDK config is
		// enabled.
		return "0".equals(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")) && QfqSdkManager.getInstance().getSdkConfig().isEnabled();
	}
	private void initLoginButton() {
		wxLoginButton = findViewById(R.id.btn_wx_login);
		// Read before the one-shot preference below can enable the config, so the checkbox and
		// click handler use the earlier value on this launch.
		boolean wxSwitchOn = isWechatLoginEnabled();
		CheckBox cbPrivacy = findViewById(R.id.cb_privacy);
		if (wxSwitchOn && cbPrivacy != null) {
			cbPrivacy.setVisibility(View.VISIBLE);
		}

		if (wxLoginButton != null) {// 设置微信登录点击事件
			wxLoginButton.setOnClickListener(v -> onWechatLoginClick(wxSwitchOn, cbPrivacy, v));
		}

		// The "login_with_wx_once" preference turns login on once and is removed at once, so it
		// affects only this launch.
		if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_with_wx_once")) {
			QfqSdkManager.getInstance().getSdkConfig().setEnabled(true);
			QfqPreferencesUtil.remove(getApplicationContext(), "login_with_wx_once");
		}

		if (QfqSdkManager.getInstance().getSdkConfig().isEnabled()) {
			findViewById(R.id.iv_splash_top).setPadding(0, 0, 0, 0);
			findViewById(R.id.splash_container).setPadding(0, 0, 0, 0);
		}
	}

	// 微信登录操作
	private void onWechatLoginClick(boolean wxSwitchOn, CheckBox cbPrivacy, View v) {
		// Stage 2 is set further down when a login starts, so repeated taps are ignored while one
		// is under way.
		if (QfqSdkManager.getInstance().getLoginStage() == 2) {
			return;
		}

		QfqStatistics.create("wechatLogin").params("login_state", "登陆点击").send();

		// The unchecked-terms and closed-account checks return before the stage changes; failures
		// after stage 2 is set go through failLoginByException.
		if (wxSwitchOn && cbPrivacy != null && !cbPrivacy.isChecked()) {// 未勾选同意条款
			ToastUtils2.showShort(getApplicationContext(), "请勾选同意协议");
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,未勾选同意协议").send();
			return;
		}

		if (QfqPreferencesUtil.getBoolean(getApplicationContext(), "logout_close_account", false)) {
			ToastUtils2.showShort(getApplicationContext(), getResources().getString(R.string.qfq_logout));
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,账户已注销").send();
			return;
		}

		QfqSdkManager.getInstance().setLoginStage((byte) 2);
		if (TextUtils.isEmpty(QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()))) {
			QfqSdkManager.getInstance().failLoginByException("未绑定微信APPId");
			ToastUtils2.showShort(getApplicationContext(), "请联系客服绑定微信APPId");
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,缺少APPID").send();
			return;
		}

		if (WeChatApi.getApi(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext())) == null) {
			QfqSdkManager.getInstance().failLoginByException("登陆取消,没有微信");
			QfqStatistics.create("wechatLogin").params("login_state", "登陆取消,没有微信").send();
			return;
		}

		// The button is hidden only after every check passes, so a failed check leaves it
		// tappable.
		wxLoginButton.clearAnimation();
		wxLoginButton.invalidate();
		wxLoginButton.setVisibility(View.GONE);

		// 调起微信登录
		WeChatApi.loginWeChat(getApplicationContext(), QfqSdkManager.getInstance().getWeChatAppId(getApplicationContext()));
		// The progress bar is restarted only if it is not already running, so an active countdown
		// is not reset.
		if (progressAnimator == null || !progressAnimator.isRunning()) {
			startProgressAnimation();
		}
	}

	/**
	 * ==============================================================================================
	 * 开场动画：从 1 到 99，时长取自配置
	 * ==============================================================================================
	 */

	private void startProgressAnimation() {
		// Cancelling a running old animator fires its listeners; its end callback then sees the
		// cancel flag and does not retry.
		if (progressAnimator != null) {
			progressAnimator.cancel();
			progressAnimator = null;
		}

		// Runs from 1 to 99, so 100 only shows when showLoginError sets it.
		progressAnimator = ValueAnimator.ofInt(1, 99);
		final SplashConfig config = SplashManager.getInstance().getConfig();
		progressContainer.setVisibility(View.VISIBLE);
		progressAnimator.addUpdateListener(animation -> updateProgressText(config, animation));

		progressAnimator.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationCancel(Animator animation) {
				animationCancelled = true;
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// While a login is in progress, an end only shows the login error and never
				// retries.
				if (QfqSdkManager.getInstance().isInProgress()) {
					showLoginError();
					return;
				}

				if (!animationCancelled && !callbackReceived) {
					// With a retry limit of 2, the first two timeouts set retryCount to 1 and then
					// 2 and restart; the third shows the load error and resets the count to 0.
					int maxRetry = config != null ? config.getAutoRetryTimes() : 0;
					if (retryCount < maxRetry) {
						retryCount++;
						startSplashFlow(true);
					} else {
						showLoadError();
						retryCount = 0;
					}
				}
			}
		});
		progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		// A missing config or a timeout of zero or less gives 15000 ms, so the bar climbs 1 to 99
		// over 15 seconds.
		long loadTime = config != null && config.getLoadSplashTimeout() > 0 ?
			config.getLoadSplashTimeout() : 15000; // 默认值
		progressAnimator.setDuration(loadTime);

		AnimationUtil.fixDurationScale();
		progressAnimator.start();
		// Cleared after start() so that a cancel of the previous animator, which sets the flag,
		// does not affect this run.
		animationCancelled = false;
	}

	public void stopProgressAnimation() {
		if (progressAnimator != null && progressAnimator.isRunning()) {
			progressAnimator.cancel();
		}
		// The container is hidden even when no animator is running.
		progressContainer.setVisibility(View.GONE);
	}

	private void updateProgressText(SplashConfig config, ValueAnimator animation) {
		final int percent = (Integer) animation.getAnimatedValue();
		progressBar.setProgress(percent);

		String raw;
		// Login text comes first, then retry text, then load text; a tip from the config is used
		// as a format string with retryCount then percent for retries, or only percent for
		// loading.
		if (QfqSdkManager.getInstance().isInProgress()) {
			raw = String.format("微信登录中…%d%%", percent);
		} else if (retryCount > 0) {
			// A bad custom format or a null config throws inside the try, and the built-in text is
			// used instead.
			try {
				raw = String.format(Locale.getDefault(),
					TextUtils.isEmpty(config.getReloadSplashTips()) ?
						"正在重试加载第%d次…%d%%" : config.getReloadSplashTips(), retryCount, percent);
			} catch (Exception e) {
				raw = String.format(Locale.getDefault(), "正在重试加载第%d次…%d%%", retryCount, percent);
			}
		} else {
			try {
				raw = String.format(Locale.getDefault(),
					TextUtils.isEmpty(config.getLoadSplashTips()) ?
						"正在加载资源…%d%%" : config.getLoadSplashTips(), percent);
			} catch (Exception e) {
				raw = String.format(Locale.getDefault(), "正在加载资源…%d%%", percent);
			}
		}

		statusText.setText(raw);
	}

	/**
	 * ==============================================================================================
	 * 登录 & 等待超时
	 * ==============================================================================================
	 */

	public abstract void onLoginComplete();

	private void showLoginError() {
		// Only login stage 3 shows this message; every other stage leaves the screen unchanged.
		if (QfqSdkManager.getInstance().getLoginStage() != 3) {
			return;
		}

		if (progressAnimator != null && progressAnimator.isRunning()) {
			progressAnimator.cancel();
		}

		// Fills the bar to 100, which the 1 to 99 animation never reaches.
		progressBar.setProgress(100);

		statusText.setVisibility(View.VISIBLE);
		statusText.setText("微信登录失败, 点击重试");
		progressContainer.setVisibility(View.VISIBLE);
	}

	// ============================================加载广告超时==========================================

	public String getDefaultErrorTips() {
		return "加载失败，点击重试";
	}
	private void showLoadError() {
		if (progressAnimator != null && progressAnimator.isRunning()) {
			progressAnimator.cancel();
		}

		SplashConfig config = SplashManager.getInstance().getConfig();
		String loadSplashErrorTips = config != null ? config.getLoadSplashErrorTips() : null;
		// Uses the config's error tip when it is non-empty, or else getDefaultErrorTips, which
		// subclasses may override.
		if (TextUtils.isEmpty(loadSplashErrorTips)) {
			loadSplashErrorTips = getDefaultErrorTips();
		}
		statusText.setVisibility(View.VISIBLE);
		statusText.setText(loadSplashErrorTips);
		// The whole progress area becomes the retry target, and it stays active until it is
		// tapped.
		progressContainer.setOnClickListener(v -> onRetryClick(v));
	}
	private void onRetryClick(View v) {
		// The listener is removed before the flow restarts, so a double tap cannot start two
		// flows.
		progressContainer.setOnClickListener(null);
		forceLoad = true;
		startSplashFlow(true);
	}

	public abstract void onSplashDone(boolean loadBackupAd);
}
