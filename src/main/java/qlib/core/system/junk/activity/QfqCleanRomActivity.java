/*
 * Shows the cleaning screen for the junk paths chosen earlier, then plays a video ad and hands
 * over to the success screen. init starts two looping rotations, posts a delayed check, reads the
 * selection and reward settings from the intent, and passes the paths to
 * DeviceManager.requestAdList with this activity as the callback. The startCountdown callback
 * animates the displayed size from the full total down to zero. When it ends without being
 * cancelled, it clears resultReady and calls onDelayElapsed, which opens the video. The video
 * result decides the coins passed to the success screen, and then this activity finishes.
 */
package qlib.core.system.junk.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import qlib.core.system.QfqSuccessActivity;
import com.scan.extraordinarymd.R;

import task.AdListCallback;

import app.device.DeviceManager;

import util.MemoryFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqCleanRomActivity extends AppCompatActivity implements AdListCallback {
    /**
     * Delay for the check posted in init. That check reaches showVideoAd only if resultReady has
     * already been cleared when it runs.
     */
    private static final int CLEAN_DELAY_MS = 3000;

    private Animation spinAnimation;
    private ImageView spinView;
    private Animation shakeAnimation;
    private ImageView broomView;
    private TextView statusView;
    private TextView valueView;
    private TextView valueUnitView;

    private String feedCode;
    private int videoType;
    private String videoCode;
    /**
     * Size in bytes read from TOTAL_JUNK_FILE_SIZE, or 0 when the extra is absent. The countdown
     * scales its display down from this value.
     */
    private long totalJunkSize;
    /**
     * Coins offered for watching the video. 0, the default, selects the plain video without the
     * reward dialog and sends no award on finish.
     */
    private int rewardCoin;

    /**
     * Bound to the thread that creates the activity, so the delayed check runs there. onDestroy
     * clears it.
     */
    private Handler handler = new Handler();

    // While true, the delayed callback does not start the video
    private boolean resultReady = true;
    /**
     * Kept so that stopAnimations can cancel it. Cancelling runs the cancel listener, which stops
     * the end handler from opening the video after destroy.
     */
    private ValueAnimator countdownAnimator;
    private Random random = new Random();

    /**
     * Sets resultReady and resets the display to the full total. With the flag set, a pending
     * delayed check returns without showing the video.
     */
    @Override
    public void onAdLoaded() {
        resultReady = true;

        updateSizeText(totalJunkSize);
    }

    @Override
    public void startCountdown() {
        int minMilliseconds = 6000;
        // nextInt(4000) yields 0 to 3999, so the duration is 6000 to 9999 ms. For example, a draw
        // of 2500 gives 8500 ms.
        long millis = minMilliseconds + random.nextInt(4000);
        countdownAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        countdownAnimator.setDuration(millis);
        countdownAnimator.addUpdateListener(animation -> updateCountdown(animation));
        countdownAnimator.addListener(new AnimatorListenerAdapter() {
            // An end callback still follows a cancel, so this flag is what keeps a cancelled
            // countdown from starting the video.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                // Cleared before the call so that onDelayElapsed passes its guard.
                resultReady = false;
                onDelayElapsed();
            }
        });
        countdownAnimator.start();
    }

    private void updateCountdown(ValueAnimator animator) {
        float ratio = (float) animator.getAnimatedValue();

        // The product is computed in float before the cast. For example, 400,000,000 bytes at
        // ratio 0.25 shows 100,000,000 bytes.
        long size = (long)(totalJunkSize * ratio);
        updateSizeText(size);
    }

    private void onDelayElapsed() {
        if (resultReady) {
            return;
        }
        showVideoAd();
    }

    private void onVideoFinished(boolean isFinished) {
        // A video reported as not finished yields 0 coins.
        finishWithCoins(isFinished ? rewardCoin : 0);
    }

    private void finishWithCoins(int coins) {
        // The award request is sent only when coins are earned. The success screen opens either
        // way, with the same feed code and colors.
        if (coins > 0) {
            postPowerSavingAward();
        }
        QfqSuccessActivity.launch(this, "垃圾清理", "清理完成",
                feedCode, coins, "#FFB600", "#F77E00");
        // Finished so the cleaning screen is not left beneath the success screen.
        finish();
    }

    private void postPowerSavingAward() {
        QfqNetworkLoader networkLoader = DeviceManager.getInstance().getNetworkLoader();
        // Without a network loader the award is skipped silently. The post passes no callback, so
        // its outcome is not handled here.
        if (networkLoader != null) {
            JSONObject params = new JSONObject();
            try {
                params.put("type", 4);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            networkLoader.postQfqDataWithPath(
                    "http://webapp.example/",
                    "api/power-saving/award", params, null);
        }
    }

    private void showVideoAd() {
        QfqAdLoader adLoader = DeviceManager.getInstance().getAdLoader();
        // Without an ad loader the flow goes straight to the success screen with 0 coins.
        if (adLoader != null) {
            QfqAdLoader.QfqVideoCallback callback = isFinished -> onVideoFinished(isFinished);

            String notice = "正在瘦身中...\n先看段有趣视频吧";
            Toast.makeText(this, notice, Toast.LENGTH_LONG).show();

            // A positive reward uses the dialog variant that shows the coin amount. Each branch
            // logs a different statistics event before loading.
            if (rewardCoin > 0) {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放蒙板展示")
                        .send();

                adLoader.loadVideoWithDialog(this,
                        videoType, videoCode, "+", rewardCoin, "金币", callback);
            } else {
                QfqStatistics.create("phoneclean")
                        .params("clean_event", "视频播放没有蒙板展示")
                        .send();

                adLoader.loadVideo(this, videoType, videoCode, callback);
            }
        } else {
            finishWithCoins(0);
        }
    }

    /**
     * Back is swallowed, so the screen can only be left through the video and success path.
     */
    @Override
    public void onBackPressed() {
        //do nothing
    }

    public void init() {
        broomView = (ImageView) findViewById(R.id.iv_broom);
        spinView = (ImageView) findViewById(R.id.iv_spin);
        statusView = (TextView) findViewById(R.id.tv_status);
        valueView = (TextView) findViewById(R.id.tv_value);
        valueUnitView = (TextView) findViewById(R.id.tv_value_unit);

        statusView.setText("正在清理");

        // Makes a full turn around the view's center every 500 ms, repeating without end.
        spinAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        spinAnimation.setDuration(500);
        spinAnimation.setFillAfter(true);
        spinAnimation.setRepeatMode(Animation.RESTART);
        spinAnimation.setInterpolator(new LinearInterpolator());
        spinAnimation.setRepeatCount(Animation.INFINITE);
        spinView.startAnimation(spinAnimation);

        // Swings between -15 and 15 degrees and back with REVERSE, giving a back-and-forth motion.
        shakeAnimation = new RotateAnimation(-15.f, 15,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shakeAnimation.setDuration(500);
        shakeAnimation.setFillAfter(true);
        shakeAnimation.setRepeatMode(Animation.REVERSE);
        shakeAnimation.setInterpolator(new LinearInterpolator());
        shakeAnimation.setRepeatCount(Animation.INFINITE);
        broomView.startAnimation(shakeAnimation);

        // Posted before the intent is read. The callback acts only once resultReady is false.
        handler.postDelayed(() -> onDelayElapsed(), CLEAN_DELAY_MS);

        ArrayList<String> selectedJunks = null;
        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            videoCode = intent.getStringExtra("VIDEO_CODE");
            // Defaults to the field's current value, which is 0 on a fresh activity.
            totalJunkSize = intent.getLongExtra("TOTAL_JUNK_FILE_SIZE", totalJunkSize);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);

            selectedJunks = intent.getStringArrayListExtra("SELECTED_JUNK_PATH");
        }

        // Called last so that feedCode, videoCode and the other fields are set before any callback
        // can use them.
        DeviceManager.getInstance().requestAdList(selectedJunks, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, with translucent status cleared, is needed for
        // setStatusBarColor to take effect.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#FFB600"));
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_clean_rom);

        // Runs after setContentView because init looks up views from that layout.
        init();
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed check so it cannot run after destroy.
        handler.removeCallbacksAndMessages(null);

        stopAnimations();

        super.onDestroy();
    }

    private void stopAnimations() {
        if (spinAnimation != null) {
            spinAnimation.cancel();
        }
        if (shakeAnimation != null) {
            shakeAnimation.cancel();
        }
        if (spinView != null) {
            spinView.clearAnimation();
        }
        if (broomView != null) {
            broomView.clearAnimation();
        }

        if (countdownAnimator != null) {
            countdownAnimator.cancel();
        }
    }

    private void updateSizeText(long bytes) {
        String sizeText = MemoryFormatter.format(bytes);

        // Expects MemoryFormatter output with the number and the unit separated by a space. Output
        // without a space leaves both views unchanged.
        String[] items = sizeText.split(" ");
        if (items.length > 1) {
            valueView.setText(items[0]);
            valueUnitView.setText(items[1]);
        }
    }
}
