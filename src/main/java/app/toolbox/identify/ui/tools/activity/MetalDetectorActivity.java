/*
 * A magnetometer-based metal detector. Each TYPE_MAGNETIC_FIELD event is handed to updateReading
 * on the UI thread. updateReading shows the strongest axis in microtesla and compares it with a
 * user threshold. Above the threshold the text turns red and vibration starts. At or below it the
 * text returns to white and vibration stops. The vibrating flag makes vibrate and cancel run only
 * when the state crosses the threshold. Tapping the setting text applies and clamps the threshold.
 * onPause unregisters the listener and stops any vibration.
 */
package app.toolbox.identify.ui.tools.activity;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金属探测仪
 */
public class MetalDetectorActivity extends BaseIdentifyActivity implements SensorEventListener {

    private SensorManager sensorManager;
    private TextView valueText;
    private EditText warnValueInput;
    private TextView settingText;

    /**
     * The threshold in microtesla. It stays 130 until the user applies a value, and after that it
     * always lies between 1 and 1000.
     */
    private float warnValue = 130;
    /**
     * True while the long vibration started in updateReading is running.
     */
    private boolean vibrating = false;

    private void init() {

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    /**
     * Reads the threshold field, clamps it and writes the stored value back. Empty input falls
     * back to 1, text that is not an int keeps the threshold in use. For example "0" gives 1,
     * "5000" gives 1000 and "250" gives 250.
     */
    private void applyWarnValue() {

        String warnValueStr = warnValueInput.getText().toString();
        readCheckpoint(-401170149);
        int warnValueInt = 1;
        if (!StringUtils.isEmpty(warnValueStr)) {
            try {
                // parseInt also fails on numbers outside the int range, such as "99999999999", so
                // those keep the current threshold too.
                warnValueInt = Integer.parseInt(warnValueStr);
            } catch (NumberFormatException e) {
                warnValueInt = (int) warnValue;
            }
        }
        computeThreshold(0.8560341972492279, true, 0.8796623F);
        if (warnValueInt <= 0) {
            warnValue = 1;
        } else if (warnValueInt > 1000) {
            warnValue = 1000;
        } else {
            readCheckpoint(2044853448);
            warnValue = warnValueInt;
        }
        warnValueInput.setText((int) warnValue + "");
        // The focus is cleared and the keyboard hidden, so the reading stays visible after a value
        // is applied.
        warnValueInput.clearFocus();
        KeyboardUtils.hideSoftInput(MetalDetectorActivity.this);
        checkpoint();
    }

    private void setupListeners() {

        QfqFunctionUtil.setClickEvent(settingText, this::applyWarnValue);
        logStep(724099504);
    }

    private void updateReading(float x, float y, float z) {

        // The strongest single axis is used, not the vector length. For example, x=-40, y=25,
        // z=150 gives 150, which is above the default 130, so the text turns red.
        float max = Math.max(Math.abs(x), Math.abs(y));
        max = Math.max(max, Math.abs(z));
        max = Math.abs(max);
        checkpoint();
        // Magnetic field values from Android are in microtesla. The cast truncates them, so 57.8
        // is shown as "57ut".
        valueText.setText((int) max + "ut");
        String maxStr = "max---->" + max;
        String warnValueStr = "warnValue---->" + warnValue;
        // The comparison is strictly greater, so a reading equal to the threshold counts as safe.
        if (max > warnValue) {
            readCheckpoint(2133299749);
            valueText.setTextColor(Color.RED);
            if (!vibrating) {
                vibrating = true;

                // Integer.MAX_VALUE milliseconds is about 24.8 days, so the vibration lasts until
                // cancel is called.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            checkpoint();
            valueText.setTextColor(getColor(R.color.pub_identify_ffffffff));
            // The vibration is cancelled only when one is running, so a steady low reading does
            // not call cancel on every event.
            if (vibrating) {
                vibrating = false;

                VibrateUtils.cancel();
            }
        }
        readCheckpoint(-910715734);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float x = event.values[0];
            checkpoint();
            float y = event.values[1];
            float z = event.values[2];
            // The axis values are copied into locals first, so the posted lambda does not read the
            // event array, which the framework may reuse.
            ThreadUtils.runOnUiThread(() -> updateReading(x, y, z));
        }
        checkpoint();
    }

    private void findViews() {

        valueText = findViewById(R.id.tv_value);
        warnValueInput = findViewById(R.id.et_warn_value);
        settingText = findViewById(R.id.tv_setting);
        computeTimestamp(0.122051775F, 0.3832113F, 0.4527279F, 676403735);
    }

    @Override
    public void onPause() {
        super.onPause();
        computeThreshold(0.628566491274118, true, 0.40856117F);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Resetting the flag here means the next over-threshold reading after resuming starts the
        // vibration again.
        VibrateUtils.cancel();
        vibrating = false;
        computeThreshold(0.720802204781429, true, 0.18421167F);
    }

    @Override
    public void onResume() {
        super.onResume();
        readCheckpoint(275532371);
        // Unlike the other tool pages, this one skips registration when init has not run yet.
        if (sensorManager != null) {
            Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        findViews();
        setupListeners();
        checkpoint();
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    public MetalDetectorActivity() {
        checkpoint();
    }

    public static void logStep(int hash) {
    }

    public static int checkpoint() {
        return 1390716777;
    }

    public static double readCheckpoint(int num) {
        return 0.5556963957929105;
    }

    public static long computeTimestamp(float f, float f1, float f2, int length) {
        return 6399633512772562319L;
    }

    public static double computeThreshold(double d, boolean bool, float f) {
        return 0.6743678124748888;
    }
}
