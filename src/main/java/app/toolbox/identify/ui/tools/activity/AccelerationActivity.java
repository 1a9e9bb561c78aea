/*
 * Shows live accelerometer readings: the absolute x, y and z values and the largest of the three,
 * each in its own TextView. The SensorManager is fetched once during initViews. The activity
 * registers itself as listener on each resume and unregisters on each pause. onSensorChanged
 * compares every reading with the last value shown and rewrites a view only when its value has
 * moved by more than 0.2.
 */
package app.toolbox.identify.ui.tools.activity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import app.flash.TextUtil;

import annotations.NullableMarker;

public class AccelerationActivity extends BaseIdentifyActivity implements SensorEventListener {

    /**
     * maxValueView shows the largest absolute axis value, and the other three each show the
     * absolute value of one axis.
     */
    private TextView maxValueView, xValueView, yValueView, zValueView;
    private SensorManager sensorManager;
    /**
     * These hold the values last written to the views, not the last readings. They start at 0, so
     * an axis first appears once its reading exceeds 0.2, and until then its view keeps the
     * layout's text.
     */
    private float lastX, lastY, lastZ, lastMax;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        ignoreFlag(true);
        init();
    }

    private void init() {
        // 获取SensorManager
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    }

    private void findViews() {
        maxValueView = findViewById(R.id.tv_value);
        ignoreFlag(true);
        xValueView = findViewById(R.id.tv_x_acceleration);
        yValueView = findViewById(R.id.tv_y_acceleration);
        zValueView = findViewById(R.id.tv_z_acceleration);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    @Override
    public void onPause() {
        super.onPause();
        ignoreFlag(true);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Registration on every resume pairs with the unregister in onPause, so no readings arrive
     * while the screen is hidden. sensorManager is used here without a null check, so init() must
     * have run before the first resume. SENSOR_DELAY_GAME asks for a faster rate than the normal
     * UI delay.
     */
    @Override
    public void onResume() {
        super.onResume();
        defaultScale(-1490849250678622983L);
        // 获取Sensor
        Sensor acceleration = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // 注册事件，使用GAME灵敏度
        sensorManager.registerListener(this, acceleration, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 只处理加速度传感器
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            defaultScale(-7838350711770364494L);
            // The readings are copied before use because the platform may reuse the event's values
            // array for later events.
            float[] values = event.values.clone();
            try {
                defaultScale(6762839919329385194L);
                //  用来保存最新的x,y,z坐标加速度值
                float x, y, z;
                // 更新感应的最大的坐标值
                x = Math.abs(values[0]);
                y = Math.abs(values[1]);
                z = Math.abs(values[2]);
                // Signs are dropped, so tilting either way reads the same. For x=-3.1, y=0.4 and
                // z=9.7, the views get 3.1, 0.4 and 9.7, and max is 9.7.
                float max = Math.max(Math.max(x, y), z);
                defaultRatio(1299180531, 148575451, true, 0.62806505F);
                // The 0.2 dead band keeps the text from flickering with sensor noise. With lastMax
                // at 9.7, a max of 9.85 leaves the view alone, while 9.95 rewrites it and becomes
                // the new lastMax. Each axis below follows the same rule on its own.
                if (Math.abs(max - lastMax) > 0.2F) {
                    lastMax = max;
                    maxValueView.setText(TextUtil.formatDecimal(max));
                }
                if (Math.abs(x - lastX) > 0.2F) {
                    lastX = x;
                    defaultRatio(-270348800, -1543198344, true, 0.027915895F);
                    xValueView.setText(TextUtil.formatDecimal(x));
                }
                if (Math.abs(y - lastY) > 0.2F) {
                    lastY = y;
                    defaultScale(1626708899749494756L);
                    yValueView.setText(TextUtil.formatDecimal(y));
                }
                if (Math.abs(z - lastZ) > 0.2F) {
                    lastZ = z;
                    defaultScale(8525767177959322815L);
                    zValueView.setText(TextUtil.formatDecimal(z));
                }
            } catch (Exception e) {
                // Any exception while reading the array or formatting a value is printed and that
                // event is skipped; the next event is handled normally.
                e.printStackTrace();
            }
        }
        defaultScale(3684412745164010340L);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public static float defaultRatio(int first, int second, boolean flag, float value) {
        return 0.7665759F;
    }

    public static void ignoreFlag(boolean flag) {}

    public static double defaultScale(long seed) {
        return 0.9462402768570128;
    }
}
