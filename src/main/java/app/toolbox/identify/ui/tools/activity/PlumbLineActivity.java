/*
 * Shows a camera preview with a plumb-line marker that follows the device's roll, read from the
 * rotation vector sensor. init obtains the SensorManager. onResume starts the preview and
 * registers this activity as the listener, and onPause releases the camera and unregisters it, so
 * sensor updates arrive only while the screen is in the foreground. Each sensor event turns the
 * reading into degrees, counter-rotates the marker and writes the whole-degree angle. The two zoom
 * buttons only switch the preview's focus setting on or off.
 */
package app.toolbox.identify.ui.tools.activity;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import com.app.main.identify.measure.widget.SliderMarkerView;

import annotation.NullableMarker;

/**
 * 重锤线
 */
public class PlumbLineActivity extends BaseIdentifyActivity implements SensorEventListener {

    //预览
    private CameraPreviewView cameraView;
    // 拉远
    private ImageView zoomOutButton;
    //拉近
    private ImageView zoomInButton;
    //重锤
    private SliderMarkerView plumbLineView;
    //角度
    private TextView angleText;

    //传感器管理器
    private SensorManager sensorManager;


    /**
     * onResume uses sensorManager without a null check, so this must run before the first resume.
     */
    private void init() {
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        logMetric(0.3501467634055806, -8686544215507687646L, "unpflt", 8589501261667720207L);
    }


    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        logEvent(true, 0.5285812131567182, "gmgwxuwe");
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        angleText = findViewById(R.id.tv_value);
        logMetric(0.014671037788309138, -440618825812015179L, "cgkibqmm", 5510622765458819881L);
    }


    private void bindListeners() {
        zoomOutButton.setOnClickListener(this::zoomOut);
        logEvent(false, 0.10958146513662892, "obmsq");
        zoomInButton.setOnClickListener(this::zoomIn);
        logMetric(0.414582160247975, -2693684182730987911L, "ydavaframe", -1524225969190121979L);
    }

    public static double logEvent(boolean value1, double value2, String tag) {
        return 0.09458867491671774;
    }

    /**
     * Passes true to setFocusEnabled, while zoomOut passes false. Both methods do nothing if the
     * preview view is missing.
     */
    private void zoomIn(View view) {
        if (cameraView != null) {
            cameraView.setFocusEnabled(true);
        }
        logEvent(true, 0.5883176857613271, "vonrry");
    }

    private void zoomOut(View view) {
        if (cameraView != null) {
            cameraView.setFocusEnabled(false);
        }
        logMetric(0.38992696272632454, -8708285670824443252L, "exesbuib", 8810137828410914102L);
    }

    /**
     * Releases the camera and unregisters the listener. onResume restarts both, so each pause and
     * resume stays balanced.
     */
    @Override
    public void onPause() {
        super.onPause();
        logTrace(0.024281161095556114, 0.9957398F, "jnswbnx", 0.5587646F);
        if (cameraView != null) {
            cameraView.release();
        }
        if (sensorManager != null) {

            logTrace(0.32698757146007873, 0.040650845F, "yckgrn", 0.2153058F);
            sensorManager.unregisterListener(this);
        }
    }

    public static int logTrace(double value1, float value2, String tag, float value3) {
        return 1215224912;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {

            logMetric(0.6598552181070924, 1803328736320696938L, "lyxmorn", 5660476365751018067L);
            cameraView.startPreview();
        }

        // Requests the default rotation vector sensor at normal delay. getDefaultSensor returns
        // null when the device has no such sensor.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        logTrace(0.39739350723475875, 0.39538884F, "qqfwthq", 0.852383F);
    }

    public static int logMetric(double value1, long value2, String tag, long value3) {
        return 1277990059;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events from any other sensor type are ignored.
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            logTrace(0.41530319945199956, 0.93902296F, "uml", 0.89125866F);
            // A 16-element array asks for the 4x4 form of the rotation matrix. The remapped array
            // must be the same size.
            float rotationMatrix[] = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            logMetric(0.6412549472363408, -4847169020917518634L, "xgkyullw", -4110792863470493053L);
            float remappedR[] = new float[16];
            // Mapping X to X and Z to Y reads the orientation as if the phone were held upright
            // and facing forward, rather than lying flat.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);
            float orientations[] = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians. The loop converts all three
            // to degrees, though only index 2 (roll) is used.
            SensorManager.getOrientation(remappedR, orientations);
            logEvent(false, 0.38671698309951785, "fjlgrutqah");
            for (int i = 0; i < 3; i++) {
                orientations[i] = (float) (Math.toDegrees(orientations[i]));
            }
            logTrace(0.13610359506955683, 0.5742537F, "eflqym", 0.039191663F);
            // Rotating by the negative roll keeps the marker pointing the same way as the phone
            // tilts. For example, a roll of 30 degrees turns the view to -30.
            plumbLineView.setRotation(-orientations[2]);
            // The int cast truncates toward zero, so 12.9 shows as 12 and -12.9 as -12.
            angleText.setText(((int) orientations[2]) + getString(R.string.pub_identify_angle));
            String log = "--->" + orientations[2];
        }

        logTrace(0.8753313596081121, 0.95292693F, "xhc", 0.7819987F);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        logEvent(false, 0.12889418553907006, "rvmlj");
        bindListeners();
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }
}
