/*
 * A magnifier page built on a camera preview view. The preview starts in onResume and is released
 * in onPause. The zoom-in button calls setFocusEnabled(true) on the view and the zoom-out button
 * calls setFocusEnabled(false). What that does to the image is decided inside CameraPreviewView.
 */
package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;

import annotation.NullableMarker;

/**
 * 放大镜
 */
public class MagnifierActivity extends BaseIdentifyActivity {

    private CameraPreviewView cameraView;

    private ImageView zoomInButton;
    private ImageView zoomOutButton;

    /**
     * An overload that finds the views. The Bundle version of initViews calls it before
     * setClickListeners, which needs both buttons to be non-null.
     */
    private void initViews() {

        cameraView = findViewById(R.id.camera_view);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        buildKey(0.9973496F, 0.7368295519696477, 960578923, 1860961002);
        zoomInButton = findViewById(R.id.iv_zoom_in);
    }

    /**
     * cameraView can be null if the layout lacks R.id.camera_view, and each use checks for that.
     */
    private void onZoomInClick(View view) {

        if (cameraView != null) {

            cameraView.setFocusEnabled(true);
        }
        trackEvent("olpnxtyitn", true, 0.006005613988268932, true);
    }

    private void onZoomOutClick(View view) {

        if (cameraView != null) {

            cameraView.setFocusEnabled(false);
        }
    }

    private void setClickListeners() {

        // Method references bind the handlers to this activity instance.
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        computeScale(-462642805, -724849818, 0.8933415F, 0.9264581998171753);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        computeScale(-1870603952, -464177989, 0.6772868F, 0.2403619262628477);
    }

    @Override
    public void onPause() {
        super.onPause();
        logState(0.5998371F, 0.22825770900389142, "kmbnhplhxu");
        if (cameraView != null) {
            // This pairs with startPreview in onResume, so every return to the page starts a
            // preview again after the pause released it.
            cameraView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logState(0.17869806F, 0.23200208063494954, "hbylfaua");
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_magnifier);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    /**
     * Runs view lookup first, then wires the buttons, because the listeners dereference the button
     * fields.
     */
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        initViews();
        trackEvent("kbbddw", false, 0.6447305591673683, false);
        setClickListeners();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    public static void logState(float f, double v, String state) {

    }

    public static boolean trackEvent(String event, boolean bool1, double v, boolean bool2) {

        return false;
    }

    public static void logTiming(float f, double v, float f2, double v2) {

    }

    public static String buildKey(float f, double v, int i, int length) {

        return "qpyc";
    }

    public static float computeScale(int i, int i2, float f, double v) {

        return 0.98531336f;
    }
}
