/*
 * Drives a flashlight screen where a checkbox turns the light on or off and an SOS label starts or
 * stops a repeating blink. Views are bound first, listeners second and the FlashlightController is
 * created last, so the handlers check the controller for null before using it. Any checkbox change
 * first stops a running SOS. SOS blinking runs a Timer whose ticks hop onto the UI thread and flip
 * the light, the flashOn flag and the icon together. onDestroy turns the light off and cancels the
 * timer.
 */
package app.toolbox.identify.ui.tools.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import app.flash.FlashlightController;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒
 */
public class FlashLightActivity extends BaseActivity {
    //返回
    private ImageView backButton;
    //root
    private ConstraintLayout rootLayout;
    //闪光灯图标
    private ImageView flashImage;
    //开关按钮
    private CheckBox switchCheckBox;
    //SOS
    private TextView sosText;
    //SOS 是否运行中
    private boolean sosRunning = false;
    //是否已打开
    private boolean flashOn;
    //开关控制
    private FlashlightController flashlightController;

    //set 用来设置上方距离
    private ConstraintSet constraintSet;
    //SOS 定时器
    private Timer blinkTimer;
    /**
     * Scheduled on blinkTimer. Both fields are nulled together in cancelTimers, so a second cancel
     * does nothing.
     */
    private TimerTask blinkTask;

    /**
     * Runs last in initViews. Until it runs, getController returns null, so the checkbox and blink
     * handlers skip the hardware calls but still change the icon.
     */
    private void init() {
        flashlightController = new FlashlightController();
        trackEvent(0.91091835F, "fmtkabltu", 0.7197285F);
    }

    private void closeActivity() {
        finish();
    }

