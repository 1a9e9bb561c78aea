/*
 * Overlays a ProtractorView on a live CameraView and prints the measured angle in a TextView.
 * initViews must run before initListeners, because the listeners use the views it looks up. The
 * ProtractorView pushes each new value through a FloatListener into resultView. Meanwhile onResume
 * and onStop start and release the camera preview around the visible period.
 */
package app.identify.tool;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.common.base.identify.widget.view.ProtractorView;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import ui.callbacks.FloatListener;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ProtractorActivity extends BaseActivity  {

    private ProtractorView protractorView;
    private TextView resultView;
    private CameraView cameraView;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_protractor;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        initViews();
        initListeners();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        protractorView = findViewById(R.id.protractor_view);
        resultView = findViewById(R.id.tv_result);
        cameraView = findViewById(R.id.camera_view);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> finishActivity());
        // Each reported angle is cast to int, which truncates toward zero: 47.8 shows as "47" and
        // -0.6 as "0". No unit sign is appended.
        protractorView.setResultListener(new FloatListener() {
            @Override
            public void onValueChanged(float value) {
                resultView.setText("" + (int) value);
            }
        });
    }


    private void finishActivity() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guarded because cameraView is set only in initViews.
        if (cameraView != null) {
            cameraView.resumePreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }
}
