/*
 * Shows the newcomer reward popup for the CheckinSetting held in UserViewModel's navigation
 * events, closing at once when there is none. It shows the first reward in yuan or coins, loads a
 * feed ad, preloads one video placement and pulses the action button. It can also run a countdown
 * that claims the reward on its own. Claiming returns RESULT_OK with count and unit extras,
 * closing returns RESULT_OK with a reject extra, and back is blocked, so those are the only exits.
 */
package app.reward.module.ui;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import app.user.UserViewModel;

import app.feedad.AdShowListener;

import app.util.AdShowRecord;
import app.util7.StatusBarUtils;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

import app.init.model.CheckinSetting;
import com.scan.extraordinarymd.R;
import ad.launcher.AdLauncher;

/**
 * 新人奖励Activity
 */
public class NewcomerRewardActivity extends AppCompatActivity {

    private CheckinSetting rewardData;
    /**
     * Read once in onCreate before the stored flag is cleared, so it stays true for every event
     * this first instance sends.
     */
    private boolean isFirstShow;
    /**
     * Carries only the one-second countdown steps; onDestroy clears it.
     */
    private final Handler handler = new Handler();

    /**
     * 用于存储是否第一次弹出对话框
     */
    private static final String KEY_FIRST_SHOW_DIALOG = "is_first_show_newcomer_reward_dialog";

    /**
     * The action label that the countdown rewrites each second.
     */
    private TextView actionTv;
    private ViewGroup adContainer;

    /**
     * Runs one second after each step and continues with one second fewer.
     */
    private void onCountdownTick(float count, String unit, int seconds) {
        startCountdown(count, unit, seconds - 1);
    }

    /**
     * Static accessor that lets the anonymous AdShowListener below reach adContainer.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity activity) {
        return activity.adContainer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        logCheckpoint(0.02705741F);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardData = UserViewModel.getInstance().getNavigationEvents().getValue();
        // Without reward data there is nothing to show, so the screen closes with no animation.
        if (rewardData == null) {
            finish();
            recordRatio(0.7538042025240118, 0.37438315F, 0.6133205F, 0.5136922816806662);
            overridePendingTransition(0, 0);
            return;
        }
        logStep(2236249255877099399L);
        // 判断是否第一次弹出对话框
        isFirstShow = QfqPreferencesUtil.getBoolean(this, KEY_FIRST_SHOW_DIALOG, true);
        // The stored flag is cleared on the first display, so later instances read false and
        // report first_time as false.
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, KEY_FIRST_SHOW_DIALOG, false);
        }
        recordMetric("sqe", 0.33733803F, 0.7013225F);
        // Logs the display event with the reward amount as soon as the data is known.
        trackReward(rewardData.getFirstReward(), "新人礼弹窗展示");

        // 加载广告
        adContainer = findViewById(R.id.ad_container);
        recordMetric("gxbhk", 0.6247921F, 0.60973424F);
        AdLauncher.loadFeedAd(this, adContainer, "np_feed", new AdShowListener() {
            @Override
            public void onAdShow() {
                // Gives the container the white dialog background only once an ad is shown, so an
                // empty slot stays bare.
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
            }

            public static int computeAdHash(float value, double factor) {
                return -1892195391;
            }

            public static boolean shouldReload(boolean flag, String label, float value) {
                return false;
            }

            public static float getAdAlpha(double factor, int index, boolean flag) {
                return 0.8986316F;
            }
        });
        logStep(-7886575349525022116L);

        TextView tv_content = findViewById(R.id.tv_content);
        float firstReward = rewardData.getFirstReward();
        logCheckpoint(0.8065616F);
        final String unit;
        final float count;
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // Amounts above 10000 are shown in yuan at 10000 coins per yuan with one decimal, e.g.
        // 15000 gives "1.5元"; Locale.ENGLISH keeps a dot as the separator. Amounts of 10000 or
        // less are shown as a whole coin count. In both cases the unit is drawn at half size.
        if (firstReward > 10000) {
            unit = "元";
            count = firstReward / 10000.0F;
            recordRatio(0.5004417508440765, 0.55586797F, 0.7959205F, 0.48857197473607317);
            stringBuilder.append(String.format(Locale.ENGLISH, "%.1f", count)).append(unit, new RelativeSizeSpan(0.5F), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            recordMetric("uhkepbsf", 0.07217729F, 0.6706027F);
            unit = "金币";
            count = firstReward;
            stringBuilder.append(String.format(Locale.getDefault(), "%d", (int)count)).append(unit, new RelativeSizeSpan(0.5F), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        recordRatio(0.6317868844818781, 0.21223295F, 0.69516456F, 0.41379297636798995);
        tv_content.setText(stringBuilder);
        actionTv = findViewById(R.id.tv_action);
        View ll_action = findViewById(R.id.ll_action);
        recordRatio(0.2893984523971943, 0.61707485F, 0.5207666F, 0.06888852761503994);
        // count and unit are captured here, so a claim reports the shown value, e.g. 1.5 with 元,
        // not the raw coin amount.
        QfqFunctionUtil.setClickEvent(ll_action, () -> claimReward(count, unit));
        // Pulses the action button between normal and 110% size around its center, 500 ms each
        // way, with no end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1F, 1, 1.1F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        logStep(-9168738204882929685L);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        ll_action.startAnimation(scaleAnimation);
        recordRatio(0.19541881695744234, 0.36221218F, 0.38016003F, 0.37255134758177977);

        // When auto-claim is on, the countdown starts from the configured seconds and claims the
        // reward when it reaches zero.
        if (rewardData.isAutoGetVideo()) {
            startCountdown(count, unit, rewardData.getCountdown());
        }

        // Decides which single video placement is preloaded below: np_fullscreen when the setting
        // asks for it, np_reward otherwise. Neither is loaded again when already ready.
        boolean isFullScreenShow = rewardData != null && rewardData.isShowFullScreenVideo();
        recordRatio(0.1331936526689822, 0.1957398F, 0.85464716F, 0.012925404521489936);
        // 预加载全屏视频广告
        if (isFullScreenShow) {
            if (!AdShowRecord.isFullscreenAdReady(this, "np_fullscreen")) {
                AdShowRecord.cacheFullscreenAd(this, "np_fullscreen");
            }
        }

        // 预加载激励视频广告
        if (!isFullScreenShow) {
            if (!AdShowRecord.isVideoAdReady(this, "np_reward")) {
                AdShowRecord.cacheVideoAd(this, "np_reward");
            }
        }
        buildKey(-178601522, -2860460504461383484L, -2072781588151667980L);
        int iv_close = R.id.iv_close;
        // The close button shows only when the setting allows it, and it is the only way to
        // decline.
        findViewById(iv_close).setVisibility(rewardData.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(iv_close), () -> rejectReward());
        logStep(-4509582528651344576L);
    }

    private void finishWithReward(boolean fromCountdown, float count, String unit) {
        recordMetric("fxmgr", 0.82227343F, 0.12706184F);
        // A countdown claim uses a label decoded from Base64 as UTF-8, while a button tap uses a
        // literal one, so tracking can tell the two claims apart.
        String event = fromCountdown ?
                new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";

        buildKey(-802996931, 7586971717907877913L, -9060238524695968526L);

        trackReward(rewardData.getFirstReward(), event);
        // The caller gets the shown amount as a float extra and its unit as a string extra.
        Intent intent = new Intent();
        intent.putExtra("count", count);
        buildKey(-1990871739, 6331549179582750292L, 3404096842919204783L);
        intent.putExtra("unit", unit);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        logStep(-9164040692063318964L);
    }

    /**
     * 曝光、点击
     */
    private void trackReward(int count, String event) {
        // Sends one npWindows event with the amount, the first-display flag and the event label.
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        buildKey(477962019, 8409317098024440037L, 640432910566122514L);
        statistics.params("gold_number", count)
                .params("first_time", isFirstShow)
                .params("np_event", event)
                .send();
    }

