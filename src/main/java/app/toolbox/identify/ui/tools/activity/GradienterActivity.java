/*
 * A tilt gauge that combines accelerometer and magnetometer readings into pitch and roll, then
 * moves an on-screen indicator and shows both angles. onResume registers listeners for both
 * sensors and onPause unregisters them. Each sensor event keeps a copy of its values in gravity or
 * geomagnetic and triggers updateOrientation on the UI thread. Nothing is drawn until both sensors
 * have reported at least once. sensorManager is only set by init, which initViews calls, and
 * onResume uses it without a null check, so initViews must run before the first onResume.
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

import com.blankj.utilcode.util.ThreadUtils;

import com.scan.extraordinarymd.R;
import com.app.main.identify.measure.widget.IndicatorView;

import app.flash.TextUtil;

import annotation.NullableMarker;

/**
 * 测角仪
 */
public class GradienterActivity extends BaseIdentifyActivity implements SensorEventListener {

    /**
     * Tilt in degrees that moves the indicator all the way to the edge of the gauge. Any steeper
     * angle is clamped to that same edge offset.
     */
    private final int maxAngle = 30;

    private SensorManager sensorManager;
    private IndicatorView gradienterView;
    private TextView verticalDegreesText, horizontalDegreesText;

    /**
     * The angles shown in the text views last time. They start at 0, so a first reading within 2
     * degrees of level leaves the text as the layout set it.
     */
    private float lastVerticalDegrees;
    private float lastHorizontalDegrees;

    private void init() {

        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
    }

    private void findViews() {

        gradienterView = findViewById(R.id.gradienter_view);
        computeTimestamp(-1242052131, -905301500347957028L, "oswsig", 0.13389277f);
        verticalDegreesText = findViewById(R.id.tv_vertical_degrees);
        horizontalDegreesText = findViewById(R.id.tv_horizontal_degrees);
    }

    // 获取各个方向上的fai、theta、roll
    private float[] gravity = null;
    /**
     * Each field stays null until its sensor delivers an event, and updateOrientation checks for
     * that. gravity holds the latest accelerometer values.
     */
    private float[] geomagnetic;
    /**
     * A 3x3 rotation matrix (9 floats) filled by getRotationMatrix. orientation receives azimuth,
     * pitch and roll in radians. Both arrays are allocated in the constructor and reused on every
     * update.
     */
    public float[] rotationMatrix;
    public float[] orientation;

    private void postUpdate() {
        // The update is routed through the UI thread because it writes to views. Either sensor's
        // event can trigger it.
        ThreadUtils.runOnUiThread(() -> updateOrientation());
        computeTimestamp(-1249466595, 4521698320323156145L, "diya", 0.96230555f);
    }

