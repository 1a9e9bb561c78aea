/*
 * Shows the newcomer reward popup and drives the claim flow. initViews reads the reward info from
 * AppConfigManager, formats the amount, wires the claim and close buttons, and can start a
 * one-second countdown on the inherited handler. A claim can come from a click, from the countdown
 * running out, or from a feed ad reporting shown. Each claim passes through a throttled loadVideo,
 * which either requests the reward at once in video mode, or opens RewardVideoActivity and two
 * seconds later shows an ad whose result is passed to requestReward. The fields countdown,
 * videoShown and closeView are shared by the countdown runnable, the ad callbacks and the click
 * handlers.
 */
package com.telrevo.newcomer.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import app.ads.AdBuilder;
import app.reward.base.ui.activity.BaseDialogActivity;
import com.scan.extraordinarymd.R;
import app.reward.newcomer.config.AppConfigManager;
import com.sdk.newcomer.ui.dialog.NewcomerRewardResultDialog;
import ad.feed.view.FeedAdView;
import ad.feed.view.NativeFeedAdView;
import app.callback2.AdCallbacks;
import model.IdentifyRefreshEvent;
import sdk.NetCallbacks;
import app.sdk.ServiceLocator;
import util.AbTestRequest;
import app.util2.RequestBuilder;
import app.util2.Toaster;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼奖励弹窗：展示奖励金额、领取按钮（可带倒计时）、关闭按钮与信息流广告。
 */
public class NewcomerRewardDialog extends BaseDialogActivity {

    /**
     * Claim button container; loadVideo makes it unclickable once a claim starts.
     */
    private LinearLayout countdownLayout;
    /**
     * Seconds left on the countdown. The runnable decrements it once per tick, and onClaimClicked
     * reads it to choose the event label.
     */
    private int countdown;
    /**
     * Assigned only when hasCloseButton is set; otherwise it stays null, which loadVideo checks
     * before hiding it.
     */
    private ImageView closeView;
    /**
     * True only for the first display, since the MMKV flag is set to false right after it is read;
     * reported as first_time in statistics.
     */
    private boolean firstShow;

    /**
     * Loaded in initViews; if it is null the activity finishes before any other code reads it.
     */
    private IdentifyRefreshEvent rewardInfo;

    /**
     * 信息流广告已展示时为 true，倒计时随即结束
     */
    private boolean videoShown;

