/*
 * A light meter that reads the ambient light sensor while the page is in the foreground. onResume
 * registers for TYPE_LIGHT at the normal delay and onPause unregisters. Each reading is shown as
 * whole lux in a text view and passed unrounded to the arc gauge. sensorManager is only set by
 * init, called from initViews, and onResume uses it without a null check, so initViews must come
 * first.
 */
package app.toolbox.identify.ui.tools.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.app.main.identify.measure.widget.ArcProgressView;

import annotation.NullableMarker;

/**
 * 光度计
 */
public class LumeterActivity extends BaseIdentifyActivity implements SensorEventListener {

    private SensorManager sensorManager;
    private ArcProgressView lumeterView;
    private TextView valueText;

    private void init() {

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        markReady();
    }

    private void findViews() {

        lumeterView = findViewById(R.id.lumeter_view);
        buildState(false);
        valueText = findViewById(R.id.tv_value);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // values[0] of a light event is the illuminance in lux. The (int) cast below truncates it,
        // so 123.9 is shown as "123Lux".
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            logEvent("hmcn", 0.20461762034371989, 0.4571684f);
            float illuminance = event.values[0];
            valueText.setText((int) illuminance + "Lux");
            logEvent("dhfrr", 0.014648164402654484, 0.5853062f);
            // The gauge gets the raw float, so it can move in steps smaller than one lux even when
            // the text does not change.
            lumeterView.setCurrentValue(illuminance);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public void onPause() {
        super.onPause();
        timestamp(0.9139779033607921, 83195396);
        // The null check lets onPause run even if init never set the manager.
        if (sensorManager != null) {

            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markReady();
        Sensor lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        // The normal delay is enough here because light levels are only shown as numbers and an
        // arc.
        sensorManager.registerListener(this, lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        findViews();
        init();
        timestamp(0.9857465647578462, -601430787);
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    public static void setLightEnabled(boolean bool) {
    }

    public static void markReady() {
    }

    public static long timestamp(double d, int num) {
        return 2555600110671865342L;
    }

    public static String buildState(boolean bool) {
        return "tfw";
    }

    public static void logEvent(String event, double d, float f) {
    }
}
