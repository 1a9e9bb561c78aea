/*
 * Hides its content while a splash flow runs, then builds a tab pager of modules and reveals the
 * page once a PopupCallback result (onInfo or onStatus) arrives. After the home page counts as
 * shown, a main-thread Handler runs a one-minute foreground timer. The timer opens a coin page for
 * result, and that result leads either to a video ad or straight to a newcomer reward request. The
 * same Handler can poll a server list of apps, drop the ones already installed and offer the rest
 * one per run. Subclasses supply the layout and override the should* hooks to switch features; an
 * exit broadcast finishes the activity.
 */
package app.core.common;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import addata.AppUtils2;
import addata.BridgeLocator;

import app.popup.PopupCallback;

import app.feed.ApiUrls;
import app.feed.AppState;

import app.ads2.AdConfig2;
import app.ads2.AwardFeedBuilder;
import app.ads2.CallbackUtil;
import app.ads2.VideoCallback;

import app.sdk.registry.ServiceHolder;

import adlistener.AdSdkFacade;

import app.util6.ReceiverRegistrar;

import app.util7.AdCacheUtil;
import app.util7.AppInfoUtils2;
import app.util7.AppInstallUtil;
import app.util7.ScreenStatusChecker;
import app.util7.ToastUtils2;
import app.util7.WebLauncher;

import listener.ResultListener;

import login.ErrorCallback;

import page.PageConfig;

import download.WebRequestBuilder;

import web.WebLinkBuilder;

import json.TypeHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

import app.sdk.core.install.model.InstallBatch;
import app.sdk.core.install.model.InstallRecord;
import app.sdk.core.model.ApiResponse;
import app.sdk.core.model.CheckinConfig;
import com.app.main.video.VideoAdLoader;
import app.sdk.core.widget.ModulePagerView;
import sdk.core.base.net.HttpRequest;
import mobile.sdk.core.splash.ui.SplashActivity;
import com.app.main.splash.SplashLauncher;
import com.app.main.reward.RewardPopup;
import app.promo.data.model.PromoConfig;
import app.sdk.core.login.SdkLoginManager;
import app.reward.module.ui.ScoreDialog;
import app.reward.module.ui.VideoRewardActivity;

