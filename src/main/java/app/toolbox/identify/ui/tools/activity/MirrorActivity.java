/*
 * Mirror screen that shows a live front-camera preview in a CameraPreviewView, with a back button
 * that closes it. The camera type is set to front-facing right after the view is found in
 * initViews. The preview is started on every resume and released on every stop, so leaving the
 * screen and returning starts it again.
 */
package app.toolbox.identify.ui.tools.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {

    private ImageView backButton;
    private CameraPreviewView cameraView;

    @Override
    public void onResume() {
        super.onResume();
        defaultCode(3361352217424770444L);
        // Null-checked because cameraView is assigned only in initViews.
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // Releasing in onStop rather than onPause keeps the preview running while the screen
            // is only partly covered and frees the camera once the screen is no longer visible.
            cameraView.release();
        }
        previewRatio(false, -1940472297, 0.26519838328653933);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        findViews();
        defaultStamp(1753892222, 7802120741688106568L, -1608147809719058132L);
        bindListeners();
    }

    @Override
    public int getMainThemeColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    private void findViews() {
        cameraView = findViewById(R.id.camera_view);
        // 设置自拍
        cameraView.setCameraType(Camera.CameraInfo.CAMERA_FACING_FRONT);
        defaultStamp(1179696632, -5616679238894131433L, 6122945953528618817L);
        backButton = findViewById(R.id.iv_back);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        clickRatio(-7782198623072462861L, 0.6693005F);
    }

    private void onBackClick() {
        finish();
        previewRatio(true, -205977504, 0.677689980750065);
    }

    public static float previewRatio(boolean flag, int code, double value) {
        return 0.5415208F;
    }

    public static int defaultCode(long seed) {
        return 1472229301;
    }

    public static long defaultStamp(int code, long first, long second) {
        return -3925211874450519117L;
    }

    public static float clickRatio(long seed, float value) {
        return 0.31560266F;
    }
}
