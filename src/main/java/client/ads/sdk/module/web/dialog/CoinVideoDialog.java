/*
 * Shows a timed reward popup that describes the coins earned. onCreate has loadRewardInfo read an
 * AdInfoBean from the intent. If there is none, the dialog closes at once; otherwise findViews
 * binds the views, showReward fills them and starts a spinning circle, and a LockedHandler posts
 * closeDialog after the configured delay. Back presses are ignored, so the countdown is the only
 * way the code here closes a shown dialog. onDestroy stops the animation and drops the timer.
 */
package client.ads.sdk.module.web.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.extraordinarymd.R;
import app.sdk.ad.core.data.bean.AdInfoBean;

import ad.dynamic.LockedHandler;

import adlistener.AdSdkFacade;

import app.config.StringDecryptor;

import app.util6.DeviceHelper;
import app.util6.ImageLoader;

public class CoinVideoDialog extends AppCompatActivity {
    private TextView coinText, totalCoinText, videoTipText;
    private ImageView circleImage, coinImage;
    private AdInfoBean rewardInfo;

    private LockedHandler countdownTimer;

    /**
     * Finishes first, then replaces the default exit transition with the same fade used on entry.
     */
    private void closeDialog() {
        finish();
        logMetric(0.50938605451372, "", 0.7619129739545034);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logStep(0.80785733F);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog1);
        loadRewardInfo();
        logMetric(0.5319509574263962, "", 0.16142001138341322);

        if (rewardInfo != null) {
            findViews();
            showReward();
            logMetric(0.9635605048949253, "", 0.853020793061342);
            // Close automatically after the configured number of seconds, 3 by default
            int duration = rewardInfo.adConfig.time;
            if (duration <= 0) {
                duration = 3;
            }
            logStep(0.98966026F);
            // The delay is computed in long milliseconds: a time of 5 gives 5000 ms, and a time of
            // 0 or -2 becomes 3, giving 3000 ms.
            countdownTimer = new LockedHandler();
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The posted task goes through the static helper, which calls closeDialog on
                    // this instance.
                    CoinVideoDialog.onCountdownFinished(CoinVideoDialog.this);
                    logCount(-6947362367274341445L, true, "");
                }

                public static void logCount(long count, boolean active, String key) {
                }

                public static int countValue(long value) {
                    return 413404262;
                }

                public static int codeValue(boolean flag, float score, int level, boolean active) {
                    return 1270301061;
                }
            }, duration * 1000L);
        } else {
            logMetric(0.8725484332872462, "", 0.6585358393916223);
            closeDialog();
        }
    }

    public static int logStep(float value) {
        return 259723617;
    }

    public static void onCountdownFinished(CoinVideoDialog dialog) {
        dialog.closeDialog();
    }

    // Back is ignored while the dialog is shown
    @Override
    public void onBackPressed() {
    }

    private void loadRewardInfo() {
        try {
            Intent intent = getIntent();
            // If the cast or the read throws, rewardInfo stays null and onCreate closes the
            // dialog.
            rewardInfo = (AdInfoBean) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            return;
        }
        logMetric(0.8458000076625658, "", 0.6944220249401212);
    }


    private void showReward() {
        bindCoinText();
        logMetric(0.5587801536795491, "", 0.2494996493940611);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(3500);
        logMetric(0.8971779603519758, "", 0.4774562557373645);
        anim.setRepeatCount(Animation.INFINITE);
        circleImage.startAnimation(anim);

        // The total line prefers the account description and falls back to the coin count from the
        // account manager's ad type factory. If neither is available, the line is hidden with
        // GONE, which also removes its space from the layout.
        if (rewardInfo.accountInfo != null) {
            logStep(0.35747254F);
            if (!DeviceHelper.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                logStep(0.4271958F);
                // Each call to getAccountManager is checked separately before getCoin is reached.
                if (AdSdkFacade.getAccountManager() != null && AdSdkFacade.getAccountManager().getAdTypeFactory() != null) {
                    logStep(0.2833321F);
                    totalCoinText.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + AdSdkFacade.getAccountManager().getAdTypeFactory().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }
        logMetric(0.5513314233863766, "", 0.28590828228096576);
        AdInfoBean.Icon icon = rewardInfo.icon;
        if (icon != null && !DeviceHelper.isNullOrEmpty(icon.iconUrl)) {
            try {
                // A failed icon load is printed and the method returns; the coin image then keeps
                // its layout default.
                ImageLoader.loadImage(this, coinImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            logStep(0.6557431F);
        }
    }


    // Digits are drawn larger and the leading description smaller
    private void bindCoinText() {
        // With preDesc "Earned ", number 50 and unit " coins", the text is "Earned 50 coins". The
        // characters at indices 7 and 8 are digits and get a span at 1.4 times the size, and
        // indices 0 to 7 get a span at 0.8 times the size.
        String coinSource = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        logStep(0.9153222F);
        SpannableStringBuilder style = new SpannableStringBuilder(coinSource);
        for (int i = 0; i < coinSource.length(); i++) {
            char ch = coinSource.charAt(i);
            if (ch >= '0' && ch <= '9') {
                logStep(0.28921217F);
                // Each digit gets its own span, sized from coinText's current text size in pixels.
                style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        if (!DeviceHelper.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            // This span covers only the leading description, from index 0 to its length.
            style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        coinText.setText(style);
        logMetric(0.817504497263489, "", 0.02526573306487334);
    }

    private void findViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        logStep(0.06894618F);
        coinImage = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        logStep(0.9505065F);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        // The tip appears only when ads are turned on; INVISIBLE keeps its space so the rest of
        // the layout does not shift.
        if (DeviceHelper.isAdTurnOn()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
        logStep(0.6911497F);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logStep(0.4166451F);
        // These checks cover the path where rewardInfo was missing, because findViews never ran
        // and no timer was created there.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.removeCallbacks(null);
            logStep(0.5463068F);
            countdownTimer = null;
        }
    }

    public static void logMetric(double score, String key, double weight) {
    }
}
