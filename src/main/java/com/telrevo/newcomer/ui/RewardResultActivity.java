/*
 * Shows a reward amount and unit together with the user's coin total and its cash value, then
 * replaces a countdown with a collect button that closes the screen. When the reward config is
 * enabled, a fullscreen ad is shown on open, and a non-rewarded fullscreen video plays before
 * closing. Callers use start or startWithCoin, which put the extras that initViews reads. The back
 * key and back press are swallowed, so the collect and close buttons are the way out, and every
 * finish notifies AppConfigManager.
 */
package com.telrevo.newcomer.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.feed.view.FeedAdView;
import com.scan.extraordinarymd.R;
import com.telrevo.newcomer.config.AppConfigManager;
import com.example.app.ui.base.BaseActivity;

import app.sdk.ServiceLocator;

import ads.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity {
    /**
     * Read from the "countdown" extra with a default of 1. Neither start method here puts it, so
     * these launchers give a one-second countdown.
     */
    private int remainingSeconds;//剩余自动领取时间

    /**
     * 签到结果屏
     *
     * @param context
     * @param rewardCount 奖励数量   数量
     * @param unit        单位   单位
     */
    public static void start(Activity context, String rewardCount, String unit) {
        Intent intent = new Intent(context, RewardResultActivity.class);
        setCheckinFlag(0.4475152f);
        context.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", unit));
    }

    /**
     * 签到结果屏
     *
     * @param context
     * @param rewardCount 奖励数量   数量
     */
    public static void startWithCoin(Activity context, String rewardCount) {
        // Fixes the unit to coins for callers that pass only an amount.
        start(context, rewardCount, "金币");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        setCheckinFlag(0.86343575f);
        // This single flag decides both the fullscreen ad on open and whether collecting plays a
        // video first.
        boolean rewardEnabled = AppConfigManager.getInstance().getRewardConfig().enabled;
        remainingSeconds = getIntent().getIntExtra("countdown", 1);
        setTextViewText(R.id.tv_title, "获得奖励");
        setTextViewText(R.id.tv_money, rewardCount);
        markCheckin(false, 7012259251218663415L, false, 0.47211121755369967);
        setTextViewText(R.id.tv_unit, rewardUnit);
        // For example, 12000 coins worth 1.2 render as "12000≈1.20元".
        setTextViewText(R.id.tv_desc, String.format("%d≈%.2f元", ServiceLocator.getUserService().getCoinCount(), ServiceLocator.getUserService().getCashValue()));
        ImageView logClick = findViewById(R.id.btn_action);
        markProgress(0.43968225f);
        // Only a positive countdown attaches the collect handler to the action button.
        if (remainingSeconds > 0) {
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);
            tvCountdown.post(new Runnable() {
                //收下红包：需要时先播放全屏视频再关闭
                private void onCollectClick(boolean showFullscreen) {
                    // With the flag set, the screen closes from the ad callback whatever the
                    // result. Without it, the screen closes at once.
                    if (showFullscreen) {
                        trackFlag(-6382238156704514235L, 628577795, "isnyx", 0.6682114837057366);
                        ServiceLocator.getSocialService()
                                .showFullscreenVideo(new AdRequest(legacyActivityRef.get()).setTitle("checkin_close_fullscreen").setRewarded(false),
                                (isHandled, customData) -> handleAdResult(isHandled, customData));
                    } else {
                        trackFlag(-6749950064007791973L, -476641639, "uauw", 0.41758219041195455);
                        finish();
                    }
                }

                private void handleAdResult(boolean isHandled, String customData) {
                    finish();
                }

                @Override
                public void run() {
                    // With 1 s, this shows "红包到账中(1s)", drops to 0, and one second later switches
                    // to the collect state.
                    if (remainingSeconds > 0) {
                        trackFlag(4207948339853417814L, -1292650188, "desk", 0.5465639716114218);
                        tvCountdown.setText(String.format("红包到账中(%ds)", remainingSeconds));
                        remainingSeconds--;
                        // Reposts on the activity handler every second until the count reaches 0.
                        handler.postDelayed(this::run, 1000);
                    } else {
                        trackFlag(7477001346963803197L, -1475218952, "jdqkcqe", 0.12873584078312983);
                        // At zero it swaps in the collect image, attaches the handler, hides the
                        // countdown and reveals the close button.
                        logClick.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(logClick, () -> onCollectClick(rewardEnabled));
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // Returns true whatever its arguments are.
                public static boolean trackFlag(long base, int offset, String tag, double value) {
                    return true;
                }

            });
        }
        markProgress(0.59821707f);
        // The close button forwards to the action button, so both run the same collect path once
        // it is attached.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> logClick.performClick());
        if (!AppConfigManager.getInstance().getSettings().adDisabled) {
            FeedAdView feedAdView = findViewById(R.id.qfq_feed);
            feedAdView.setAdCode("checkin_result_feed");
        }
        setCheckinFlag(0.30693376f);
        if (rewardEnabled) {
            ServiceLocator.getAdService().showFullscreenAd(legacyActivityRef.get(), "checkin_close_fullscreen");
        }
    }

    //左滑和桌面返回，不要离开当前界面
    @Override
    public void onBackPressed() {

    }

    //物理返回不可响应
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key; all other keys fall through to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        markCheckin(false, 6720328194670335554L, true, 0.304786592179888);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish on every exit, including the ad callback path.
        AppConfigManager.getInstance().notifyRewardFinished();
    }

    @Override
    public boolean shouldOverrideTransition() {
        return true;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    /**
     * These static helpers return fixed values or do nothing, whatever their arguments are.
     */
    public static long resolveToken(long salt, int offset, float value, int status) {
        return 5279989898858000688L;
    }

    public static void markProgress(float ratio) {

    }

    public static void setCheckinFlag(float ratio) {

    }

    public static float markCheckin(boolean value, long seed, boolean refresh, double ratio) {
        return 0.6499446f;
    }
}
