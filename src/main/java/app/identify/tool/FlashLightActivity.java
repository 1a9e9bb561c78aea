/*
 * Torch screen with two controls: an on/off switch and an SOS toggle that blinks the torch. The
 * switch drives TorchController directly, calling turnOn for on and refreshTorch for off. SOS runs
 * a java.util.Timer that, every 500 ms on the UI thread, flips the torch and the icon. Shared
 * state is the controller, the timer pair, sosRunning, and flashOn, which tracks only the blink
 * phase. Any switch change stops SOS first, so the two controls never drive the torch at once.
 * onDestroy turns the torch off and cancels the timer. Static accessors give the anonymous
 * listener and timer task access to the private fields.
 */
package app.identify.tool;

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

import annotation.NullableMarker;
import app.core.common.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.util2.TorchController;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 手电筒
 */
public class FlashLightActivity extends BaseActivity {

    private ImageView backButton;
    private ConstraintLayout rootLayout;
    /**
     * Used once in bindViews to push the back button below the status bar, because this screen
     * turns off the base status-bar padding.
     */
    private ConstraintSet layoutSet;

    private ImageView flashIcon;
    private CheckBox flashSwitch;
    private TextView sosText;

    private TorchController flashController;

    /**
     * Both the timer and the task are created anew on each SOS start and nulled on stop; they are
     * non-null only while blinking.
     */
    private Timer blinkTimer;
    private TimerTask blinkTask;

    private boolean sosRunning = false;
    /**
     * Set only by blink ticks; the switch path never updates it, and stopping SOS does not reset
     * it.
     */
    private boolean flashOn = false;


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_flash_light;
    }

    @Override
    public int getStatusBarColor() {
        // Returns 0 and, together with the disabled padding below, leaves the top inset to the
        // margin that bindViews adds.
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        bindClicks();
        init();
    }

    private void init() {
        flashController = new TorchController();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        flashSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stopping first also turns the torch off and resets the icon; the branch below
                // then sets the state the switch asks for.
                turnOffFromSwitch(FlashLightActivity.this);
                // The torch is driven only when a controller exists and reports a flash; the icon
                // follows the switch either way.
                if (getFlashController(FlashLightActivity.this) != null
                        && getFlashController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                    if (isChecked) {
                        getFlashController(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                    } else {
                        getFlashController(FlashLightActivity.this).refreshTorch();
                    }
                }
                getFlashIcon(FlashLightActivity.this).setImageResource(isChecked ? R.drawable.pub_identify_4_flash_light_turn_on
                        : R.drawable.pub_identify_4_flash_light_turn_off);
            }
        });
        QfqFunctionUtil.setClickEvent(sosText, this::toggleSos);
    }

    private void closePage() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        rootLayout = findViewById(R.id.cl_parent);
        flashIcon = findViewById(R.id.iv_flash);
        flashSwitch = findViewById(R.id.cb_switch_status);
        sosText = findViewById(R.id.tv_sos);
        layoutSet = new ConstraintSet();
        // The current constraints are cloned, only the back button's top margin is changed, and
        // the set is applied back. Example: with a 72 px status bar and 15 dp at density 3 (45
        // px), the margin becomes 117 px.
        layoutSet.clone(rootLayout);
        int statusHeight = BarUtils.getStatusBarHeight();
        layoutSet.setMargin(backButton.getId(), ConstraintSet.TOP, statusHeight + SizeUtils.dp2px(15));
        layoutSet.applyTo(rootLayout);
    }

    private void toggleSos() {
        if (sosRunning) {
            turnOffFlash();
        } else {
            // The flag is set before the timer starts, so a second tap takes the stop branch.
            sosRunning = true;
            startBlink();
        }
    }

    private void startBlink() {
        blinkTimer = new Timer();
        blinkTask = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread, so torch and view
                // work is posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    if (getFlashController(FlashLightActivity.this) != null
                            && getFlashController(FlashLightActivity.this).hasFlash(FlashLightActivity.this)) {
                        // Each tick inverts the phase: if the phase is on, the torch goes off,
                        // otherwise it goes on. At 500 ms intervals the torch is on for 500 ms and
                        // off for 500 ms, so one full blink lasts 1 s. Because flashOn is not
                        // reset on stop, a later SOS run starts from the phase it last ended in.
                        if (isFlashOn(FlashLightActivity.this)) {
                            getFlashController(FlashLightActivity.this).refreshTorch();
                        } else {
                            getFlashController(FlashLightActivity.this).turnOn(FlashLightActivity.this);
                        }
                    }
                    setFlashOn(FlashLightActivity.this, !isFlashOn(FlashLightActivity.this));
                    getFlashIcon(FlashLightActivity.this).setImageResource(isFlashOn(FlashLightActivity.this)
                            ? R.drawable.pub_identify_4_flash_light_turn_on
                            : R.drawable.pub_identify_4_flash_light_turn_off);
                });
            }
        };
        // The first tick runs after a 500 ms delay, then one every 500 ms at a fixed rate.
        blinkTimer.scheduleAtFixedRate(blinkTask, 500, 500);
    }

    private void turnOffFlash() {
        // The timer is cancelled before the torch is switched off, so no further ticks are
        // scheduled after this point.
        stopBlink();
        sosRunning = false;
        if (flashController != null) {
            flashController.refreshTorch();
        }
        flashIcon.setImageResource(R.drawable.pub_identify_4_flash_light_turn_off);
    }

    private void stopBlink() {
        if (blinkTimer != null) {
            // Timer.cancel discards the tasks still scheduled and lets the timer's thread end; the
            // timer cannot be reused, hence the null.
            blinkTimer.cancel();
            blinkTimer = null;
        }
        if (blinkTask != null) {
            blinkTask.cancel();
            blinkTask = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the torch and the timer so neither outlives the screen.
        if (flashController != null) {
            flashController.refreshTorch();
        }
        stopBlink();
    }

    public static TorchController getFlashController(FlashLightActivity activity) {
        return activity.flashController;
    }

    public static ImageView getFlashIcon(FlashLightActivity activity) {
        return activity.flashIcon;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setFlashOn(FlashLightActivity activity, boolean flashOn) {
        activity.flashOn = flashOn;
        return flashOn;
    }

    public static boolean isFlashOn(FlashLightActivity activity) {
        return activity.flashOn;
    }

    /**
     * Gives the switch listener access to the private turnOffFlash.
     */
    public static void turnOffFromSwitch(FlashLightActivity activity) {
        activity.turnOffFlash();
    }

}
