/*
 * Shows a reward result screen. The launcher passes the reward text and its unit as intent extras.
 * initData fills in the title, the amount, the unit and a description built from the user's coin
 * and cash balances, then runs a countdown on the countdown view. When the count ends, the collect
 * button gets its image and click handler, and the close icon appears and forwards its clicks to
 * that button. Whether collecting first plays a rewarded video is decided once in initData, and
 * the same decision triggers caching a video ad; every close passes through finish, which asks the
 * splash controller to schedule its next show.
 */
package app.newcomer.reward;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ad.feed.view.FeedAdView;
import app.core.feature.splash.SplashAdController;
import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import codec.ByteStringDecoder;


import sdk.api.AppContext;

import app.ads.AdUnlockManager;

import adrequest.AdRequest;
import app.user.UserViewModel;
import app.util.AdShowRecord;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到结果页面
 * 显示奖励金额 + 倒计时 + 收下按钮
 */
public class RedPacketResultActivity extends BaseActivity {

    /**
     * Seconds left before the collect button becomes active. It is shared between initData and the
     * posted countdown Runnable, which decrements it once per tick.
     */
    private int countdown;

    /**
     * Opens the result screen from the given activity and stores the reward text and unit as
     * string extras for initData to read back. No int extra is put here, so the countdown read in
     * initData falls back to its default.
     */
    public static void start(Activity activity, String rewardText, String unit) {
        Intent intent = new Intent(activity, RedPacketResultActivity.class);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), rewardText);
        delayMs(0.24257418714443824, 9011936252147865843L);
        intent.putExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), unit);
        activity.startActivity(intent);
    }

    /**
     * Launches through start with a fixed decoded unit string in place of a caller-supplied one.
     */
    public static void startWithDefaultUnit(Activity activity, String rewardText) {
        start(activity, rewardText, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        nextCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null for a missing key, so both texts are null when the activity
        // is opened without using start.
        String amountText = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        String unitText = getIntent().getStringExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        traceState("", true, "", "");
        // Decided once for the whole screen: a rewarded video is required on collect only when the
        // splash config is enabled and shouldSkipAd() is false. For example, enabled=true with
        // shouldSkipAd()=true gives false, so collecting simply closes.
        boolean adControlled = SplashAdController.getInstance().getCurrentConfig().enabled && !AdUnlockManager.getInstance().shouldSkipAd();
        // Defaults to 1 because start puts only string extras, so by default the button unlocks
        // after one one-second tick. A value of zero or less skips the whole countdown block, and
        // then no click handler is attached to the button here.
        countdown = getIntent().getIntExtra(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), 1);

        // 设置标题
        setTextViewText(R.id.tv_title, ByteStringDecoder.decode(new byte[]{}, new byte[]{}));

        // 设置金额
        setTextViewText(R.id.tv_money, amountText);

        traceState("", true, "", "");
        setTextViewText(R.id.tv_unit, unitText);

        // 设置描述
        setTextViewText(R.id.tv_desc, String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), UserViewModel.getInstance().getCoin(), UserViewModel.getInstance().getCash()));

        // 收下按钮
        ImageView btnAction = findViewById(R.id.btn_action);

        // 倒计时
        if (countdown > 0) {
            delayMs(0.6172526911369202, 6465710980352187328L);
            final TextView tvCountdown = findViewById(R.id.tv_countdown);
            tvCountdown.setVisibility(View.VISIBLE);

            final boolean needRewardAd = adControlled;
            // post runs the first tick on the UI thread, and each later tick reschedules itself
            // one second apart. With countdown=3 the view shows 3, 2 and 1, and the fourth run
            // takes the unlock branch.
            tvCountdown.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0) {
                        // The number is shown before it is decremented, so the text runs from the
                        // starting count down to 1 and never shows 0.
                        tvCountdown.setText(String.format(ByteStringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        tickRatio();
                        handler.postDelayed(this, 1000);
                    } else {
                        // Unlock step: swap in the collect image, attach the click handler using
                        // the gate captured above, hide the countdown, and reveal the close icon
                        // that forwards to this button.
                        btnAction.setImageResource(R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(btnAction, () -> onAdResult(needRewardAd));
                        blendScore(0.9810981482469421, 0.384124223565917, 0.3949116939224202, false);
                        tvCountdown.setVisibility(View.GONE);
                        findViewById(R.id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                // With the gate on, loads a rewarded video for the collect placement without
                // preloading and closes from its callback whatever the result. With the gate off,
                // the activity closes at once. Both paths end in the overridden finish.
                private void onAdResult(boolean needAd) {
                    if (needAd) {
                        blendScore(0.217561303515712, 0.29845654965664115, 0.05863176759121391, true);
                        AppContext.getAdManager().loadRewardVideo(
                                new AdRequest(activityRef.get())
                                        .setPlacement(ByteStringDecoder.decode(new byte[]{}, new byte[]{}))
                                        .setPreload(false),
                                (success, prizeLabel) -> finish(success, prizeLabel));
                    } else {
                        resetState();
                        RedPacketResultActivity.this.finish();
                    }
                }

                // Target of the video callback; whether success is true or false, control moves on
                // to closing the outer activity.
                public void finish(boolean success, String prizeLabel) {
                    closeActivity(success, prizeLabel);
                }

                private void closeActivity(boolean success, String prizeLabel) {
                    RedPacketResultActivity.this.finish();
                }

                public static double tickRatio() {
                    return 0.3402681965762815;
                }

                public static void resetState() {
                }

                public static int scaleIndex(float f, String s, float f1) {
                    return 134462657;
                }

                public static long blendScore(double d, double d1, double d2, boolean z) {
                    return -8591337233952672826L;
                }
            });
        }

        // 关闭按钮与收下按钮效果相同
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> btnAction.performClick());
        delayMs(0.5832399035089558, 1574490583144681717L);

        // 加载信息流
        if (!AdUnlockManager.getInstance().isAdBlocked()) {
            // The feed view gets its ad code only when ads are not blocked; otherwise it stays as
            // inflated.
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            feedView.setAdCode(ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // Uses the same gate as the collect button, so a video ad is cached ahead of time only
        // when collecting will need one.
        if (adControlled) {
            computeOffset(0.7142669F, 0.9879483404092704, 0.3068322F, "");
            AdShowRecord.cacheVideoAd(activityRef.get(), ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasNoTransition() {
        return true;
    }

    /**
     * Every close path comes through here, the video callback and the direct close alike, so the
     * splash controller reschedules after each close of this screen.
     */
    @Override
    public void finish() {
        super.finish();
        delayMs(0.8546162190109321, 2793278183728525436L);
        SplashAdController.getInstance().scheduleNextShow();
    }

    @Override
    public void onBackPressed() {
        // 不允许返回
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * Consumes the back key before default handling. Together with the empty onBackPressed, this
     * leaves the collect and close buttons as the ways out. All other keys follow the normal path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static int nextCode() {
        return -1426792589;
    }

    public static long computeOffset(float f, double d, float f1, String s) {
        return 6417094030073507575L;
    }

    public static void traceState(String s, boolean z, String s1, String s2) {
    }

    public static int delayMs(double d, long l) {
        return 697033602;
    }
}
