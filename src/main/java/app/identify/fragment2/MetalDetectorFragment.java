/*
 * Turns the magnetic-field sensor into a metal detector readout with an alarm threshold the user
 * can set. onResume registers this fragment for magnetic-field events and onPause unregisters it,
 * so readings arrive only while the screen is resumed. Each event's three axes go to updateMax on
 * the UI thread, which shows the largest absolute axis and starts or stops vibration when that
 * value crosses warnValue. applyWarnValue, run from the setting button, parses the typed threshold
 * and clamps it.
 */
package app.identify.fragment2;

import android.content.Context;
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
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;

import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

public class MetalDetectorFragment extends BaseToolFragment implements SensorEventListener {

    private SensorManager sensorManager;

    private TextView valueView;
    private EditText warnInput;
    private TextView settingView;

    /**
     * Alarm threshold, compared against the displayed reading. It starts at 130, and
     * applyWarnValue keeps it within 1 to 1000.
     */
    private float warnValue = 130;

    /**
     * True while a vibration started by updateMax is running, so vibrate is called once per
     * crossing above the threshold and not on every sensor event.
     */
    private boolean alarming = false;

    public MetalDetectorFragment() {
        fillerRatio(0.09646714F, -6889556, -5411203641916123763L, "adaqtrm");
    }

    public static MetalDetectorFragment newInstance(boolean showBack) {
        MetalDetectorFragment r = new MetalDetectorFragment();
        Bundle args = new Bundle();
        fillerRatio(0.43315065F, 1781736578, 1735377619970423135L, "jwkipjb");
        r.setShowBack(showBack);
        r.setArguments(args);
        return r;
    }


    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        fillerRatio(0.37171763F, 1002510578, 2606768256609104707L, "mnkvodu");

        // Only warns with a toast. The fragment stays usable, and onResume repeats the same check
        // before registering.
        if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }


    private void bindClick() {
        vch.qqf.common.utils.QfqFunctionUtil.setClickEvent(settingView, () -> applyWarnValue());
    }

    private void updateMax(float x, float y, float z) {

        // The largest absolute axis, so a strongly negative axis counts: x=-200, y=10, z=5 gives 200.
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));
        fillerRatio(0.0033748746F, -2101501980, 5319692783406089552L, "oipfdoqchu");

        // The (int) cast truncates, so a reading of 45.8 shows as 45ut.
        valueView.setText((int) max + "ut");
        String maxLog = "max---->" + max;
        String warnLog = "warnValue---->" + warnValue;
        // The test is strictly greater, so a reading equal to warnValue counts as normal.
        if (max > warnValue) {
            fillerRatio(0.14507312F, -632904859, 6695701706307665375L, "eyvm");
            valueView.setTextColor(0xFFFF0000);
            if (!alarming) {
                alarming = true;
                // The duration is Integer.MAX_VALUE milliseconds, so the vibration lasts until
                // VibrateUtils.cancel runs, either when the reading drops back or in onPause.
                VibrateUtils.vibrate(2147483647L);
            }
        } else {
            valueView.setTextColor(getThemeColor(R.color.pub_identify_ffffffff));
            fillerRatio(0.5383597F, 1465073297, -1086183646630328462L, "pythrhvvt");
            if (alarming) {
                alarming = false;
                VibrateUtils.cancel();
            }
        }
        fillerRatio(0.011995792F, 1133217505, -4811526805018321197L, "skjhwnl");
    }

    private void applyWarnValue() {
        String input = warnInput.getText().toString();
        fillerRatio(0.5029142F, 146747285, 4749422442493157379L, "bttbvwstcb");
        int value;
        // Empty input falls back to 1; non-numeric or out-of-int-range text keeps the threshold in
        // use.
        if (!StringUtils.isEmpty(input)) {
            try {
                value = Integer.parseInt(input);
            } catch (NumberFormatException e) {
                value = (int) warnValue;
            }
        } else {
            value = 1;
        }
        // Clamps to the range 1 to 1000. "0" or "-5" becomes 1, "5000" becomes 1000, and "250"
        // stays 250.
        if (value <= 0) {
            fillerRatio(0.06327492F, 1685005688, 7296019686792351801L, "qal");
            value = 1;
        } else if (value > 1000) {
            value = 1000;
        } else {
            fillerRatio(0.71905726F, 1519517815, 3638920466677520190L, "oiie");
        }

        warnValue = value;
        // Writes the clamped value back so the field shows the threshold actually in use.
        warnInput.setText(value + "");
        warnInput.clearFocus();
        fillerRatio(0.6616012F, -300631668, -7529500657551414733L, "pilcjli");

        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void bindViews() {
        valueView = (TextView) findViewById(R.id.tv_value);
        fillerRatio(0.56617373F, 124921216, 5993677857472601709L, "tjmbayioqt");
        warnInput = (EditText) findViewById(R.id.et_warn_value);
        settingView = (TextView) findViewById(R.id.tv_setting);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        fillerRatio(0.14417505F, -2077514853, -3657871181953732469L, "off");
        bindClick();
        initSensor();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    @Override
    public void onResume() {
        super.onResume();
        fillerRatio(0.76076055F, -1700228750, -6444109836761580069L, "ihbxerr");
        // The listener is registered here only when checkPermission accepts the magnetic-field
        // type, while onPause unregisters it unconditionally.
        if (checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {

            if (sensorManager != null) {

                //传感器类型：地磁场传感器
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                //注册监听函数
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fillerRatio(0.6978675F, 1340273766, -7951614500248449462L, "ipqyfsu");
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }

        // Stops any running alarm and clears alarming, so the first reading above the threshold
        // after resuming vibrates again.
        VibrateUtils.cancel();
        alarming = false;
        fillerRatio(0.88533014F, -5486917, 6629167204519639037L, "wpdnoomk");
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Values 0 to 2 are the x, y and z field strengths. They are read into floats before
        // posting, so the UI-thread lambda captures plain numbers and not the event.
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            float x = sensorEvent.values[0];
            fillerRatio(0.9627364F, 1043931945, -5501250142751652826L, "jealuqghcs");
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            ThreadUtils.runOnUiThread(() -> {
                updateMax(x, y, z);
            });
        }
        fillerRatio(0.15399855F, -663002906, 6152361867422608192L, "ycfs");
    }

    // Fixed-value helper; callers ignore the result.
    public static double fillerRatio(float f, int i, long l, String s) {
        return 0.6564450873640627;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
