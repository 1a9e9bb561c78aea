package app.toolbox.identify.ui.tools.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.app.common.ui.base.BaseActivity;
import com.app.identify.AppResources;
import app.client.main.ui.identify.widget.CameraPreviewView;
import com.app.main.identify.measure.widget.ProtractorView;

import callback.ProgressCallback;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器
 */
public class ProtractorActivity extends BaseActivity {

    private ImageView backButton;

    private ProtractorView protractorView;
    private TextView resultText;
    private CameraPreviewView cameraView;

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {

        initViews();

        bindListeners();
    }

    /**
     * The back button only closes this screen.
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        protractorView.setResultListener(new ProgressCallback() {
            @Override
            public void onProgress(float value) {
                // The angle is truncated toward zero and shown as a bare integer with no unit.
                resultText.setText(((int) value) + "");
            }
        });
    }

    private void onBackClicked() {
        finish();
    }

    private void initViews() {
        backButton = findViewById(AppResources.id.iv_back);
        protractorView = findViewById(AppResources.id.protractor_view);
        resultText = findViewById(AppResources.id.tv_result);
        // Stays null if the layout has no camera view, which is why the lifecycle callbacks check
        // it.
        cameraView = findViewById(AppResources.id.camera_view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public int getMainThemeColor() {
        return getResources().getColor(AppResources.color.pub_identify_ff222222);
    }
}
