/*
 * Overlays a plumb line on a camera preview: rotation vector readings turn a LineBallView and show
 * its angle in whole degrees. Camera handling matches the magnifier screen: permission is checked
 * at creation, a dialog result either starts the preview or reveals the authorize label, and the
 * label re-runs the check when tapped. onPause releases the camera and unregisters the sensor
 * listener. onResume resumes the preview when the camera is granted, and registers this fragment
 * at normal rate when checkPermission passes for the rotation vector type.
 */
package app.identify.fragment2;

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

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.common.base.identify.widget.view.LineBallView;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class PlumbLineFragment extends BaseToolFragment implements SensorEventListener {
    private CameraView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private LineBallView plumbLineView;
    private TextView valueText;
    private TextView authorizeText;
    private SensorManager sensorManager;

    public static PlumbLineFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        PlumbLineFragment fragment = new PlumbLineFragment();
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initListeners();
        // initSensor also runs the camera permission check, so the permission dialog can appear as
        // soon as the view is created.
        initSensor();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_plumb_line);
    }



    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        plumbLineView = findViewById(R.id.plumb_line_view);
        valueText = findViewById(R.id.tv_value);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        // Only a toast is shown; the manager is kept so onPause can always unregister.
        if (!checkPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        checkCameraPermission();
    }

    private void initListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
    }
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
        if(sensorManager != null){
            sensorManager.unregisterListener(this);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if(PermissionUtils.isGranted("CAMERA")){
            if (cameraView != null) {
                cameraView.resumePreview();
            }
        }
        // Relies on sensorManager having been set in initSensor before the first resume.
        if(checkPermission(Sensor.TYPE_ROTATION_VECTOR)){
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
    private void onZoomOutClick(View view){
        if(cameraView != null){
            cameraView.setMirrored(false);
        }
    }
    private void onZoomInClick(View view){
        if(cameraView != null){
            cameraView.setMirrored(true);
        }
    }
    private void onAuthorizeClick(){
        checkCameraPermission();
    }
    private void checkCameraPermission(){
        if (!PermissionUtils.isGranted("CAMERA")) {
            showImageDialog(this::onPermissionResult);
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }
    private void onPermissionResult(boolean result){
        if(result){
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.resumePreview();
            }
        }else {
            authorizeText.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // A fresh 4x4 matrix is allocated on each event; getRotationMatrixFromVector accepts
            // either a 9-element or a 16-element array.
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);
            float[] remappedR = new float[16];
            // Maps device X and Z onto the X and Y axes, the documented remapping for a device
            // held upright, as when aiming the camera, before the orientation angles are read.
            SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, remappedR);

            float[] orientations = new float[3];
            SensorManager.getOrientation(remappedR, orientations);
            // getOrientation yields radians; all three angles are converted, though only the roll
            // at index 2 is used.
            for (int i = 0; i < 3; i++) {
                orientations[i] = (float) Math.toDegrees(orientations[i]);
            }
            // Rotates the line opposite to the measured roll; a roll of 10 degrees turns the view
            // by -10.
            plumbLineView.setRotation(-orientations[2]);
            // The int cast truncates toward zero and keeps the sign, e.g. 12.9 shows 12 and -3.7
            // shows -3; the text is rewritten on every event with no threshold.
            valueText.setText(((int) orientations[2]) + getString(R.string.pub_identify_angle));
        String  a = "--->"+orientations[2];
        }

    }


    /**
     * Accuracy changes are ignored.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
