/*
 * Works as a spirit level: accelerometer and magnetometer readings are combined into pitch and
 * roll, which move an indicator inside CircleIndicatorView and are shown in degrees. Each sensor
 * event stores a copy of its values in gravity or geomagnetic and asks for updateAngles on the UI
 * thread. updateAngles does nothing until both arrays have arrived, then derives the rotation
 * matrix and the orientation angles. Listeners for both sensors are registered in onResume only
 * when hasSensors passes, and they are removed in onPause.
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

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import app.common.base.identify.widget.view.CircleIndicatorView;

import annotation.NullableMarker;

import app.util2.ScreenUtil;

/**
 * 倾斜
 */
public class GradienterFragment extends BaseToolFragment implements SensorEventListener {
    private CircleIndicatorView gradienterView;
    private TextView verticalText;
    private TextView horizontalText;
    private SensorManager sensorManager;
    // 加速度传感器的数据
    private float[] gravity = null;
    // 磁场传感器的数据
    private float[] geomagnetic = null;
    // 旋转矩阵，由磁场和加速度的数据计算得出
    public float[] rotationMatrix = new float[9];
    // 解析出的result
    public float[] orientationAngles = new float[3];
    /**
     * Tilt in degrees that carries the indicator from the centre to the edge; 15 degrees places it
     * halfway, and anything beyond 30 pins it to the edge.
     */
    private final int maxTiltAngle = 30;

    // 上次显示的角度
    private float lastVerticalAngle;
    /**
     * Angles last written to the labels; a label is rewritten only when its angle moves by more
     * than 2 degrees.
     */
    private float lastHorizontalAngle;

    private void postRefresh(){
        // Every event from either sensor triggers a full recompute from the latest stored pair.
        ThreadUtils.runOnUiThread(()->{
            updateAngles();
        });
    }

    private boolean hasSensors() {
        // Both sensors are required because getRotationMatrix needs a gravity vector and a
        // geomagnetic vector.
        return checkPermission(Sensor.TYPE_ACCELEROMETER) && checkPermission(Sensor.TYPE_MAGNETIC_FIELD);
    }

    public static GradienterFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initSensor();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_gradienter);
    }



    private void initViews() {
        gradienterView = findViewById(R.id.gradienter_view);
        verticalText = findViewById(R.id.tv_vertical_degrees);
        horizontalText = findViewById(R.id.tv_horizontal_degrees);
    }

    private void initSensor() {
        if (!hasSensors()) {
            // Only a warning is shown; the manager is still fetched, and onResume checks
            // hasSensors again before registering anything.
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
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
        // Both sensors share this one listener; onSensorChanged tells them apart by sensor type.
        if(hasSensors()){
            // 注册加速度传感器监听器
            Sensor sAccel = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sAccel, SensorManager.SENSOR_DELAY_GAME);

            // 注册磁场传感器监听器
            Sensor sMagn = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sMagn, SensorManager.SENSOR_DELAY_GAME);
        }

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_MAGNETIC_FIELD: {
                // 获取磁场传感器返回的的值
                this.geomagnetic = event.values.clone();
                postRefresh();
            }
            break;
            case Sensor.TYPE_ACCELEROMETER: {
                // 获取重力加速度传感器返回的的值
                this.gravity = event.values.clone();
                postRefresh();
            }
            break;
            default:
                break;
        }
    }

    private void updateAngles(){
        // Skips until each sensor has delivered at least one reading; onPause does not clear the
        // stored arrays.
        if (gravity == null || geomagnetic == null) {
            return;
        }
        // Passing null skips the inclination matrix; getRotationMatrix returns false when it
        // cannot build a matrix, for instance when the device is in free fall, and nothing is
        // updated then.
        boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
        // 获取了旋转矩阵的数据
        if (success) {
            // 根据旋转矩阵获取手机的方向值
            SensorManager.getOrientation(rotationMatrix, orientationAngles);
                /* getOrientation获得的值是弧度, 因此需要转换成角度。
                 * 计算出来的值，每个元素所表达的含义为：
                 * [0]：方位角
                 * [1]：顶部或尾部翘起的角度
                 * [2]：左侧或右侧翘起的角度
                 */
            float vAngle = (float) Math.toDegrees(orientationAngles[1]); // Y检测现在的数据
            String a1 = "顶部或尾部翘起的角度：" + vAngle;
            float hAngle = (float) Math.toDegrees(orientationAngles[2]); // Z检测现在的数据
            String a2 = "左侧或右侧翘起的角度：" + hAngle;
            // Usable travel is radius minus indicator radius; with 100 and 20 that gives 80, so
            // hAngle 15 maps to 15*80/30 = 40, while 45 clamps to 80 and -45 clamps to -80, which
            // keeps the indicator inside the circle.
            float deltaX =0;
            if(Math.abs(hAngle) <= maxTiltAngle){
                deltaX = hAngle *  (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius())/maxTiltAngle;
            }else if(hAngle > maxTiltAngle){
                deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius() ;
            }else{
                deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius() ;
            }
            // Same linear mapping and clamping for the front-to-back tilt on the vertical axis.
            float deltaY = 0;
            if(Math.abs(vAngle) <= maxTiltAngle){
                deltaY = vAngle*  (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius())/maxTiltAngle;
            }else if(vAngle > maxTiltAngle){
                deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius() ;
            }else{
                deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius() ;
            }
            String a4 = "deltaX--->" + deltaX;
            String a3 = "deltaY--->" + deltaY;
            // The indicator moves on every update; only the text labels use the 2 degree
            // threshold.
            gradienterView.setXY(deltaX, deltaY);
            // Only the magnitude is shown, so 5 degrees forward and 5 degrees back read the same;
            // with last 0, a new angle of 1.5 leaves the label unchanged.
            if (Math.abs(lastVerticalAngle - vAngle) > 2) {
                lastVerticalAngle = vAngle;
                verticalText.setText(ScreenUtil.formatDecimal(Math.abs(vAngle)) + getString(R.string.pub_identify_angle));
            }
            if (Math.abs(lastHorizontalAngle - hAngle) > 2) {
                lastHorizontalAngle = hAngle;
                horizontalText.setText(ScreenUtil.formatDecimal(Math.abs(hAngle)) + getString(R.string.pub_identify_angle));
            }
        }
    }

    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
