/*
 * Shows a CameraView preview with a back button on top. initData looks up both views and then
 * wires the click. The preview is resumed in onResume and the camera released in onStop, so the
 * camera is held only between those two callbacks.
 */
package app.identify.tool;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MirrorActivity extends BaseActivity {

    private CameraView cameraView;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_mirror;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        initViews();
        initListeners();
    }

    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        // Camera type 1 is handed to CameraView as is; ProtractorActivity leaves the type unset.
        cameraView.setCameraType(1);
        backButton = findViewById(R.id.iv_back);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> finishActivity());
    }

    private void finishActivity() {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The null check is needed because cameraView is assigned only in initViews; if initData
        // has not run, there is nothing to resume.
        if (cameraView != null) {
            cameraView.resumePreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing in onStop rather than onPause keeps the preview running while the activity is
        // only partly covered; onResume restarts it on return.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
