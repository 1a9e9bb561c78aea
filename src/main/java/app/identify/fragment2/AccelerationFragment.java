/*
 * Shows live accelerometer readings: the absolute acceleration on each axis and the largest of the
 * three, each in its own label. onCreateView binds the labels and fetches the SensorManager,
 * showing a toast when checkPermission fails for the accelerometer type. onResume registers this
 * fragment as the listener at game rate and onPause unregisters it, so readings only arrive while
 * the screen is resumed. The last shown values are kept between events, so a label changes only
 * when its value moves by more than 0.2.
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

import annotation.NullableMarker;

import app.util2.ScreenUtil;

public class AccelerationFragment extends BaseToolFragment implements SensorEventListener {
    private TextView valueText;
    private TextView xText;
    private TextView yText;
    private TextView zText;
    private SensorManager sensorManager;
    /**
     * Values last written to the labels; they start at 0, so on the first reading a z of 9.8 is
     * shown at once while an x of 0.1 leaves that label with its layout text.
     */
    private float lastMax, lastX, lastY, lastZ;
    public static AccelerationFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    private void initViews() {
        valueText = findViewById(R.id.tv_value);
        xText = findViewById(R.id.tv_x_acceleration);
        yText = findViewById(R.id.tv_y_acceleration);
        zText = findViewById(R.id.tv_z_acceleration);
    }

    private void initSensor() {
        // Fetched even when the check below fails, so onPause and onResume always have a manager
        // to call.
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if (!checkPermission(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if(sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(checkPermission(Sensor.TYPE_ACCELEROMETER)){
            // Relies on sensorManager having been set by initSensor in onCreateView before the
            // first resume.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Works on a copy of the event's array rather than the array the framework passed in.
            float[] values = event.values.clone();
            try {
                float x = Math.abs(values[0]);
                float y = Math.abs(values[1]);
                float z = Math.abs(values[2]);
                // Largest absolute component, e.g. x=0.3, y=9.7, z=1.2 gives 9.7.
                float max = Math.max(Math.max(x, y), z);
                // Changes of 0.2 or less are ignored to stop the text flickering: with lastMax
                // 9.7, a new 9.85 leaves the label alone, while 9.95 updates it and becomes the
                // new lastMax.
                if (Math.abs(max - lastMax) > 0.2f) {
                    lastMax = max;
                    valueText.setText(ScreenUtil.formatDecimal(max));
                }
                if (Math.abs(x - lastX) > 0.2f) {
                    lastX = x;
                    xText.setText(ScreenUtil.formatDecimal(x));
                }
                if (Math.abs(y - lastY) > 0.2f) {
                    lastY = y;
                    yText.setText(ScreenUtil.formatDecimal(y));
                }
                if (Math.abs(z - lastZ) > 0.2f) {
                    lastZ = z;
                    zText.setText(ScreenUtil.formatDecimal(z));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    /**
     * Accuracy changes are ignored; the display depends only on the values.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