public abstract class HomeActivity extends FragmentActivity implements PopupCallback {
    private static final String TAG = HomeActivity.class.getSimpleName();
    public static final int REQUEST_CODE_COIN = 70;
    /**
     * Set in onCreate; it stays null when onCreate finishes early because the activity is not the
     * task root, a case onTimeout checks for.
     */
    public WeakReference<HomeActivity> activityRef;
    /**
     * Stays true through the first onResume, so that resume does not relaunch the splash that
     * initView has already started.
     */
    public boolean firstResume = true;
    /**
     * fromSplash is set by onInfo so the following onStatus skips a second showHomeContent;
     * pageReady is set by onStatus and gates markHomeShown.
     */
    private boolean fromSplash, pageReady;
    private long lastBackPressTime;
    private boolean timerEnabled = true;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable timeoutTask;
    /**
     * Foreground milliseconds added up across pauses toward the 60000 ms timer; onTimeout resets
     * it to zero.
     */
    private long elapsedTime;
    /**
     * Zero makes startTimer post with no delay; it starts at zero, and showNewcomerReward's
     * onFinish sets it back to zero.
     */
    public long resumeTime;
    /**
     * Set once by markHomeShown; onResume starts the timer and float refreshes only after this is
     * true.
     */
    public boolean homeShown;
    public ModulePagerView tabPager;
    private ViewGroup contentView;
    private FinishBroadcast exitReceiver;
    /**
     * Packages from the latest server list that were not installed when fetched; checkNoInstall
     * removes entries from the front as it visits them.
     */
    private List<InstallRecord> giftList;
    /**
     * Created once and reused, so onDestroy and onInstallResult can remove the same queued
     * instance.
     */
    private Runnable noInstallRunnable;
    /**
     * Starts true, so onWindowAttributesChanged adds nothing until the ScreenStatusChecker
     * callback sets it to false.
     */
    private boolean windowFlagApplied = true;
    private int tabClickCount = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for REQUEST_CODE_COIN with RESULT_OK and data is handled; a "reject" extra
        // only raises flagLiveData and skips the reward.
        if (requestCode == REQUEST_CODE_COIN && resultCode == RESULT_OK && data != null) {
            boolean reject = data.getBooleanExtra("reject", false);
            if (reject) {
                AppState.getInstance().flagLiveData.setValue(Boolean.TRUE);
                return;
            }
            float count = data.getFloatExtra("count", 0);
            String unit = data.getStringExtra("unit");
            // The reward flow starts 2000 ms later, after the VideoRewardActivity and ScoreDialog
            // below have been launched.
            handler.postDelayed(() -> giveReward(count, unit), 2000);
            Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            // Locale.ENGLISH keeps a dot as the decimal mark; count 1.5 with unit "g" gives
            // "+1.5g".
            intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
            startActivity(intent);
            ScoreDialog.show(activityRef.get());
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 1000 ms of the toast moves the task to the back instead of
        // finishing, so the activity stays alive.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtils2.showToast(activityRef.get(), "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A duplicate instance that is not the task root finishes at once, leaving activityRef
        // null and registering no receiver.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        activityRef = new WeakReference<>(this);
        initView(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        unregisterExitReceiver();
        if (noInstallRunnable != null && handler != null) {
            // Removes the queued no-install check so it cannot run after destruction; the coin
            // timer was already cancelled in onPause.
            handler.removeCallbacks(noInstallRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelTimer();
        // Adds the time since the last resume; while resumeTime is still zero this adds the whole
        // clock reading, but startTimer ignores elapsedTime in that case.
        elapsedTime += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A zero resumeTime is kept so the next startTimer still posts with no delay.
        if (resumeTime != 0) {
            resumeTime = System.currentTimeMillis();
        }
        // A later resume that finds the content still not visible, with no splash active, launches
        // the splash again.
        if (!firstResume && contentView != null && contentView.getVisibility() != View.VISIBLE && !SplashActivity.isSplashActive) {
            reloadSplash();
        }
        firstResume = false;
        if (homeShown) {
            if (timerEnabled) {
                startTimer();
            }
            if (shouldRefreshAd()) {
                AppState.getInstance().onFloatResume();
            }
            if (shouldRefreshCoin()) {
                AppState.getInstance().onFloatShow();
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Adds FLAG_SECURE only after the screen check has set windowFlagApplied to false, and
        // only when the flag is absent.
        if (shouldSetSecureFlag() && !windowFlagApplied && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    public abstract int getLayoutId();

    /**
     * true resumes the timer from the remaining foreground time; false cancels it but leaves
     * elapsedTime unchanged.
     */
    public void setTimerEnabled(boolean enabled) {
        timerEnabled = enabled;
        if (timerEnabled) {
            startTimer();
        } else {
            cancelTimer();
        }
    }

    /**
     * Registers this activity with SplashLauncher before launching the splash, so the callbacks
     * for that launch reach it.
     */
    public void reloadSplash() {
        SplashLauncher.getInstance().addCallback(activityRef.get());
        SplashLauncher.launchSplash(activityRef.get());
    }

    /**
     * With false nothing happens; with true it binds AppState, initialises the pager and tries to
     * mark the home page shown.
     */
    private void showHome(boolean reloadSplash) {
        if (reloadSplash) {
            AppState.getInstance().bindActivity(this);
            initTabPager();
            markHomeShown();
        }
    }

    /**
     * Opens the coin page for result, which returns through onActivityResult, then restarts the
     * count so the next timeout needs a full 60000 ms.
     */
    private void onTimeout() {
        if (activityRef == null)
            return;
        AppState.getInstance().openCoinPage(activityRef.get(), REQUEST_CODE_COIN);
        elapsedTime = 0;
        resumeTime = System.currentTimeMillis();
        startTimer();
    }

    // Schedules the coin page once a minute of foreground time has passed
    private void startTimer() {
        // Cancelling first keeps at most one timeoutTask queued on the handler.
        cancelTimer();
        if (timeoutTask == null) {
            timeoutTask = () -> onTimeout();
        }
        long timeout = 0;
        // Example: 25000 ms of elapsed time gives a 35000 ms delay; more than 60000 ms clamps to
        // 0, and a zero resumeTime posts at once.
        if (resumeTime != 0) {
            timeout = Math.max(0, 60000 - elapsedTime);
        }
        handler.postDelayed(timeoutTask, timeout);
    }

    private void cancelTimer() {
        if (timeoutTask != null) {
            handler.removeCallbacks(timeoutTask);
        }
    }

    private void initAdContext() {
        SdkLoginManager.getInstance().bindShareCode(getApplicationContext());
    }

    /**
     * When a subclass returns true, onStatus loads an ad by a fixed code once the page is ready.
     */
    public boolean shouldReportInstall() {
        return false;
    }

    /**
     * Builds a new pager on each call and removes earlier ModulePagerView children it finds before
     * adding it at full size.
     */
    private void setupTabPager() {
        tabPager = new ModulePagerView(activityRef.get());
        int count = contentView.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                View child = contentView.getChildAt(i);
                if (child instanceof ModulePagerView) {
                    contentView.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabPager.setLayoutParams(params);
        contentView.addView(tabPager);
        // Registers a ResultListener for this activity with the login manager on every call.
        SdkLoginManager.getInstance().addCallback(new ResultListener(this));
    }

    /**
     * Runs through contentView.post from showHomeContent, so the window turns transparent only
     * after the content has been made visible.
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setWindowFlagApplied(boolean windowFlagApplied) {
        this.windowFlagApplied = windowFlagApplied;
    }

    private void giveReward(float count, String unit) {
        CheckinConfig config = AppState.getInstance().getCheckinLiveData().getValue();
        // Newcomers marked isNoVideo4NewCommer skip the video; otherwise a fullscreen or reward
        // video is loaded, and the reward request follows only a successful play, while a failure
        // raises flagLiveData.
        if (config != null && config.isNoVideo4NewCommer()) {
            showNewcomerReward(count, unit);
        } else {
            boolean isFullscreen = config != null && config.isShowFullScreenVideo();
            AdConfig2 config2 = new AdConfig2().setAppName(isFullscreen ? "np_fullscreen" : "np_reward").setAdTypeByVideo(isFullscreen).setEnabled(false);
            VideoAdLoader.loadVideoByAdType(activityRef.get(), config2, new VideoCallback() {
                @Override
                public void onResponse(boolean success, String packageName) {
                    if (success) {
                        showNewcomerReward(count, unit);
                    } else {
                        AppState.getInstance().flagLiveData.setValue(Boolean.TRUE);
                    }
                    // videoName is the field set by onVideoShow, so it is still null if that
                    // callback never ran.
                    if ("npVideo".equals(PageConfig.getPageName())) {
                        postMemberFlag(packageName, videoName);
                    }
                }

                private String videoName;

                @Override
                public void onVideoSkip() {
                    CallbackUtil.registerCallback(this);
                }

                @Override
                public void onVideoShow(String videoName) {
                    this.videoName = videoName;
                    AdCacheUtil.loadFeedAdDefault(activityRef.get(), "np_award_feed");
                }
            });
        }
    }

    /**
     * Delegates to the overridable onTabPicked, which the pager listener reaches through onStatus.
     */
    private void onTabSelected(int module) {
        onTabPicked(module);
    }

    public void onTabsReady() {
    }

    // Counts tab clicks and triggers onTabsReady every configured interval
    private void handleTabClickInterval(PromoConfig promoConfig) {
        if (promoConfig != null) {
            int interval = promoConfig.getTabClickInterval();
            // Example: interval 3 fires onTabsReady on the 3rd, 6th and later calls; an interval
            // of 0 or less short-circuits, so the counter never grows.
            if (interval > 0 && ++tabClickCount >= interval) {
                this.tabClickCount = 0;
                onTabsReady();
            }
        }
    }

    private void registerExitReceiver() {
        IntentFilter filter = new IntentFilter(FinishBroadcast.ACTION_EXIT_APP);
        // The receiver holds the activity weakly and finishes it when the exit action arrives.
        exitReceiver = new FinishBroadcast(activityRef.get());
        ReceiverRegistrar.registerReceiver(activityRef.get(), exitReceiver, filter, false);
    }

    private void unregisterExitReceiver() {
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    /**
     * Feature hooks: by default the float window, ad refresh and secure flag are on; coin refresh,
     * no-install polling, the install ad and page readiness are off.
     */
    public boolean shouldShowFloat() {
        return true;
    }

    public boolean shouldRefreshAd() {
        return true;
    }

    public boolean shouldSetSecureFlag() {
        return true;
    }

    public boolean shouldRefreshCoin() {
        return false;
    }

    public boolean shouldFetchNoInstall() {
        return false;
    }

    /**
     * Returning false keeps postMemberFlag from sending anything.
     */
    public boolean isPageReady() {
        return false;
    }

    public void showNewcomerReward(float count, String unit) {
        // Posts to Home/DoFirst; an error raises flagLiveData, and onFinish zeroes resumeTime so
        // the next startTimer posts with no delay.
        HttpRequest.newRequest().setBaseUrl(ApiUrls.getDmApiUrl()).setPath("Home/DoFirst").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                AppState.getInstance().flagLiveData.setValue(Boolean.TRUE);
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                resumeTime = 0;
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                super.onSuccess(jsonObject);
                int coin;
                try {
                    // A response without a numeric "coin" is recorded as 0 coins in the statistic.
                    coin = jsonObject.getInt("coin");
                } catch (JSONException e) {
                    e.printStackTrace();
                    coin = 0;
                }
                QfqStatistics.create("npWindows").params("gold_number", coin)
                        .params("first_time", QfqPreferencesUtil.getBoolean(activityRef.get(), "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成").send();
                AwardFeedBuilder builder = new AwardFeedBuilder().setTitle("新人奖励").setFeedAdCode("np_award_feed")
                        .setType(3).setAmount(String.format(Locale.ENGLISH, "%.1f", count)).setUnit(unit).setShowAd(true);
                // Shows the amount with one decimal; closing the popup raises flagLiveData, and
                // the cached newcomer feed flag in MMKV is then cleared.
                RewardPopup.show(activityRef.get(), builder, "newcomer_rewarad_success", result -> AppState.getInstance().flagLiveData.setValue(Boolean.TRUE));
                MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
            }
        });
    }

    @Override
    public void onStatus(int status) {
        // When onInfo ran first it has already shown the content, so only a direct onStatus builds
        // it here; the flag is cleared either way.
        if (!fromSplash) {
            showHomeContent();
        }
        fromSplash = false;
        pageReady = true;
        if (tabPager != null) {
            // Marks the home page shown only when the pager already holds pages; otherwise
            // initTabPager through showHome may mark it later.
            if (tabPager.getPageSize() > 0) {
                markHomeShown();
            }
            tabPager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (shouldFetchNoInstall()) {
            fetchNoInstallList();
        }
        // Binds the share code 200 ms later instead of inside this callback.
        handler.postDelayed(this::initAdContext, 200);
        if (shouldReportInstall()) {
            AdSdkFacade.getAdTypeFactory().loadAdByCode(activityRef.get(), "YOUR_AD_CODE");
        }
        if (shouldSetSecureFlag()) {
            // The checker reports through setWindowFlagApplied, which decides whether
            // onWindowAttributesChanged adds FLAG_SECURE.
            ScreenStatusChecker.checkScreenOn(getWindow().getAttributes(), this::setWindowFlagApplied);
        }
    }

    @Override
    public void onInfo(String packName, String adName, String cpName) {
        fromSplash = true;
        // Reports the splash ad's package and name only when the current page name is "splash",
        // then shows the content.
        if ("splash".equals(PageConfig.getPageName())) {
            postMemberFlag(packName, adName);
        }
        showHomeContent();
    }

    public void onTabPicked(int module) {
        // Hides the keyboard, and when the bridge is available adds a listener that feeds
        // handleTabClickInterval.
        KeyboardUtils.hideSoftInput(activityRef.get());
        if (BridgeLocator.getBridge().isAvailable()) {
            PageConfig.addTabListener(this::handleTabClickInterval);
        }
    }

    public void postMemberFlag(final String packName, final String adName) {
        // Sends nothing for an empty package name or when isPageReady is false; with package "a.b"
        // and a null ad name the value is "a.b|"; the response is ignored.
        if (!TextUtils.isEmpty(packName) && isPageReady()) {
            HttpRequest.forPost(ApiUrls.getDmApiUrl(), "Home/SetMemberFlag")
                    .putParam("type", 1)
                    .putParam("value", String.format("%s|%s", TextUtils.isEmpty(packName) ? "" : packName, TextUtils.isEmpty(adName) ? "" : adName))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {

                    });
        }
    }

    public void markHomeShown() {
        // Needs pageReady from onStatus and runs once; it stores app_first_show as false and sends
        // one statistic.
        if (pageReady && !homeShown) {
            homeShown = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w").params("init_state_w", "进入主页展示").send();
        }
    }

    // Periodically offers apps from the server list that are still not installed
    public void fetchNoInstallList() {
        // Stops polling once the activity is finishing or destroyed, since each run schedules the
        // next.
        if (isDestroyed() || isFinishing())
            return;
        HttpRequest.forGet(null, "GetThreeDayNoInstallList").execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jsonObject) {
                super.onResponse(jsonObject);
                try {
                    String jsonStr = jsonObject != null ? jsonObject.toString() : null;
                    Type type = new TypeHolder<ApiResponse<InstallBatch>>() {
                    }.getType();
                    ApiResponse<InstallBatch> response = QfqStringUtil.fromJson(jsonStr, type);
                    if (response != null && response.status == 0 && response.model != null) {
                        List<InstallRecord> list = response.model.list;
                        // An awakenSeconds of 0 falls back to 180 s, giving a 180000 ms delay; 30
                        // s would give 30000 ms.
                        if (response.model.awakenSeconds == 0) {
                            response.model.awakenSeconds = 3 * 60;
                        }
                        int delay = response.model.awakenSeconds * 1000;
                        if (list != null && !list.isEmpty()) {
                            // Walks backwards so removing by index does not shift entries not yet
                            // checked.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                boolean installed = AppInstallUtil.isInstalled(getApplicationContext(), list.get(i).Package);
                                if (installed) {
                                    list.remove(i);
                                }
                            }
                            if (list.size() > 0) {
                                if (giftList == null) {
                                    giftList = new ArrayList<>();
                                }
                                giftList.clear();
                                giftList.addAll(list);
                                // The runnable is built once and keeps the delay from the response
                                // that created it, even when later responses carry another value.
                                if (noInstallRunnable == null) {
                                    noInstallRunnable = () -> checkNoInstall(delay);
                                }
                                handler.postDelayed(noInstallRunnable, delay);
                            }
                        }
                        // With nothing to offer, the list is fetched again after the delay; a
                        // parse failure caught below schedules nothing.
                        if (giftList == null || giftList.isEmpty()) {
                            handler.postDelayed(this::refetchListDelayed, delay);
                        }
                    }
                } catch (Exception ignored) {
                }
            }

            private void refetchListDelayed() {
                fetchNoInstallList();
            }

            private void refetchList() {
                fetchNoInstallList();
            }

            // In the foreground it walks giftList from the front, drops every record it visits and
            // stops after starting the download flow for the first uninstalled one.
            private void checkNoInstall(int delay) {
                if (isDestroyed() || isFinishing())
                    return;
                if (AppInfoUtils2.isAppInForeground(getApplicationContext())) {
                    try {
                        boolean isAdFinish = false;
                        Iterator<InstallRecord> iterator = giftList.iterator();
                        while (iterator.hasNext() && !isAdFinish) {
                            InstallRecord record = iterator.next();
                            boolean installed = AppInstallUtil.isInstalled(getApplicationContext(), record.Package);
                            if (!installed) {
                                isAdFinish = true;
                                WebRequestBuilder request = new WebRequestBuilder();
                                request.name = record.Name;
                                request.fileAddress = record.File_Address;
                                request.packageName = record.Package;
                                AppUtils2.loadAd(activityRef.get(), request, result -> onInstallResult(result));
                            }
                            iterator.remove();
                        }
                        // Nothing launched and an empty list means fetching a fresh list;
                        // otherwise the same check runs again after the delay.
                        if (!isAdFinish && giftList.isEmpty()) {
                            handler.postDelayed(this::refetchList, delay);
                        } else {
                            handler.postDelayed(noInstallRunnable, delay);
                        }
                    } catch (Exception ignored) {
                    }
                } else {
                    // While the app is in the background, nothing is offered and the check is
                    // retried after the delay.
                    handler.postDelayed(noInstallRunnable, delay);
                }
            }

            private void onInstallResult(int result) {
                // A RESULT_OK install result runs the next check at once, first removing the
                // queued one so only one stays pending.
                if (result == Activity.RESULT_OK) {
                    handler.removeCallbacks(noInstallRunnable);
                    handler.post(noInstallRunnable);
                }
            }
        });
    }

    public boolean openGamePage(String url) {
        if (tabPager != null) {
            int tmpIndex = tabPager.getModulePos(url);
            // Switches the pager only to a valid index that is not the current page; otherwise it
            // falls through to the fixed web game mapping.
            if (tmpIndex >= 0 && tmpIndex < tabPager.getPageSize() && tmpIndex != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(tmpIndex);
                return true;
            }
        }
        WebLinkBuilder linkBuilder = new WebLinkBuilder();
        if ("qfq_web_idiom".equals(url)) {
            linkBuilder.setTitle("猜成语").setUrl(ApiUrls.getApiBaseUrl() + "game/idiom").setShowBar(false).setBarColor("#4e01d3");
        } else if ("qfq_web_scrapcard".equals(url)) {
            linkBuilder.setTitle("刮刮卡").setUrl(ApiUrls.getApiBaseUrl() + "game/scratchcard").setShowBar(false).setBarColor("#f76a1a");
        } else if ("qfq_web_lucky_turntable".equals(url)) {
            linkBuilder.setUrl(ApiUrls.getApiBaseUrl() + "game/turntable").setShowBar(false).setBarColor("#ffffff");
        }
        // Three fixed keys map to web game pages; any other url leaves the builder as is, and an
        // empty URL returns false.
        String url1 = linkBuilder.getUrl();
        if (!TextUtils.isEmpty(url1)) {
            WebLauncher.launchWeb(activityRef.get(), linkBuilder);
            return true;
        }
        return false;
    }

    public void enableTimer() {
        setTimerEnabled(true);
    }

    public boolean selectTabByName(String url, String imgUrl) {
        // Returns true only when the pager has pages and indexOfModuleUrl finds the url.
        if (tabPager != null && tabPager.getPageSize() != 0) {
            int index = tabPager.indexOfModuleUrl(url);
            if (index != -1) {
                tabPager.setCurPage(index);
                return true;
            }
            return false;
        }
        return false;
    }

    public void initView(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutId());
        // Uses the first child of the content frame, the inflated layout root, when it is a
        // ViewGroup; otherwise it uses the frame itself.
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View view = content.getChildAt(0);
            if (view instanceof ViewGroup) {
                contentView = (ViewGroup) view;
            }
        }
        if (contentView == null) {
            contentView = content;
        }
        SdkLoginManager.getInstance().addCallback(new ErrorCallback() {
            @Override
            public void onResult(boolean success) {
            }

            @Override
            public void onFail(String msg) {
                if (!StringUtils.isEmpty(msg)) {
                    QfqStatistics.create("appfailstart_function").params("appfailstart_function_desc", msg).send();
                }
            }
        });
        // The splash launches with the content hidden; the content becomes visible only through
        // showHomeContent.
        reloadSplash();
        contentView.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    public void initTabPager() {
        tabPager.init(this);
    }

    /**
     * Public entry to showHome; with false it does nothing.
     */
    public void onHomeVisible(boolean reloadSplash) {
        showHome(reloadSplash);
    }

    public void showHomeContent() {
        // Replaces the pager, shows the content, optionally opens the float window and asks the
        // registered service to launch the home page with false.
        setupTabPager();
        contentView.setVisibility(View.VISIBLE);
        contentView.post(this::clearWindowBackground);
        if (shouldShowFloat()) {
            AppState.getInstance().showFloatWindow(activityRef.get());
        }
        ServiceHolder.getService().launchHome(activityRef.get(), false);
    }

    public IQfqModule getCurrentPage() {
        if (tabPager != null) {
            // Returns null when no pager exists yet, before showHomeContent has run.
            return tabPager.getModule(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * Holds the activity weakly, so a registered receiver does not keep it alive; on EXIT_APP it
     * finishes the activity with no transition animation.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_EXIT_APP = "EXIT_APP";
        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_EXIT_APP.equals(intent.getAction())) {
                Activity mainActivity = activityRef.get();
                if (mainActivity != null) {
                    mainActivity.finish();
                    mainActivity.overridePendingTransition(0, 0);
                }
            }
        }
    }

}
