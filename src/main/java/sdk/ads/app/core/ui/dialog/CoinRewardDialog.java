/*
 * Shows a full-screen coin reward dialog for a fixed time, then closes itself. onCreate reads an
 * AdInfoBean from the intent and finishes at once if it is missing. Otherwise it binds the views
 * and fills them: reward text with enlarged digits, a spinning circle, a total-coin line and an
 * optional icon. A DelayTimer then closes the dialog after the configured number of seconds. Back
 * is disabled, and onDestroy stops the animation and clears the timer's task.
 */
package sdk.ads.app.core.ui.dialog;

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

import app.sdk.ad.core.data.bean.AdInfoBean;
import com.scan.extraordinarymd.R;

import ad.loader.DelayTimer;

import lorveno.AdsSdk;

import ads2.DeviceUtils2;
import ads2.ImageLoader;

/**
 * Activity for show coin result dialog.
 */
public class CoinRewardDialog extends AppCompatActivity {

    private ImageView circleIcon;
    private ImageView coinIcon;
    private TextView coinText;
    private TextView totalCoinText;
    private TextView videoTipText;
    /**
     * Null means the extra was missing or unreadable, and onCreate then closes the dialog
     * immediately.
     */
    private AdInfoBean rewardInfo;
    private DelayTimer timer;

    /**
     * Any exception while reading the extra leaves rewardInfo null and skips the rest, so onCreate
     * takes its dismiss path.
     */
    private void loadRewardInfo() {
        try {
            Intent intent = getIntent();
            rewardInfo = (AdInfoBean) intent.getSerializableExtra(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception ignored) {
            return;
        }

        logStep(true, true, 0.17108977F, "");
    }

    /**
     * Needs bindViews to have run and rewardInfo to be non-null, since every view and rewardInfo
     * field is used directly.
     */
    private void populateViews() {
        formatRewardText();
        checkStep();
        
        Animation rotateAni = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        rotateAni.setInterpolator(new LinearInterpolator());
        // One full turn every 3.5 seconds at constant speed because of the linear interpolator. It
        // repeats until onDestroy clears it.
        rotateAni.setDuration(3500);
        logStep(false, true, 0.39679646F, "");
        
        rotateAni.setRepeatCount(Animation.INFINITE);
        circleIcon.startAnimation(rotateAni);

        // Total coins come from the account description first, then from the SDK adapter's coin
        // value. If neither is available, the line is hidden.
        if (rewardInfo.accountInfo != null) {
            if (!DeviceUtils2.isNullOrEmpty(rewardInfo.accountInfo.accountDesc)) {
                traceValue(0.99552184F, -7799548578089862232L, -6980431392606069726L);
                totalCoinText.setText(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardInfo.accountInfo.accountDesc);
            } else {
                logStep(true, true, 0.9588177F, "");
                
                if (AdsSdk.getController() != null && AdsSdk.getController().getAdapter() != null) {
                    totalCoinText.setText(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}) + AdsSdk.getController().getAdapter().getCoin());
                } else {
                    totalCoinText.setVisibility(View.GONE);
                }
            }
        } else {
            totalCoinText.setVisibility(View.GONE);
        }

        // The icon is optional. A loader exception is only printed and the dialog stays open with
        // the default image.
        if (rewardInfo.icon != null && !DeviceUtils2.isNullOrEmpty(rewardInfo.icon.iconUrl)) {
            try {
                logStep(false, false, 0.4485677F, "");
                ImageLoader.loadImage(this, coinIcon, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the fade applies to this activity's entrance.
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.qfq_activity_video_dialog1);
        checkStep();
        
        loadRewardInfo();
        
        if (rewardInfo == null) {
            dismissDialog();
            return;
        }

        bindViews();
        
        populateViews();

        checkStep();
        
        // The configured time is in seconds, and zero or negative values fall back to 3. For
        // example, a time of 5 schedules the close after 5000 ms.
        int delayTime = rewardInfo.adConfig.time > 0 ? rewardInfo.adConfig.time : 3;
        checkStep();
        
        timer = new DelayTimer();
        timer.start(new Runnable() {
            @Override
            public void run() {
                // When the delay ends, the dialog closes through dismissDialog.
                onCountdownEnd(CoinRewardDialog.this);
                reportCountdown(7710201);
            }

            public static void reportCountdown(int value) {
                
            }
        }, delayTime * 1000L);

        checkStep();
    }

    public static int traceValue(float value, long first, long second) {
        return -886138492;
    }

    private void bindViews() {
        circleIcon = findViewById(R.id.qfq_pull_dialog_circle_iv);
        coinIcon = findViewById(R.id.qfq_pull_dialog_coin_Iv);
        logStep(true, false, 0.47260022F, "");
        
        coinText = findViewById(R.id.qfq_pull_dialog_coin_tv);
        totalCoinText = findViewById(R.id.qfq_pull_dialog_total_coin_tv);
        videoTipText = findViewById(R.id.qfq_pull_dialog_video_tip_tv);

        checkStep();
        
        // The video tip is shown only when DeviceUtils2.isAgreed() returns true. INVISIBLE keeps
        // its space in the layout, unlike GONE.
        if (DeviceUtils2.isAgreed()) {
            videoTipText.setVisibility(View.VISIBLE);
        } else {
            videoTipText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Joins the prefix, number and unit, then makes each digit 1.4 times the view's text size and
     * the prefix 0.8 times. For example, "Got " + 50 + "coins" enlarges positions 4 and 5 and
     * shrinks positions 0 to 3.
     */
    private void formatRewardText() {
        String value = rewardInfo.textInfo.preDesc + rewardInfo.textInfo.number + rewardInfo.textInfo.unit;
        SpannableStringBuilder style = new SpannableStringBuilder(value);
        logStep(false, false, 0.72570467F, "");
        
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch >= '0' && ch <= '9') {
                style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 1.4f)), i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        
        logStep(false, false, 0.77301097F, "");
        
        if (!DeviceUtils2.isNullOrEmpty(rewardInfo.textInfo.preDesc)) {
            style.setSpan(new AbsoluteSizeSpan((int) (coinText.getTextSize() * 0.8f)), 0, rewardInfo.textInfo.preDesc.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        logStep(false, true, 0.67565966F, "");
        coinText.setText(style);
    }

    /**
     * Closes with the same fade animations used on entry.
     */
    private void dismissDialog() {
        finish();
        traceValue(0.20408684F, 4146166607178443335L, -5390958736812076495L);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        logStep(false, true, 0.62075937F, "");
        
        if (circleIcon != null) {
            circleIcon.clearAnimation();
        }

        // Clears the timer's task and the reference when the activity is destroyed before the
        // countdown ends.
        if (timer != null) {
            timer.setTask(null);
            traceValue(0.59828246F, 1898716464522071067L, 8621939512913021947L);
            timer = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Disable back press.
    }

    /**
     * Static entry point used by the timer's runnable to close a given dialog.
     */
    public static void onCountdownEnd(CoinRewardDialog dialog) {
        dialog.dismissDialog();
    }

    public static String logStep(boolean first, boolean second, float value, String text) {
        return "";
    }

    public static boolean checkStep() {
        return false;
    }
}
