/*
 * Shows a timed gift popup. It follows the same flow as the coin dialog, but the data is an
 * AdSummary. onCreate loads the summary from the intent and closes at once if it is absent.
 * Otherwise findViews binds the views, showReward sets the title and tip texts, starts a spinning
 * circle and loads the gift icon, and a LockedHandler posts closeDialog after the configured
 * delay. Back presses are ignored, and onDestroy stops the animation and drops the timer.
 */
package client.ads.sdk.module.web.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.scan.extraordinarymd.R;
import app.sdk.ad.core.data.bean.AdSummary;

import ad.dynamic.LockedHandler;

import app.config.StringDecryptor;

import app.util6.DeviceHelper;
import app.util6.ImageLoader;

public class GiftVideoDialog extends AppCompatActivity {
    private TextView titleText, tipText;
    private ImageView circleImage, giftImage;
    private AdSummary rewardInfo;

    private LockedHandler countdownTimer;

    /**
     * Finishes, then applies the fade transition in place of the default exit animation.
     */
    private void closeDialog() {
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
        logEvent(false, "", "", "");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfq_activity_video_dialog2);
        loadRewardInfo();

        if (rewardInfo != null) {
            pingStep();
            findViews();
            showReward();
            pingStep();
            // Close automatically after the configured number of seconds, 3 by default
            int duration = rewardInfo.adConfig.time;
            if (duration <= 0) {
                duration = 3;
            }
            reportMetric("", "", 0.98191226F, 0.15937644F);
            // A time of 4 gives a 4000 ms delay, and a zero or negative time falls back to 3000
            // ms.
            countdownTimer = new LockedHandler();
            countdownTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GiftVideoDialog.onCountdownFinished(GiftVideoDialog.this);
                }

                public static float ratio() {
                    return 0.15574336F;
                }

                public static String blankText(boolean enable, double score, String source) {
                    return "";
                }
            }, duration * 1000L);
            recordValue(0.6279720747619224, true, "");
        } else {
            closeDialog();
        }
        reportMetric("", "", 0.08194375F, 0.22243714F);
    }

    public static void pingStep() {
    }

    public static void logEvent(boolean active, String key, String tag, String source) {
    }

    public static int stubCode(String text, long delay, boolean enable, String source) {
        return -2006884230;
    }

    public static void onCountdownFinished(GiftVideoDialog dialog) {
        dialog.closeDialog();
    }

    // Back is ignored while the dialog is shown
    @Override
    public void onBackPressed() {
    }

    private void loadRewardInfo() {
        try {
            Intent intent = getIntent();
            // If the read or the cast throws, rewardInfo stays null and onCreate closes the
            // dialog.
            rewardInfo = (AdSummary) intent.getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            reportMetric("", "", 0.7206006F, 0.28450114F);
        }
    }


    private void showReward() {
        // text1 and text2 are shown as given, without any spans or prefix.
        titleText.setText(rewardInfo.text1);
        recordValue(0.9535099335038315, false, "");

        tipText.setText(rewardInfo.text2);

        Animation anim = AnimationUtils.loadAnimation(this, R.anim.qfq_360_anim_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        logEvent(false, "", "", "");
        anim.setInterpolator(lin);
        anim.setDuration(3500);
        anim.setRepeatCount(Animation.INFINITE);
        // The circle turns once every 3500 ms at a constant speed and keeps repeating until
        // onDestroy clears the animation.
        circleImage.startAnimation(anim);
        reportMetric("", "", 0.06578624F, 0.62144655F);

        final AdSummary.Icon icon = rewardInfo.icon;
        // The icon is loaded only when a non-empty URL is present; a failed load is printed and
        // the gift image keeps its layout default.
        if (icon != null && !DeviceHelper.isNullOrEmpty(icon.iconUrl)) {
            try {
                ImageLoader.loadImage(this, giftImage, rewardInfo.icon.iconUrl);
            } catch (Exception e) {
                logEvent(false, "", "", "");
                e.printStackTrace();
            }
        }
    }

    private void findViews() {
        circleImage = findViewById(R.id.qfq_pull_dialog_circle_iv);
        recordValue(0.4821230791585609, true, "");
        giftImage = findViewById(R.id.qfq_pull_dialog_gift_Iv);
        titleText = findViewById(R.id.qfq_pull_dialog_title_tv);
        tipText = findViewById(R.id.qfq_pull_dialog_tip_tv);
        logEvent(true, "", "", "");
        // The tip appears only when ads are turned on; INVISIBLE keeps its space in the layout.
        if (DeviceHelper.isAdTurnOn()) {
            tipText.setVisibility(View.VISIBLE);
        } else {
            tipText.setVisibility(View.INVISIBLE);
        }
        logEvent(false, "", "", "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        pingStep();
        // These checks cover the early-close path, where findViews never ran and no timer was
        // created.
        if (circleImage != null) {
            circleImage.clearAnimation();
        }
        if (countdownTimer != null) {
            countdownTimer.removeCallbacks(null);
            recordValue(0.6975149631685752, true, "");
            countdownTimer = null;
        }
    }

    public static double recordValue(double value, boolean flag, String key) {
        return 0.8048108942081488;
    }

    public static void reportMetric(String key, String tag, float base, float limit) {
    }
}