    /**
     * Back does nothing, and onKeyDown also consumes KEYCODE_BACK, so the dialog is left only
     * through the claim or close paths.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutResId() {
        // The same isV1 flag also chooses the result screen in requestReward.
        return AppConfigManager.getInstance().isV1() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
                : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = AppConfigManager.getInstance().getRewardInfo();
        // Without reward info, every later step would dereference null, so show a toast, finish
        // and return early.
        if (rewardInfo == null) {
            Toaster.showToast("数据初始化中");
            finish();
            return;
        }
        int coinCount = rewardInfo.coinCount;
        // Defaults to true when the key is absent, then is persisted as false so later displays
        // report false.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);
        }
        // 上报事件
        trackReward(coinCount, "新人礼弹窗展示");
        String coin;
        String unit;
        float amount;
        // Above 10000 coins the amount is shown in yuan with one decimal: 25000 becomes "2.5" 元,
        // while exactly 10000 stays "10000" 金币. amount keeps the unscaled count in the coin case,
        // so it later formats as "10000.0".
        if (coinCount > 10000) {
            amount = coinCount / 10000f;
            coin = String.format(Locale.getDefault(), "%.1f", amount);
            unit = "元";
        } else {
            amount = coinCount;
            coin = String.format(Locale.getDefault(), "%d", coinCount);
            unit = "金币";
        }
        setTextViewText(R.id.tv_money, coin);
        setTextViewText(R.id.tv_unit, unit);
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onClaimClicked(coinCount, amount, unit));
        // The video icon is hidden in video mode.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isVideoMode() ? View.GONE : View.VISIBLE);
        if (rewardInfo.hasCountdown) {
            countdown = rewardInfo.getCountdownSeconds();
            // Each tick shows the seconds left, decrements, and reposts itself after 1000 ms. Once
            // countdown reaches 0 or a feed ad has set videoShown, it shows the final label
            // (negatives clamped to 0) and claims automatically. Starting at 3, it shows 3, 2, 1,
            // then "(0s)" and calls scheduleVideoLoad.
            handler.post(new Runnable() {

                @Override
                public void run() {
                    if (countdown <= 0 || videoShown) {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown < 0 ? 0 : countdown));
                        scheduleVideoLoad(amount, unit);
                    } else {
                        setTextViewText(R.id.tv_countdown, String.format("领取奖励(%ds)", countdown));
                        countdown--;
                        handler.postDelayed(this::run, 1000);
                    }
                }
            });
        } else {
            setTextViewText(R.id.tv_countdown, "领取奖励");
        }
        if (rewardInfo.hasCloseButton) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
            // The close button appears two seconds after opening, and only when it is enabled.
            handler.postDelayed(() -> showCloseView(), 2000);
        }
        // Feed ads load once the config service delivers its config.
        ServiceLocator.getConfigService().observe(config -> loadFeed(config));
    }

    private void scheduleVideoLoad(float amount, String unit) {
        // Clears every pending post on the shared handler: the countdown tick, and a showCloseView
        // that has not fired yet.
        handler.removeCallbacksAndMessages(null);
        // Click and countdown end both reach loadVideo through this keyed throttle with an 800 ms
        // window.
        QfqFunctionUtil.throttle("newcomer_load_video", () -> loadVideo(amount, unit), 800);
    }

    private void requestReward(boolean video, float amount, String unit) {
        // The check-in feed ad is requested whether or not the video was verified.
        ServiceLocator.getConfigService().observe(data -> checkinFeed(data));
        if (video) {
            // GET to Home/DoFirst with the lifecycle token; only this verified branch contacts the
            // server.
            RequestBuilder.ofGet(ServiceLocator.getLifecycleService().getToken(), "Home/DoFirst").send(new NetCallbacks.RequestCallback<JSONObject>() {
                @Override
                public Class<JSONObject> getClazz() {
                    return JSONObject.class;
                }

                @Override
                public void onError(String msg) {
                    // Resets and releases the config manager; finishing is left to onFinish.
                    releaseAndExit(false);
                }

                @Override
                public void onFinish(boolean success) {
                    finish();
                }

                @Override
                public void onSuccess(JSONObject data) {
                    Intent intent;
                    // The result screen follows isV1, like the layout. The amount is sent with one
                    // decimal, so 2.5 becomes "2.5" and 500 becomes "500.0".
                    if (AppConfigManager.getInstance().isV1()) {
                        intent = new Intent((Context) activityRef.get(), NewcomerRewardResultDialog.class);
                    } else {
                        intent = new Intent((Context) activityRef.get(), NewcomerRewardResultActivity.class);
                    }
                    intent.putExtra("coin", String.format(Locale.getDefault(), "%.1f", amount))
                            .putExtra("unit", unit);
                    startActivity(intent);

                    // Reports completion using the coin value from the server response; optInt
                    // gives 0 if the field is missing.
                    QfqStatistics.create("npWindows")
                            .params("gold_number", data.optInt("coin"))
                            .params("first_time", firstShow)
                            .params("np_event", "新人礼完成")
                            .send();
                }
            });
        } else {
            // Unverified claims skip the network call, reset, and close.
            releaseAndExit(false);
            finish();
        }
    }

    private void onCloseClicked() {
        // Stops the countdown and any pending close-view post before showing the close ad.
        // finishDialog resets and finishes whatever success it receives.
        handler.removeCallbacksAndMessages(null);
        AdBuilder adBuilder = new AdBuilder(activityRef.get()).setTitle("np_close_newinteraction");
        ServiceLocator.getSocialService().showClose(adBuilder, success -> finishDialog(success));
    }

    /**
     * Sends one npWindows event with the coin count, the first-show flag and the given label.
     */
    private void trackReward(int coinCount, String event) {
        QfqStatistics.create("npWindows")
                .params("gold_number", coinCount)
                .params("first_time", firstShow)
                .params("np_event", event)
                .send();
    }

    private void awardFeedIfNotB(String data) {
        // An A/B result of "b" suppresses the award feed, and so does an SDK that is not ready.
        if (!"b".equals(data) && ServiceLocator.getSdkInfoService().isReady()) {
            ServiceLocator.getAdService().checkinFeed(activityRef.get(), "np_award_feed");
        }
    }

    private void awardFeedFromAb(String config) {
        // Same condition as awardFeedIfNotB; loadFeed uses this one as its callback.
        if (!"b".equals(config) && ServiceLocator.getSdkInfoService().isReady()) {
            ServiceLocator.getAdService().checkinFeed(activityRef.get(), "np_award_feed");
        }
    }

    private void onClaimClicked(int coinCount, float amount, String unit) {
        // When a countdown exists and has run out, the encoded label is used; otherwise the plain
        // button-click label.
        trackReward(coinCount, rewardInfo.hasCountdown && countdown <= 0
                ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"))
                : "新人礼按钮点击");
        // Also stops the countdown, because scheduleVideoLoad clears the handler.
        scheduleVideoLoad(amount, unit);
    }

