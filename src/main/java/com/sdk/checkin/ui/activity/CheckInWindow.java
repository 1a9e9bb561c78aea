/*
 * Runs a full-screen check-in popup that closes only through its own buttons or request results.
 * initViews binds cached data from AppConfigManager when the launching intent marks it as latest;
 * otherwise it asks the manager to load the data and binds it in the callback. Binding finishes
 * the window on invalid data or a reward list that does not have exactly seven entries. Otherwise
 * it fills seven day views through the subclass's setDayReward, starts a feed ad once config
 * arrives, and asks the subclass to refresh. requestCheckIn reports the coins and hands a
 * successful response to onCheckInSuccess; on failure it clears the manager cache and closes.
 */
package com.sdk.checkin.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import ad.feed.view.FeedAdView;
import ad.feed.view.NativeFeedAdView;
import com.scan.extraordinarymd.R;
import com.sdk.checkin.manager.AppConfigManager;
import com.example.app.ui.base.BaseActivity;

import app.sdk.ServiceLocator;
import app.sdk.RequestService;

import app.ads.AdBuilder;

import model.IdentifyRefreshEvent;

import admanager.AdManager2;

import app.callback2.AdCallbacks;

import app.util2.RequestBuilder;
import app.util2.Toaster;

import annotations.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 类名: CheckInWindow
 * 包名: com.sdk.checkin.ui.activity
 * 类型: class
 * 描述: 新人签到窗口基类，包含签到逻辑和 UI 绑定，子类实现具体交互样式
 */
public abstract class CheckInWindow extends BaseActivity {

    /**
     * Static, so it is shared by every instance; it is set true in onCreate and false in finish,
     * not in onDestroy.
     */
    public static boolean isShowing = false;
    /**
     * Assigned only after bindCheckInData validates the data; reportCheckInStatistics and the ad
     * callbacks dereference it, so they must not run before binding.
     */
    public IdentifyRefreshEvent checkInData;
    /**
     * Seven day containers in order, so index 0 is day 1.
     */
    public View[] dayViews;
    public boolean dataLoaded = false;
    public boolean checkInEnabled = false;
    /**
     * Set true directly when the manager's config is enabled, otherwise only from an ad show
     * callback while adEnabled is true.
     */
    public boolean hasShownAd;
    public int countdownSeconds;
    public final String tag = "NewcomerCheckInTag";
    public Runnable pendingRunnable;
    /**
     * Cancelled by cancelTimers on a close click and in onDestroy; this class never starts it.
     */
    public CountDownTimer countDownTimer;

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * Left empty so back does nothing; onKeyDown also consumes the back key before this would be
     * reached.
     */
    @Override
    public void onBackPressed() {
        // 禁止返回
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClicked() {
        // Removing all handler callbacks also drops the pending close-button reveal posted in
        // bindCheckInData.
        cancelTimers();
        ServiceLocator.getSocialService().showAd(new AdBuilder(legacyActivityRef.get()).setTitle("checkin_close_newinteraction"), new AdManager2(this));
        // Coin 0 keeps the gold-earned parameter out of the report.
        reportCheckInStatistics(0, "关闭按钮点击");
    }

    /**
     * 关闭窗口
     */
    private void exitWindow(boolean lastChance) {
        clearCheckInState();
        finish();
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // A missing intent counts the same as data that is not the latest.
        boolean isLatestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!isLatestData) {
            // Binding then happens asynchronously in onLatestDataLoaded, so nothing below runs on
            // this path.
            AppConfigManager.getInstance().loadLatestData(this::onLatestDataLoaded);
            return;
        }
        IdentifyRefreshEvent data = AppConfigManager.getInstance().getLatestData();
        bindCheckInData(data);
    }

    /**
     * 最新数据加载完成
     */
    private void onLatestDataLoaded(IdentifyRefreshEvent data) {
        bindCheckInData(data);
    }