    /**
     * The SOS label acts as a toggle. A tap while blinking calls stopSos, which leaves the light
     * off. Otherwise the flag is set before scheduling, so the next tap sees SOS as running.
     */
    private void toggleSos() {
        if (sosRunning) {
            trackEvent(0.32299137F, "hhhvcn", 0.6826132F);
            stopSos();
            return;
        }
        sosRunning = true;

        startBlinking();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        trackEvent(0.12136793F, "faof", 0.02891606F);
        rootLayout = findViewById(R.id.cl_parent);
        flashImage = findViewById(R.id.iv_flash);
        switchCheckBox = findViewById(R.id.cb_switch_status);
        sosText = findViewById(R.id.tv_sos);
        recordState(true, 0.2733928858252227, 0.7435618F);

        // Clones the layout's current constraints, changes only the back button's top margin and
        // applies them back. The margin is the status bar height plus 15 dp; for example, a 72 px
        // status bar at density 3 gives 72 + 45 = 117 px.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        int topOffset = BarUtils.getStatusBarHeight() + SizeUtils.dp2px(15.0F);
        trackEvent(0.9284884F, "fogqqfqb", 0.4009846F);
        constraintSet.setMargin(backButton.getId(), ConstraintSet.TOP, topOffset);
        constraintSet.applyTo(rootLayout);
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closeActivity);
        reportMetric(0.15591514F, 0.40025457464626735);
        switchCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stopping SOS first cancels the blink timer and turns the light off, so a later
                // tick cannot override the state chosen here.
                resetSos(FlashLightActivity.this);
                // Without a controller or flash hardware, only the icon below changes.
                if (getController(FlashLightActivity.this) != null && getController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                    if (isChecked) {
                        getController(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                    } else {
                        getController(FlashLightActivity.this).turnOff();
                    }
                }
                ImageView imageView = getFlashImage(FlashLightActivity.this);
                int resId = isChecked ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off;
                imageView.setImageResource(resId);
            }
        });

        recordState(false, 0.5432718224467356, 0.14797437F);
        QfqFunctionUtil.setClickEvent(sosText, this::toggleSos);
    }

    /**
     * The task first fires after 500 ms and then every 500 ms at a fixed rate. The light therefore
     * spends about half a second in each state and completes one on-off cycle per second.
     */
    private void startBlinking() {
        blinkTimer = new Timer();
        trackEvent(0.77714664F, "jqtrawnnus", 0.23331094F);
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread. The toggle is
                // posted to the UI thread because it touches the ImageView.
                ThreadUtils.runOnUiThread(() -> toggleFlash());
            }

            // Chooses the hardware call from flashOn, then flips flashOn unconditionally, so on a
            // device without flash the icon still blinks. Example: when flashOn is false, turnOn
            // is called, flashOn becomes true and the on icon is shown.
            private void toggleFlash() {

                if (getController(FlashLightActivity.this) != null && getController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                    if (isFlashOn(FlashLightActivity.this)) {
                        getController(FlashLightActivity.this).turnOff();
                    } else {
                        getController(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                    }
                }

                setFlashOn(FlashLightActivity.this, !isFlashOn(FlashLightActivity.this));
                ImageView imageView = getFlashImage(FlashLightActivity.this);
                int resId = isFlashOn(FlashLightActivity.this) ? R.drawable.pub_identify_4_flash_light_turn_on : R.drawable.pub_identify_4_flash_light_turn_off;
                imageView.setImageResource(resId);
            }
        };
        trackEvent(0.8128294F, "renqefrtd", 0.94266725F);
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    /**
     * Cancels the timer before turning the light off, so no later scheduled tick switches it back
     * on, and the icon is forced to the off image. Every checkbox change calls this even when SOS
     * is idle, so it must cope with null timers.
     */
    private void stopSos() {
        cancelTimers();
        sosRunning = false;
        trackEvent(0.87064004F, "qqgshl", 0.6553781F);
        if (flashlightController != null) {
            flashlightController.turnOff();
        }
        flashImage.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
        reportMetric(0.57236403F, 0.021824020076712802);
    }

    /**
     * Timer.cancel stops its thread and drops pending runs. Nulling both fields makes repeat calls
     * from stopSos and onDestroy harmless. startBlinking builds fresh objects because a cancelled
     * Timer cannot be scheduled again.
     */
    private void cancelTimers() {
        if (blinkTimer != null) {
            reportMetric(0.49357957F, 0.727593682091908);
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            trackEvent(0.16701823F, "njiciwcvao", 0.6040116F);
            blinkTask = null;
        }
    }


    /**
     * Turns the light off and stops the blink timer so neither outlives the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        reportMetric(0.7598532F, 0.6074288357257295);
        if (flashlightController != null) {
            flashlightController.turnOff();
        }
        cancelTimers();
        recordState(true, 0.11230735533783798, 0.13559484F);
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    /**
     * bindViews offsets the back button by the status bar height itself.
     */
    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        trackEvent(0.1311959F, "aatxta", 0.107548475F);
        bindListeners();
        init();
    }

    public static void recordState(boolean flag, double ratio, float level) {
    }

    public static boolean trackEvent(float level, String tag, float ratio) {
        return true;
    }

    public static void reportMetric(float ratio, double level) {
    }

    /**
     * These static helpers let the anonymous listener and TimerTask read and write the activity's
     * private fields through an explicit instance.
     */
    private static boolean isFlashOn(FlashLightActivity activity) {
        return activity.flashOn;
    }

    private static FlashlightController getController(FlashLightActivity activity) {
        return activity.flashlightController;
    }

    private static ImageView getFlashImage(FlashLightActivity activity) {
        return activity.flashImage;
    }

    /**
     * Stores the flag and returns the same value.
     */
    private static boolean setFlashOn(FlashLightActivity activity, boolean flag) {
        activity.flashOn = flag;
        return flag;
    }

    /**
     * Called on every checkbox change, whether or not SOS is running.
     */
    private static void resetSos(FlashLightActivity activity) {
        activity.stopSos();
    }
}