    private void loadVideo(float amount, String unit) {
        // Disables further claims and hides the close button while the reward flow runs.
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        // Video mode requests the reward directly as verified. Otherwise it opens
        // RewardVideoActivity with text such as "+2.5元" and shows the ad two seconds later.
        if (rewardInfo.isVideoMode()) {
            requestReward(true, amount, unit);
        } else {
            // 2 秒后展示插屏或激励视频广告
            handler.postDelayed(() -> showRewardInteraction(amount, unit), 2000);
            Intent intent = new Intent(this, RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", amount, unit));
            startActivity(intent);
        }
    }

    private void checkinFeed(JSONObject data) {
        // A null config or a missing isNativefeed falls back to the normal check-in feed.
        if (data != null && data.optBoolean("isNativefeed")) {
            ServiceLocator.getAdService().checkinNative(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceLocator.getAdService().checkinFeed(activityRef.get(), "checkin_newfeed");
        }
    }

    private void loadFeed(JSONObject feedInfo) {
        // 按配置加载自渲染或普通信息流广告，广告展示后结束倒计时
        if (!AppConfigManager.getInstance().getConfig().disabled) {
            if (feedInfo != null && feedInfo.optBoolean("isNativefeed")) {
                NativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
                if (nativeFeedAdView != null) {
                    nativeFeedAdView.setListener(new AdCallbacks.DislikeCallback() {
                        @Override
                        public <T> void onAdShow(T ad) {
                            // Setting videoShown makes the next countdown tick end the countdown
                            // and claim.
                            if (rewardInfo.hasCountdown) {
                                videoShown = true;
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            // A failed native ad only hides its view; the countdown continues.
                            nativeFeedAdView.setVisibility(View.GONE);
                        }
                    });
                    nativeFeedAdView.measureMainImage();
                }
            } else {
                FeedAdView feedAdView = findViewById(R.id.qfq_feed);
                if (feedAdView != null) {
                    // The show listener is attached only when there is a countdown for it to end.
                    if (rewardInfo.hasCountdown) {
                        feedAdView.setListener(new AdCallbacks.AdShowCallback() {
                            @Override
                            public void onAdShow() {
                                videoShown = true;
                            }
                        });
                    }
                    feedAdView.setVisibility(View.VISIBLE);
                    feedAdView.loadAd();
                }
            }
        } else {
            videoShown = false;
        }
        // Video mode also triggers extra ads. If abTestEnabled is false, it fetches the experiment
        // and gates the award feed on the result. Otherwise it shows a full-screen ad or a reward
        // ad, the latter only when the reward flag is off.
        if (rewardInfo.isVideoMode()) {
            if (!AppConfigManager.getInstance().getConfig().abTestEnabled) {
                ServiceLocator.getConfigService().fetch(AbTestRequest.create(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::awardFeedFromAb);
            } else {
                if (rewardInfo.isFullScreen()) {
                    ServiceLocator.getAdService().showFullScreen(activityRef.get(), "np_fullscreen");
                } else {
                    if (!rewardInfo.isRewardEnabled()) {
                        ServiceLocator.getAdService().showReward(activityRef.get(), "np_reward");
                    }
                }
            }
        }
    }

    /**
     * Runs when the interaction or video ad appears; fetches the experiment only when
     * abTestEnabled is false.
     */
    private void awardFeed() {
        if (!AppConfigManager.getInstance().getConfig().abTestEnabled) {
            ServiceLocator.getConfigService().fetch(AbTestRequest.create(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::awardFeedIfNotB);
        }
    }

    private void showRewardInteraction(float amount, String unit) {
        boolean isFullScreen = rewardInfo.isFullScreen();
        // With the reward flag on, an interaction ad is shown and its completion result is used as
        // the verify flag. Otherwise a full-screen or reward video is shown, chosen by
        // isFullScreen, and onResponse supplies the verify flag.
        if (rewardInfo.isRewardEnabled()) {
            AdBuilder adBuilder = new AdBuilder(activityRef.get(), "np_interaction");
            ServiceLocator.getSocialService().showInteraction(adBuilder, new AdCallbacks.InteractionCallback() {
                @Override
                public void onAdShow() {
                    awardFeed();
                }

                @Override
                public void onComplete(boolean success) {
                    showRewardAndVideo(amount, unit, success, null);
                }
            });
        } else {
            AdBuilder adBuilder = new AdBuilder(activityRef.get())
                    .setTitle(isFullScreen ? "np_fullscreen" : "np_reward")
                    .setFullScreen(isFullScreen)
                    .setEnabled(false);
            ServiceLocator.getSocialService().showVideo(adBuilder, new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(boolean verify, String msg) {
                    showRewardAndVideo(amount, unit, verify, msg);
                }

                @Override
                public void onVideoShow(String msg) {
                    awardFeed();
                }
            });
        }
    }

    /**
     * msg is null on the interaction path, so npVideo is logged with a null message there.
     */
    private void showRewardAndVideo(float amount, String unit, boolean verify, String msg) {
        requestReward(verify, amount, unit);
        ServiceLocator.getUserService().trackEvent("npVideo", msg, null);
    }

    private void showCloseView() {
        // Only ever posted after closeView has been assigned in initViews.
        closeView.setVisibility(View.VISIBLE);
    }

    private void releaseAndExit(boolean success) {
        // Reset happens only on failure, but release always runs; each caller here passes false.
        if (!success) {
            AppConfigManager.getInstance().reset();
        }
        AppConfigManager.getInstance().release(activityRef.get());
    }

    private void finishDialog(boolean success) {
        releaseAndExit(false);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the dialog open, like the empty onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static long fixedValue(long value, boolean flag) {
        // Ignores both arguments and returns the same constant on every call.
        return -8738321228645412866L;
    }
}