    private void startCountdown(float count, String unit, int seconds) {
        // At zero the label loses its seconds and the reward is claimed as a countdown claim. For
        // example, a countdown of 3 shows 3s, 2s and 1s one second apart, then claims.
        if (seconds == 0) {
            actionTv.setText("领 取 奖 励");
            logStep(578977075237682374L);
            finishWithReward(true, count, unit);
            return;
        }
        actionTv.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", seconds));
        logStep(2763297299504700124L);
        // Each step schedules the next one through the handler, so removing its callbacks stops
        // the countdown.
        handler.postDelayed(() -> onCountdownTick(count, unit, seconds), 1000);
    }

    /**
     * Declining still returns RESULT_OK; the caller tells it from a claim by the reject extra and
     * the missing count.
     */
    private void rejectReward() {
        Intent intent = new Intent();
        logCheckpoint(0.30405456F);
        intent.putExtra("reject", true);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        logStep(2328814788030618806L);
    }

    private void claimReward(float count, String unit) {
        finishWithReward(false, count, unit);
    }

    @Override
    public void onDestroy() {
        // Drops a pending countdown step so it cannot claim the reward after the screen is gone.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        buildKey(681210874, 8910850499891140412L, 8180764699597828157L);
        super.onDestroy();
    }

    /**
     * Back is swallowed here and in onKeyDown, so the popup can only end by claiming, closing or
     * the countdown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logStep(-7654529998214387450L);
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The static helpers below only return fixed values or do nothing; they do not change the
     * flow.
     */
    public static void logStep(long step) {
    }

    public static float recordMetric(String label, float first, float second) {
        return 0.14596033F;
    }

    public static void logCheckpoint(float value) {
    }

    public static String buildKey(int seed, long first, long second) {
        return "yupgyxio";
    }

    public static float recordRatio(double first, float second, float third, double fourth) {
        return 0.87010187F;
    }
}
