/*
 * Shows a camera preview with two buttons and an authorize label. onCreateView binds the views,
 * wires the click handlers and checks camera permission. If permission is granted the label is
 * hidden; otherwise showImageDialog is shown, and its boolean result either resumes the preview or
 * reveals the label so the user can tap to ask again. The camera is released in onPause and the
 * preview resumed in onResume, but only while permission is granted. The zoom-out and zoom-in
 * buttons pass false and true to the CameraView's setMirrored.
 */
package app.identify.fragment2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 放大镜
 */
public class MagnifierFragment extends BaseToolFragment {
    private CameraView cameraView;
    private ImageView zoomOutButton;
    private ImageView zoomInButton;
    private TextView authorizeText;

    public static MagnifierFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        MagnifierFragment fragment = new MagnifierFragment();
        fragment.setShowBack(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_magnifier;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initListeners();
        // Must run after initViews and initListeners, because it may hide authorizeText and opens
        // the dialog whose result drives the preview.
        initPermissionState();
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_magnifier_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_magnifier);
    }




    private void initViews() {
        cameraView = findViewById(R.id.camera_view);
        zoomOutButton = findViewById(R.id.iv_zoom_out);
        zoomInButton = findViewById(R.id.iv_zoom_in);
        authorizeText = findViewById(R.id.tv_authorize);
    }

    private void initPermissionState() {
        checkCameraPermission();
    }

    private void initListeners() {
        zoomOutButton.setOnClickListener(this::onZoomOutClick);
        zoomInButton.setOnClickListener(this::onZoomInClick);
        // The authorize label is wired through QfqFunctionUtil.setClickEvent with a no-argument
        // callback, unlike the two buttons.
        QfqFunctionUtil.setClickEvent(authorizeText, this::onAuthorizeClick);
       
    }
    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Without permission the preview stays released until onPermissionResult receives true.
        if(PermissionUtils.isGranted("CAMERA")){
            if (cameraView != null) {
                cameraView.resumePreview();
            }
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
    /**
     * Runs at creation and again each time the authorize label is tapped.
     */
    private void checkCameraPermission(){
        if (!PermissionUtils.isGranted("CAMERA")) {
            showImageDialog(this::onPermissionResult);
        } else {
            authorizeText.setVisibility(View.GONE);
        }
    }
    /**
     * Receives the dialog outcome: true hides the label and starts the preview at once; false
     * shows the label so the request can be retried.
     */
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
}
