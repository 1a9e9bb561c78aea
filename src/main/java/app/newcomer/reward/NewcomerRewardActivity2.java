/*
 * Shows a newcomer cash reward screen and claims the reward either on a tap or when an optional
 * countdown runs out, routing each claim through an ad step before posting the reward request.
 * initData reads the current CheckinInfo from SplashAdController, formats the amount, starts the
 * countdown ticker and the delayed close button, and then loads remote config to pick which feed
 * ad view to fill. A claim runs scheduleClick, then onRewardClicked, then either requestReward
 * directly (video configs, or when AdUnlockManager says to skip ads) or a VideoRewardActivity plus
 * a rewarded ad whose callbacks reach requestReward through showRewardResult. The exit paths run
 * releaseReward and finish, which hands control back to the splash flow. The shared handler holds
 * the ticker and the delayed tasks, so clearing it stops all of them at once.
 */
package app.newcomer.reward;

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

import ad.feed.view.FeedAdView;
import adsdk.pub.nativead.view.NativeFeedAdView;
import com.scan.extraordinarymd.R;
import app.core.feature.splash.SplashAdController;
import app.checkin.dialog.NewcomerRewardDialog;
import app.core.common.ui.base.BaseActivity;

import codec.ByteStringDecoder;

import app.utils.HttpRequest;
import app.utils.ToastUtil;


import sdk.api.AppContext;
import sdk.api.CallbackHelper;
import sdk.api.ApiService;

import app.ads.AdUnlockManager;

import app.ads.callback.AdCallbacks;
import app.ads.callback.AdCallbackHelper2;
import app.ads.callback.AdCallbackHelper;
import app.ads.callback.VideoDispatcher;

import adrequest.AdRequest;

