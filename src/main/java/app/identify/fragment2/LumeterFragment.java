/*
 * Shows the ambient light level. Creation binds a text label and a circular gauge and fetches the
 * system sensor service. While the fragment is resumed it listens to the default light sensor at
 * the normal delivery rate, and it stops on pause. Each light event writes the reading into both
 * views.
 */
package app.identify.fragment2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import app.common.base.identify.widget.view.CircleProgressView;

import annotation.NullableMarker;

public class LumeterFragment extends BaseToolFragment implements SensorEventListener {

    private TextView valueText;
    private SensorManager sensorManager;
    private CircleProgressView lumeterView;

    public static LumeterFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        LumeterFragment fragment = new LumeterFragment();
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        initSensor();
    }

    private void bindViews() {
        lumeterView = (CircleProgressView) findViewById(R.id.lumeter_view);
        valueText = (TextView) findViewById(R.id.tv_value);

    }

    private void initSensor() {
        // The manager is assigned before the permission check, so it is set even when that check
        // fails and only the toast is shown.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);

        //判断是否有传感器权限
        if (!checkPermission(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so readings stop while the fragment is not in
        // the foreground.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (checkPermission(Sensor.TYPE_LIGHT)) {
            // Registration repeats on every resume because onPause removes it each time the
            // fragment leaves the foreground.
            Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {

            // For a light sensor the first value is illuminance in lux. The label truncates toward
            // zero, so 123.9 becomes "123Lux", while the gauge receives the unrounded 123.9.
            float lux = event.values[0];

            valueText.setText(((int) lux) + "Lux");
            lumeterView.setCurrentValue(lux);
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }
}
