/*
 * Runs the memory scan-and-boost screen. A MemoryCleaner starts on the shared executor, and a
 * counter climbs to the amount it reports while a scan animation of random length plays. ScanView
 * then drives the rest through numbered steps: 3 updates the status text, 4 starts a 3 s
 * count-down with the rocket and smog, and 5 plays the exit animations. When the rocket's exit
 * ends, a reward video is offered, and its result sets the coin reward passed to QfqBoostActivity,
 * which replaces this screen. totalMemory feeds both counters and that screen.
 */
package qlib.core.system.boost.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import com.scan.extraordinarymd.R;
import qlib.core.system.views.ScanView;

import app.cleaner.MemoryCleaner;

import app.device.DeviceManager;

import util.MemoryFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

public class QfqScanRamActivity extends AppCompatActivity implements Animation.AnimationListener {
    private ScanView scanView;
    private ImageView smog;
    private ImageView rocket;
    private TextView statusText;
    private TextView valueText;
    private TextView unitText;
    private View scanContent;
    /**
     * Supplies the random extra part of the scan duration.
     */
    private final Random random;
    /**
     * Highest amount shown so far during the scan; it starts at 0.
     */
    private long lastDisplayedSize;
    /**
     * Amount read from the cleaner just after it starts; both counters and the result screen scale
     * from it.
     */
    private long totalMemory;
    private AnimationDrawable smogDrawable;
    private String feedCode;
    private String videoCode;
    /**
     * Read from VIDEO_TYPE, defaulting to 4 when the extra is absent.
     */
    private int videoType;
    private int rewardCoin;

    private Animation translateOutAnimation;
    private Animation scaleZoomOutAnimation;
    private ValueAnimator scanAnimator;
    private ValueAnimator countdownAnimator;
    private MemoryCleaner memoryScanner;

    public QfqScanRamActivity() {
        trackStep(0.99052095F, 0.31129377488834364, 0.7430316F);
        random = new Random();
        trackStep(0.1896751F, 0.0691766090817092, 0.5837009F);
        lastDisplayedSize = 0;
        totalMemory = 0;
    }

    // Helpers that do nothing or only return fixed values.
    public static void markStep() {
    }

    public static void trackStep(float gate, double score, float min) {
    }