import model.CheckinInfo;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity2 extends BaseActivity {
    /**
     * Seconds left on the countdown, decremented by the ticker; onCountdownClicked reads it to
     * tell a tap after expiry from an early tap.
     */
    private int countdownSeconds;
    /**
     * Set when a feed ad shows on a countdown config; the ticker then takes its final branch on
     * the next tick, which ends the countdown and triggers the claim.
     */
    private boolean countdownStopped;
    private LinearLayout countdownLayout;
    private CheckinInfo checkinInfo;
    /**
     * True only on the first ever open of this screen; sent with every statistics event.
     */
    private boolean firstLaunch;
    /**
     * Assigned only when the config has a close button, so it stays null otherwise and
     * onRewardClicked checks for that.
     */
    private ImageView closeView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With no config there is nothing to show, so the screen toasts and closes, and the return
        // skips all view setup.
        checkinInfo = SplashAdController.getInstance().getCurrentConfig();
        if (checkinInfo == null) {
            ToastUtil.show(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
            return;
        }
        final int amount = checkinInfo.amount;
        // The stored flag defaults to true when absent and is cleared at once, so later opens read
        // false while this instance keeps true for its stats.
        firstLaunch = MMKV.defaultMMKV().decodeBool(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (firstLaunch) {
            MMKV.defaultMMKV().encode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        sendStatistics(amount, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        final float value;
        final String unitText;
        // Amounts above 10000 are shown scaled with a different unit: 25000 gives value 2.5, while
        // exactly 10000 takes the else branch and shows 10000. The value and unit chosen here are
        // carried into the claim.
        if (amount > 10000) {
            value = amount / 10000f;
            setTextViewText(R.id.tv_money, String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), value));
            unitText = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            setTextViewText(R.id.tv_unit, unitText);
        } else {
            value = amount;
            setTextViewText(R.id.tv_money, String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), amount));
            unitText = ByteStringDecoder.decode(new byte[]{}, new byte[]{});
            setTextViewText(R.id.tv_unit, unitText);
        }

        countdownLayout = findViewById(R.id.ll_countdown);
        // The click lambda captures the final amount, value and unit so that a manual claim uses
        // the same figures as the automatic one.
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClicked(amount, value, unitText));
        // The video icon on the claim button is shown only for non-video configs, which take the
        // ad path when claimed.
        findViewById(R.id.iv_countdown_video).setVisibility(checkinInfo.isVideo() ? View.GONE : View.VISIBLE);

        if (checkinInfo.hasCountdown) {
            // Example: a countdown of 3 shows 3, 2 and 1 one second apart; the next tick finds 0,
            // shows 0 and claims.
            countdownSeconds = checkinInfo.getCountdown();
            // Ticks once a second; when the countdown runs out the reward is claimed automatically.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // The ticker keeps rescheduling itself only while time remains and no feed ad
                    // has stopped it; otherwise it falls through to the final display and the
                    // claim.
                    if (countdownSeconds > 0 && !countdownStopped) {
                        setTextViewText(R.id.tv_countdown, String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    // Clamped so the label never shows a negative number.
                    setTextViewText(R.id.tv_countdown, String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), countdownSeconds < 0 ? 0 : countdownSeconds));
                    scheduleClick(value, unitText);
                }
            });
        } else {
            // Without a countdown, the label gets fixed text and no claim happens until the user
            // taps.
            setTextViewText(R.id.tv_countdown, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (checkinInfo.hasCloseButton) {
            closeView = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeView, () -> onCloseButtonClicked());
            // The close button appears two seconds after setup; showCloseButton relies on
            // closeView having been assigned just above.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // Feed ad setup waits for the config service callback, which can pass a null config;
        // loadFeedAd handles that as the plain feed case.
        AppContext.getConfigService().loadConfig(this::loadFeedAd);
    }

    /**
     * Sends one of two statistics labels, picked by whether a countdown config has already run
     * out, and then starts the claim.
     */
    private void onCountdownClicked(int amount, float value, String unitText) {
        sendStatistics(amount, checkinInfo.hasCountdown && countdownSeconds <= 0
                ? new String(Base64Utils.decode(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                : ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        scheduleClick(value, unitText);
    }
    
    private void scheduleClick(float amount, String sourceName) {
        // Clears every pending handler task, including the ticker and the delayed close button, so
        // a manual claim cannot be followed by an automatic one.
        handler.removeCallbacksAndMessages(null);
        // The claim goes through QfqFunctionUtil.throttle with an 800 ms window under a fixed key.
        QfqFunctionUtil.throttle(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), () -> {
            onRewardClicked(amount, sourceName);
        }, 800);
    }
    
    /**
     * Picks a feed ad view from AdUnlockManager and the remote config flag, then makes one
     * AdUnlockManager call chosen by the same video/skip condition that onRewardClicked uses.
     */
    private void loadFeedAd(JSONObject config) {
        final boolean shouldShow = AdUnlockManager.getInstance().shouldShowFeed();
        if (shouldShow) {
            countdownStopped = false;
        } else {
            // optBoolean gives false for a missing key, so configs without the flag use the plain
            // FeedAdView branch.
            if (config != null && config.optBoolean(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))) {
                final NativeFeedAdView feedAdView = findViewById(R.id.qfq_native_feed);
                if (feedAdView != null) {
                    feedAdView.setListener(new AdCallbacks.FeedAdListener() {
                        @Override
                        public void onAdClicked() {
                            AdCallbackHelper.dispatchAdClicked(this);
                        }

                        @Override
                        public void onDislike() {
                            AdCallbackHelper.dispatchDislike(this);
                        }

                        @Override
                        public void onAdShow(int type, String bizId) {
                            AdCallbackHelper.dispatchAdShowLegacy(this, type, bizId);
                        }

                        @Override
                        public <T> void onAdShow(T ad) {
                            // Only countdown configs react to the native ad being shown, by ending
                            // the countdown.
                            if (checkinInfo.hasCountdown) {
                                countdownStopped = true;
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            // A failed native ad is hidden so it leaves no empty slot.
                            feedAdView.setVisibility(View.GONE);
                        }
                    });
                    feedAdView.prepareMainImage();
                }
            } else {
                FeedAdView feedView = findViewById(R.id.qfq_feed);
                if (feedView != null) {
                    // The show listener is attached only for countdown configs; otherwise the ad
                    // loads with no listener and never stops a countdown.
                    if (checkinInfo.hasCountdown) {
                        feedView.setListener(new app.callback2.AdCallbacks.AdShowCallback() {
                            @Override
                            public void onAdClicked() {
                                app.callback2.CallbackHelper.onLoaded(this);
                            }

                            @Override
                            public void onError(int code, String msg) {
                                app.callback2.CallbackHelper.reportError(this, code, msg);
                            }

                            @Override
                            public void onAdShow() {
                                countdownStopped = true;
                            }
                        });
                    }
                    feedView.setVisibility(View.VISIBLE);
                    feedView.loadAd();
                }
            }
        }

        // Same condition as in onRewardClicked, so the call made here matches the claim path the
        // user will take.
        if (checkinInfo.isVideo() || AdUnlockManager.getInstance().shouldSkipAd()) {
            AdUnlockManager.getInstance().requestAd(activityRef.get());
        } else {
            AdUnlockManager.getInstance().onPayResult(activityRef.get(), getAdPosition(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns -1 when ads are skipped and otherwise the position from the reward config.
     */
    private int getAdPosition() {
        if (AdUnlockManager.getInstance().shouldSkipAd()) {
            return -1;
        }
        return checkinInfo.getPosition();
    }

    /**
     * Blocks repeat taps on the claim button and hides the close button so the claim cannot be
     * abandoned halfway.
     */
    private void onRewardClicked(float value, String sourceName) {
        countdownLayout.setClickable(false);
        if (closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
        if (checkinInfo.isVideo() || AdUnlockManager.getInstance().shouldSkipAd()) {
            requestReward(true, value, sourceName);
        } else {
            // The rewarded ad is posted two seconds out while VideoRewardActivity starts at once
            // with the formatted value and source name.
            handler.postDelayed(() -> showRewardAd(value, sourceName), 2000);
            Intent intent = new Intent(NewcomerRewardActivity2.this, VideoRewardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), value, sourceName));
            startActivity(intent);
        }
    }

    /**
     * Opens the rewarded ad with two listener sets; the action listener's onResponse and the
     * interaction callback's onVisibilityChanged both end in showRewardResult.
     */
    private void showRewardAd(final float value, final String sourceName) {
        AdUnlockManager.getInstance().openWithCallback(activityRef.get(), getAdPosition(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), false, null,
                new AdCallbacks.ActionListener() {
                    @Override
                    public void onVideoShow(String bizId) {
                        AdUnlockManager.getInstance().requestAd(activityRef.get());
                    }

                    @Override
                    public void onVideoSkip() {
                        AdCallbackHelper2.dispatchVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdCallbackHelper2.dispatchVideoBarClick(this);
                    }

                    @Override
                    public void onRewardVerify() {
                        AdCallbackHelper2.dispatchRewardVerify(this);
                    }

                    @Override
                    public void onResponse(boolean info, String action) {
                        showRewardResult(value, sourceName, info, action);
                    }
                },
                new AdCallbacks.InteractionCallback() {
                    @Override
                    public void onAdShow() {
                        AdUnlockManager.getInstance().requestAd(activityRef.get());
                    }

                    @Override
                    public void onSkip() {
                        VideoDispatcher.dispatchSkip(this);
                    }

                    @Override
                    public void onAdClicked() {
                        VideoDispatcher.dispatchAdClick(this);
                    }

                    @Override
                    public void onVisibilityChanged(boolean skipped) {
                        showRewardResult(value, sourceName, skipped, null);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        VideoDispatcher.dispatchError(this, code, msg);
                    }

                    @Override
                    public void onResponse(boolean success, String message) {
                        VideoDispatcher.dispatchResponse(this, success, message);
                    }
                });
    }

    /**
     * The boolean from the ad callback becomes requestReward's first argument: true posts the
     * reward request and false releases and closes. An event carrying the info string is then
     * sent.
     */
    private void showRewardResult(float value, String sourceName, boolean failed, @Nullable String info) {
        requestReward(failed, value, sourceName);
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{})).params("info", info).send();
    }

    /**
     * showAdIfNeeded runs before either branch, whether or not the reward request is sent.
     */
    private void requestReward(boolean show, final float value, final String sourceName) {
        AdUnlockManager.getInstance().showAdIfNeeded(activityRef.get());

        if (show) {
            HttpRequest.post(AppContext.getPlatform().getDefaultHost(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                    .execute(new ApiService.ApiCallback<JSONObject>() {
                        @Override
                        public void onErrorData(int code, String msg, JSONObject last) {
                            // When the server reports an error, the splash flow is scheduled and
                            // resumed without opening the result screen.
                            releaseReward(false);
                        }

                        @Override
                        public void onSuccess(JSONObject result) {
                            // The result screen follows the launch type: a dialog on cold launch
                            // and NewcomerRewardActivity otherwise, matching the layout choice in
                            // getLayoutId.
                            Intent intent = SplashAdController.getInstance().isColdLaunch()
                                    ? new Intent(activityRef.get(), NewcomerRewardDialog.class)
                                    : new Intent(activityRef.get(), NewcomerRewardActivity.class);
                            intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), value))
                                    .putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), sourceName);
                            startActivity(intent);

                            QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), result.optInt(ByteStringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getBoolean(NewcomerRewardActivity2.this.getApplicationContext(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                    .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onError(int code, String msg) {
                            CallbackHelper.notifyErrorLegacy(this, code, msg);
                        }

                        @Override
                        public void onError(String msg) {
                            CallbackHelper.notifyFailure(this, msg);
                        }

                        @Override
                        public void onExtResponse(JSONObject result) {
                            CallbackHelper.notifySuccess(this, result);
                        }

                        @Override
                        public void onResponse(JSONObject e) {
                            CallbackHelper.notifyResponse(this, e);
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public String getTag() {
                            return CallbackHelper.getTag(this);
                        }

                        @Override
                        public String getUrl() {
                            return CallbackHelper.getUrl(this);
                        }

                        // This screen closes when the request finishes, whatever the outcome.
                        @Override
                        public void onFinish(boolean success) {
                            finish();
                        }
                    });
        } else {
            // With no request to send, the splash flow is released and the screen closes at once.
            releaseReward(false);
            finish();
        }
    }

    /**
     * Exit path reached after the close-button interstitial; it schedules the next show, resumes
     * splash and closes.
     */
    private void closeDialog(boolean show) {
        releaseReward(false);
        finish();
    }

    /**
     * With forceClose false the next display is scheduled before the splash resumes; every caller
     * in this class passes false.
     */
    private void releaseReward(boolean forceClose) {
        if (!forceClose) {
            SplashAdController.getInstance().scheduleNextShow();
        }
        SplashAdController.getInstance().resumeSplash(activityRef.get());
    }

    @Override
    public int getLayoutId() {
        // Cold launch uses the v1 dialog layout, while other launches use the standard one.
        return SplashAdController.getInstance().isColdLaunch() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    private void showCloseButton() {
        closeView.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the ticker first so no automatic claim fires, then loads a full-screen interstitial
     * whose result closes the screen through onCloseAd.
     */
    private void onCloseButtonClicked() {
        handler.removeCallbacksAndMessages(null);
        AdRequest request = new AdRequest(activityRef.get())
                .setAdCode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        AppContext.getAdManager().loadFullInteraction(request, closed -> onCloseAd(closed));
    }

    /**
     * Sends one statistics event with the amount, the first-launch flag and the given type label.
     */
    private void sendStatistics(int amount, String type) {
        QfqStatistics.create(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), amount)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), firstLaunch)
                .params(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), type).send();
    }

    /**
     * Called from the interstitial callback; the flag is passed on to closeDialog.
     */
    public void onCloseAd(boolean closed) {
        closeDialog(closed);
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Disable back
    }

    /**
     * The back key is also consumed at key-down, so the screen can only be left by claiming or
     * through the close button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getStatusBarColor() {
        // Passes 0 to BaseActivity as the status bar color.
        return 0;
    }

}