    /**
     * 绑定签到数据
     */
    private void bindCheckInData(IdentifyRefreshEvent data) {
        // Null or invalid data closes the window silently, with no toast.
        if (data == null || !data.valid) {
            finish();
            return;
        }
        // Exactly seven are required because initDayViews reads reward indexes 0 through 6 for the
        // seven day views.
        if (data.rewards == null || data.rewards.size() != 7) {
            Toaster.showToast("获取签到数据失败");
            finish();
            return;
        }
        this.checkInData = data;
        // Only newcomers get a close button, revealed three seconds later through the handler;
        // cancelTimers or onDestroy removes that pending reveal.
        if (checkInData.isNewcomer()) {
            ImageView closeBtn = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeBtn, this::onCloseClicked);
            handler.postDelayed(() -> closeBtn.setVisibility(View.VISIBLE), 3 * 1000);
        }
        reportCheckInStatistics(0, "签到弹窗展示");
        initDayViews();
        // The ad loads only after the config callback, while refreshViews runs at once without
        // waiting for it.
        ServiceLocator.getConfigService().loadConfig(this::loadFeedAd);
        refreshViews();
    }

    private void loadFeedAd(@Nullable JSONObject config) {
        // When the manager's config is enabled, no ad view is loaded and the window is treated as
        // if an ad was shown.
        if (AppConfigManager.getInstance().getConfig().enabled) {
            hasShownAd = true;
        } else if (config != null && config.optBoolean("isNativefeed")) {
            // 获取自渲染信息流广告(SDK)
            final NativeFeedAdView vNativeFeed = findViewById(R.id.qfq_native_feed);
            if (vNativeFeed != null) {
                vNativeFeed.setListener(new AdCallbacks.DislikeCallback() {
                    @Override
                    public <T> void onAdShow(T ad) {
                        // A native ad counts as shown only while adEnabled is true; on error the
                        // view is hidden instead.
                        if (checkInData.adEnabled) {
                            hasShownAd = true;
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        vNativeFeed.setVisibility(View.GONE);
                    }
                });
                vNativeFeed.measureMainImage();
            }
        } else {
            // 获取模板信息流广告
            final FeedAdView vFeed = findViewById(R.id.qfq_feed);
            if (vFeed != null) {
                // The listener is attached only when ads are enabled, but the view is still shown
                // and loaded either way.
                if (checkInData.adEnabled) {
                    vFeed.setListener(new AdCallbacks.AdShowCallback() {
                        @Override
                        public void onAdShow() {
                            hasShownAd = true;
                        }
                    });
                }
                vFeed.setVisibility(View.VISIBLE);
                vFeed.loadAd();
            }
        }
        // Runs right after the ad request starts, so on the native and template paths hasShownAd
        // may not yet reflect the later show callback.
        updateCheckInButton();
    }

    public abstract void refreshViews();

    public abstract void setDayReward(int index, int amount);

    public abstract void updateCheckInButton();

    public void initDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        // setDayReward receives a 1-based day index, so i = 1 passes rewards.get(0).
        for (int i = 1; i <= dayViews.length; i++) {
            setDayReward(i, checkInData.rewards.get(i - 1));
        }
    }

    /**
     * From 3600 seconds on, whole hours are dropped and only the remainder is shown as mm:ss. For
     * example, 3725 gives 125, which shows "02:05".
     */
    public String formatTime(int seconds) {
        String timeStr;
        StringBuilder builder = new StringBuilder();
        int m, s;
        // An exact hour multiple such as 7200 leaves remainder 0 and shows "00:00".
        if (seconds >= 3600) {
            int tempSeconds = seconds % 3600;
            if (tempSeconds != 0) {
                if (tempSeconds < 60) {
                    // 不足1分钟
                    m = 0;
                    s = tempSeconds;
                } else {
                    // 分钟数
                    m = tempSeconds / 60;
                    s = tempSeconds % 60;
                    if (s == 0) s = 0;
                }
            } else {
                // 整小时数
                m = 0;
                s = 0;
            }
        } else {
            // 分钟数
            m = seconds / 60;
            s = seconds % 60;
            if (s == 0) s = 0;
        }
        // 分钟
        builder.append(m < 10 ? ("0" + m) : m);
        builder.append(":");
        builder.append(s < 10 ? ("0" + s) : s);
        timeStr = builder.toString();
        return timeStr;
    }

    private void cancelTimers() {
        // The handler is checked for null because this also runs from onDestroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 请求签到，
     * 失败时弹出Toast并关闭窗口；
     * 成功时上报金币数并回调 onCheckInSuccess
     */
    public void requestCheckIn(boolean autoCheckIn, boolean triggerAd, String code) {
        RequestBuilder requestBuilder = RequestBuilder.ofGet(ServiceLocator.getLifecycleService().getBaseUrl(), "Home/Checkin");
        // The ad parameters are sent only with a non-empty code; adtype is 5 when triggerAd is
        // set, otherwise 4, and the same value selects tadc.
        if (!TextUtils.isEmpty(code)) {
            requestBuilder.put("adcode", code);
            requestBuilder.put("adtype", triggerAd ? 5 : 4);
            requestBuilder.put("tadc", ServiceLocator.getSdkInfoService().getAdCodeFor(triggerAd ? 5 : 4));
        }
        requestBuilder.put("checkinType", autoCheckIn ? 0 : 1);
        // 0自动签到；1广告签到
        requestBuilder.send(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                // A null response is treated as a failure: toast, clear the cache, then close.
                if (response != null) {
                    int coin = response.optInt("coin");
                    reportCheckInStatistics(coin, "签到成功");
                    // The window stays open here, and the subclass decides what follows.
                    onCheckInSuccess(autoCheckIn, response);
                } else {
                    Toaster.showToast("签到失败，请稍后再试");
                    clearCheckInState();
                    finish();
                }
            }

            @Override
            public void onError(String msg) {
                clearCheckInState();
                // An empty error message falls back to the default failure text.
                Toaster.showToast(TextUtils.isEmpty(msg) ? "签到失败，请稍后再试" : msg);
                finish();
            }

            @Override
            public void onFinish(boolean finished) {
            }
        });
    }

    public abstract void onCheckInSuccess(boolean autoCheckIn, JSONObject resp);

    /**
     * Called on every failure path and on exit, so the manager's cached data does not outlive the
     * window.
     */
    public void clearCheckInState() {
        AppConfigManager.getInstance().clearCache();
    }

    public void autoCheckIn() {
        // With no code, the adcode, adtype and tadc parameters are left out, and checkinType is 0.
        this.requestCheckIn(true, false, null);
    }

    public void dismiss(boolean lastChance) {
        exitWindow(lastChance);
    }

    /**
     * 统计签到数据上报
     */
    public void reportCheckInStatistics(int coin, String msg) {
        // Reads checkInData, so it must only be called after binding; coin 0 omits the gold
        // parameter and an empty msg omits the event.
        QfqStatistics builder = QfqStatistics.create("checkinWindows");
        builder.params("checkin_times", checkInData.checkinTimes);
        builder.params("continuous_checkin_days", checkInData.continuousDays);
        builder.params("account_coins", ServiceLocator.getUserService().getCoins());
        builder.params("windows_type", checkInData.canCheckIn() ? "可签到" : "不可签到");
        if (coin != 0) {
            builder.params("checkin_goldearned_number", coin);
        }
        if (!QfqStringUtil.isStringEmpty(msg)) {
            builder.params("checkin_event", msg);
        }
        builder.send();
    }

    @Override
    public void finish() {
        isShowing = false;
        super.finish();
    }

    @Override
    public void onCreate(@Nullable @NullableMarker Bundle savedInstanceState) {
        isShowing = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 拦截物理返回
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