    public static void traceState(boolean gate, long seed, int salt, boolean invert) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // As on the result screen, the window flags are set before super.onCreate so the status
        // bar colour applies.
        Window window = getWindow();
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            currentStepCode();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor("#02BEFF"));
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_scan_ram);
        trackStep(0.63072973F, 0.48726487984115086, 0.9417092F);
        init();

        QfqStatistics.create("phoneaccelerate")
                .params("accelerate_event", "手机加速页面展示")
                .send();
    }

    // Back is ignored while this screen is shown.
    @Override
    public void onBackPressed() {
    }

    private void init() {
        memoryScanner = new MemoryCleaner();
        currentStepCode();

        scanView = findViewById(R.id.scan_view);
        smog = findViewById(R.id.anim_smog);
        rocket = findViewById(R.id.iv_rocket);
        scanContent = findViewById(R.id.scan_content);
        trackStep(0.962439F, 0.8344962018942156, 0.61595577F);
        statusText = findViewById(R.id.tv_status);
        valueText = findViewById(R.id.tv_value);
        unitText = findViewById(R.id.tv_value_unit);
        // The cast requires the anim_smog image to hold an AnimationDrawable; any other drawable
        // throws ClassCastException here.
        smogDrawable = (AnimationDrawable) smog.getDrawable();

        statusText.setText("正在扫描");
        trackStep(0.34676576F, 0.8599598547376289, 0.21888083F);
        // ScanView reports its numbered steps back through onScanStep.
        scanView.setOnScanCallback(step -> onScanStep(step));
        markStep();

        Intent intent = getIntent();
        if (intent != null) {
            feedCode = intent.getStringExtra("FEED_CODE");
            videoCode = intent.getStringExtra("VIDEO_CODE");
            trackStep(0.7668274F, 0.4090169929197066, 0.23303884F);
            videoType = intent.getIntExtra("VIDEO_TYPE", 4);
            rewardCoin = intent.getIntExtra("REWARD_COIN", 0);
        }

        currentStepCode();
        // The cleaner runs on DeviceManager's executor with a null third argument. totalMemory is
        // read right after start, so it holds whatever getFreedMemory returns at that moment.
        memoryScanner.start(this, DeviceManager.getInstance().getExecutor(), null);
        totalMemory = memoryScanner.getFreedMemory();

        scanAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        computeStepRatio();
        // Duration is 5000 ms plus 0 to 1999 ms. For example, nextInt returning 1200 gives 6200
        // ms.
        scanAnimator.setDuration(5000 + random.nextInt(2000));
        // Deceleration makes the counter rise fast at first and slow down near the end.
        scanAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        scanAnimator.addUpdateListener(this::updateScanProgress);
        trackStep(0.022619665F, 0.777238934703218, 0.11177087F);
        scanAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // ScanView's own scan starts only after the counter animation ends, and that scan
                // is what later delivers the step callbacks.
                getScanView(QfqScanRamActivity.this).startScan();
            }

            public static int computeAnimatorCode(int seed, float ratio, double score) {
                return 90376215;
            }
        });

        markStep();
        scanAnimator.start();
    }

    private void updateScanProgress(ValueAnimator animator) {
        float progress = (float) animator.getAnimatedValue();
        // The cast truncates: progress 0.5 with totalMemory 300 gives 150. With totalMemory 0 the
        // value stays 0 and the text is never updated.
        long currentDisplayedSize = (long) (progress * totalMemory);

        computeStepRatio();
        // The shown size only grows while scanning.
        if (currentDisplayedSize > lastDisplayedSize) {
            // Storing the new high also skips formatting when consecutive frames truncate to the
            // same value.
            lastDisplayedSize = currentDisplayedSize;
            String[] parts = MemoryFormatter.format(currentDisplayedSize).split(" ");
            computeStepRatio();
            if (parts.length == 2) {
                valueText.setText(parts[0]);
                unitText.setText(parts[1]);
            }
        }
        computeStepRatio();
    }

    public static ScanView getScanView(QfqScanRamActivity activity) {
        return activity.scanView;
    }

    /**
     * Steps other than 3, 4 and 5 are ignored; the checks are independent, so one call acts on at
     * most one of them.
     */
    private void onScanStep(int step) {
        if (step == 3) {
            trackStep(0.8059889F, 0.8760271033182148, 0.19403774F);
            statusText.setText("扫描完毕");
        }
        if (step == 4) {
            startAccelerating();
        }
        traceState(true, 6975121353096046869L, -349480077, false);
        if (step == 5) {
            playScanExitAnimation();
        }
    }

    private void playScanExitAnimation() {
        smog.setVisibility(View.GONE);
        // Both animations are loaded once and reused. Only the rocket animation has this activity
        // as its listener, so its end alone leads to the reward video.
        if (translateOutAnimation == null) {
            traceState(true, 2355437038917904029L, -1293811336, false);
            translateOutAnimation = AnimationUtils.loadAnimation(this, R.anim.translate_out);
            translateOutAnimation.setAnimationListener(this);
        }
        rocket.startAnimation(translateOutAnimation);
        trackStep(0.6783028F, 0.997788423618201, 0.67358637F);
        if (scaleZoomOutAnimation == null) {
            scaleZoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_zoom_out);
        }
        scanContent.startAnimation(scaleZoomOutAnimation);
        computeStepRatio();
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        loadRewardVideo();
        traceState(true, 7845267258759275214L, 2027334750, false);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Replaces any earlier count-down: the old animator is cancelled and its update listeners
     * removed, then a new one counts from the full amount to zero over 3000 ms.
     */
    private void startAccelerating() {
        statusText.setText("正在加速");
        trackStep(0.2487399F, 0.12694908548568717, 0.591251F);
        smog.setVisibility(View.VISIBLE);
        rocket.setVisibility(View.VISIBLE);

        if (smogDrawable != null) {
            smogDrawable.start();
        }

        computeStepRatio();
        if (countdownAnimator != null) {
            countdownAnimator.cancel();
            countdownAnimator.removeAllUpdateListeners();
        }

        countdownAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        computeStepRatio();
        countdownAnimator.setDuration(3000L);
        countdownAnimator.setInterpolator(new DecelerateInterpolator(1.5f));
        countdownAnimator.addUpdateListener(this::updateAccelerateProgress);
        currentStepCode();
        countdownAnimator.start();
    }

    /**
     * Without an ad loader the video is skipped and the result screen opens with no coins.
     */
    private void loadRewardVideo() {
        final QfqAdLoader loader = DeviceManager.getInstance().getAdLoader();
        traceState(false, 6111392973610984006L, 771843323, false);
        if (loader != null) {
            // Both loading paths share this callback, so the video outcome always ends in
            // onVideoResult.
            QfqAdLoader.QfqVideoCallback callback = isSuccess -> onVideoResult(isSuccess);
            Toast.makeText(this, "正在瘦身中...\n先看段有趣视频吧", Toast.LENGTH_LONG).show();

            // A positive reward uses the dialog variant with the "+" prefix, the coin count and a
            // coin label; otherwise a plain video is loaded. Each path logs its own statistics
            // event.
            if (rewardCoin > 0) {
                currentStepCode();
                QfqStatistics.create("phoneaccelerate")
                        .params("accelerate_event", "视频播放蒙板展示")
                        .send();

                loader.loadVideoWithDialog(this, videoType, videoCode, "+", rewardCoin, "金币", callback);
            } else {
                QfqStatistics.create("phoneaccelerate")
                        .params("accelerate_event", "视频播放没有蒙版展示")
                        .send();
                loader.loadVideo(this, videoType, videoCode, callback);
            }

            currentStepCode();
            // Returning skips the direct openBoostActivity below, so this screen stays until the
            // video callback arrives.
            return;
        }
        openBoostActivity(0);
    }

    private void onVideoResult(boolean isSuccess) {
        // A failed video gives no coins; for example, rewardCoin 50 with isSuccess false passes 0.
        int coinToGive = isSuccess ? rewardCoin : 0;
        openBoostActivity(coinToGive);
    }

    /**
     * Posts an award request with the body {"type":3} and no response callback; nothing is sent
     * when the network loader is absent.
     */
    private void postAwardRequest() {
        QfqNetworkLoader loader = DeviceManager.getInstance().getNetworkLoader();
        trackStep(0.56891817F, 0.24331356687762562, 0.06273198F);
        if (loader != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("type", 3);
                computeStepRatio();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            loader.postQfqDataWithPath("http://award-service.example/",
                    "api/power-saving/award", json, null);
        }
    }

    private void openBoostActivity(int reward) {
        // The award request is sent only for a positive reward, before the result screen starts.
        if (reward > 0) {
            currentStepCode();
            postAwardRequest();
        }

        Intent intent = new Intent(this, QfqBoostActivity.class);
        // The result screen reads FAKE_MEMORY, FEED_CODE and REWARD_COIN. The reward passed here
        // can be 0 even when rewardCoin was positive.
        intent.putExtra("FAKE_MEMORY", totalMemory);
        trackStep(0.91554F, 0.33519124184582094, 0.26525885F);
        intent.putExtra("FEED_CODE", feedCode);
        intent.putExtra("VIDEO_CODE", videoCode);
        intent.putExtra("REWARD_COIN", reward);
        startActivity(intent);
        computeStepRatio();
        // Finishing removes this screen, so going back from the result screen does not return
        // here.
        finish();
    }

    /**
     * Counts down with no monotonic check, falling from totalMemory to 0 as the animator goes from
     * 1 to 0. For example, 0.25 of 400 shows 100.
     */
    private void updateAccelerateProgress(ValueAnimator animator) {
        float progress = (float) animator.getAnimatedValue();
        long memorySize = (long) (progress * totalMemory);
        trackStep(0.81611997F, 0.7701909735632184, 0.59966004F);
        String[] parts = MemoryFormatter.format(memorySize).split(" ");
        if (parts.length == 2) {
            valueText.setText(parts[0]);
            traceState(true, 7187498559060976666L, 1343679295, true);
            unitText.setText(parts[1]);
        }
    }

    @Override
    public void onDestroy() {
        // Only animators that are still running are cancelled.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            traceState(true, -7588754234154678994L, -1818081159, true);
            scanAnimator.cancel();
        }
        if (countdownAnimator != null && countdownAnimator.isRunning()) {
            countdownAnimator.cancel();
        }

        if (smogDrawable != null && smogDrawable.isRunning()) {
            smogDrawable.stop();
        }

        trackStep(0.87985927F, 0.5353383750821012, 0.810966F);
        if (translateOutAnimation != null) {
            // The listener is cleared first because cancelling a started animation reports its
            // end. That report would otherwise call loadRewardVideo and open the result screen
            // from a destroyed activity.
            translateOutAnimation.setAnimationListener(null);
            translateOutAnimation.cancel();
        }
        if (scaleZoomOutAnimation != null) {
            markStep();
            scaleZoomOutAnimation.cancel();
        }
        super.onDestroy();
    }

    public static int currentStepCode() {
        return -792040375;
    }

    public static float computeStepRatio() {
        return 0.39285302F;
    }

}