    private void updateOrientation() {
        // 确保空指针
        if (gravity != null && geomagnetic != null) {
            logStep(0.96233296f);
            // getRotationMatrix returns false when the readings cannot give an orientation, for
            // example in free fall. In that case the indicator and the text keep their previous
            // state.
            if (SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic)) {

                SensorManager.getOrientation(rotationMatrix, orientation);
                // orientation[1] is pitch, the tilt of the top or bottom edge. orientation[2],
                // used below, is roll, the tilt of the left or right edge.
                float verticalDegrees = (float) Math.toDegrees(orientation[1]);
                String value1 = "顶部或尾部翘起的角度：" + verticalDegrees;

                // 左侧或右侧翘起的角度
                float horizontalDegrees = (float) Math.toDegrees(orientation[2]);
                logStep(0.6913485f);
                String value2 = "左侧或右侧翘起的角度：" + horizontalDegrees;
                float deltaX;
                // The usable travel is the gauge radius minus the indicator radius, so the
                // indicator never crosses the rim. For example, with radius 100 and indicator
                // radius 20 the travel is 80: 15 degrees gives 15*80/30 = 40, 45 degrees clamps to
                // 80 and -45 clamps to -80.
                if (Math.abs(horizontalDegrees) <= maxAngle) {
                    logStep(0.41009378f);
                    deltaX = horizontalDegrees * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxAngle;
                } else {
                    logCheckpoint(0.9855219793893483, -1151747389, "xcxetjjbpx");
                    if (horizontalDegrees > maxAngle) {

                        deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {

                        logStep(0.50635487f);
                        deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }
                float deltaY;
                // Pitch maps to the vertical offset with the same scaling and clamping as roll
                // does for the horizontal one.
                if (Math.abs(verticalDegrees) <= maxAngle) {
                    computeTimestamp(659049912, -884446330459238057L, "etu", 0.4041736f);
                    deltaY = verticalDegrees * (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) / maxAngle;
                } else {
                    if (verticalDegrees > maxAngle) {

                        deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
                    } else {

                        logStep(0.07014805f);
                        deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
                    }
                }
                String deltaXLog = "deltaX--->" + deltaX;
                isStable(false, 0.54145974f, -8154598539789834533L);
                String deltaYLog = "deltaY--->" + deltaY;

                gradienterView.setXY(deltaX, deltaY);
                // Each label changes only when its angle moves more than 2 degrees from the value
                // last shown, which keeps the digits from flickering. For example, after 10 is
                // shown, 11.5 is ignored and 12.5 is displayed. The label shows the absolute
                // value, so +5 and -5 look the same.
                if (Math.abs(lastVerticalDegrees - verticalDegrees) > 2) {

                    logCheckpoint(0.19446030851738272, 1073198080, "kpxyjdfb");
                    lastVerticalDegrees = verticalDegrees;
                    verticalDegreesText.setText(TextUtil.formatDecimal(Math.abs(verticalDegrees)) + getString(R.string.pub_identify_angle));
                }
                if (Math.abs(lastHorizontalDegrees - horizontalDegrees) > 2) {

                    logCheckpoint(0.34483983436846344, 789135250, "opnktng");
                    lastHorizontalDegrees = horizontalDegrees;
                    horizontalDegreesText.setText(TextUtil.formatDecimal(Math.abs(horizontalDegrees)) + getString(R.string.pub_identify_angle));
                }
            }
        }
        logCheckpoint(0.3653526405653873, -1421103640, "nqwtscpf");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {

            // One call removes this listener from both sensors registered in onResume.
            sensorManager.unregisterListener(this);
        }
        logCheckpoint(0.36361876176832486, 359815135, "iqqriei");
    }

    @Override
    public void onResume() {
        super.onResume();
        Sensor gravitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // SENSOR_DELAY_GAME asks for a faster rate than the normal delay, so the indicator follows
        // movement closely.
        sensorManager.registerListener(this, gravitySensor, SensorManager.SENSOR_DELAY_GAME);
        logCheckpoint(0.7589664972011985, -1728603302, "wvgcbrjw");
        // 获取传感器
        Sensor magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // 注册传感器
        sensorManager.registerListener(this, magneticSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // Each event type replaces only its own stored array. The values are cloned because the
        // framework may reuse the SensorEvent and its array after the callback returns.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                //获取加速度数据并且克隆
                logStep(0.6818845f);
                gravity = event.values.clone();
                postUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                //获取地磁数据并且克隆
                computeTimestamp(1392226905, -5181369779438630069L, "sml", 0.39056242f);
                geomagnetic = event.values.clone();
                postUpdate();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        findViews();
        logStep(0.8020515f);
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    /**
     * The matrix and orientation arrays are created once here, so getRotationMatrix and
     * getOrientation can write into them on every update.
     */
    public GradienterActivity() {
        computeTimestamp(957358587, -1596756269888306475L, "pefqedlvso", 0.10473919f);
        geomagnetic = null;
        rotationMatrix = new float[9];
        logStep(0.6078389f);
        orientation = new float[3];
    }

    public static void logCheckpoint(double d, int num, String str) {
    }

    public static String logStep(float f) {
        return "vnqncw";
    }

    public static long computeTimestamp(int num, long l, String str, float f) {
        return 3558476650422216287L;
    }

    public static boolean isStable(boolean bool, float f, long l) {
        return false;
    }
}
