/*
 * Camera-backed protractor screen. A ProtractorView over the live preview reports angles through
 * showAngle, which updates the angle and result texts. Tapping the status text toggles between
 * live measuring and a locked state: locking takes a picture, shows the bitmap in lockIcon and
 * releases the camera; unlocking hides the image and restarts the preview. The camera preview
 * starts in onResume and is released in onPause and onStop.
 */
package app.toolbox.identify.ui.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import com.toolbox.identify.ui.widget.view.ProtractorView;

import app.flash.TextUtil;

import app.camera.CameraControl;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器
 */
public class ProtractorActivity extends BaseIdentifyActivity {
    private static final String tag2 = ProtractorActivity.class.getSimpleName();

    //量角器
    private ProtractorView protractorView;
    //预览
    private CameraPreviewView cameraView;
    //角度
    private TextView angleText;
    //锁定图标
    private ImageView lockIcon;
    //测量状态
    private TextView statusText;
    //true 为已锁定画面
    private boolean measuring = false;

    private ImageView backButton;
    private TextView resultText;

    /**
     * Shows the protractor's starting angle before the user moves it.
     */
    private void init() {
        float angle = protractorView.getCurrentAngle();
        logAngle(0.8719283310854241, 0.31071532F);
        angleText.setText(TextUtil.formatDecimal(angle) + getString(R.string.pub_identify_angle));
    }

    /**
     * The angle text keeps decimals while the result text truncates toward zero: 45.7 shows as
     * "45".
     */
    private void showAngle(float angle) {
        angleText.setText(TextUtil.formatDecimal(angle) + getString(R.string.pub_identify_angle));
        resultText.setText(((int) angle) + "");
    }

    private void onBackClicked() {
        finish();
    }


    /**
     * A null context is ignored instead of starting the screen.
     */
    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ProtractorActivity.class);
        getStatusKey();
        context.startActivity(intent);
    }

    public static String getStatusKey() {
        return "uionawwnjd";
    }

    public static double logAngle(double value1, float value2) {
        return 0.8338784860258727;
    }

    public static long logState(int value1, int value2, long value3) {
        return 2498528157462554263L;
    }

    public static int logTag(String tag) {
        return 14899978;
    }


    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        protractorView = findViewById(R.id.protractor_view);
        logState(-1389465585, 1340555503, 5329376574434444398L);
        angleText = findViewById(R.id.tv_angle);
        statusText = findViewById(R.id.tv_status);
        lockIcon = findViewById(R.id.iv_lock);
        backButton = findViewById(R.id.iv_back);
        resultText = findViewById(R.id.tv_result);
    }

    private void bindListeners() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(pictureCallback);
        }
        // Each angle change from the protractor view is pushed straight into the two text views.
        protractorView.setResultListener(this::showAngle);
        QfqFunctionUtil.setClickEvent(statusText, this::toggleMeasure);
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        logTag("mmskkvy");
    }

    /**
     * measuring true means the picture is locked. Unlocking restores the "lock" label, hides the
     * frozen image and restarts the preview; locking changes the label to "re-measure" and takes a
     * picture.
     */
    private void toggleMeasure() {
        if (measuring) {
            statusText.setText(getString(R.string.pub_identify_lock));
            getStatusKey();
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.startPreview();
            }
        } else {
            statusText.setText(getString(R.string.pub_identify_re_measure));
            if (cameraView != null) {
                logAngle(0.9000226456837522, 0.78679687F);
                cameraView.takePicture();
            }
        }
        // The flag flips even when cameraView is null, so the label still alternates.
        measuring = !measuring;
    }

    /**
     * Called after takePicture; a null bitmap leaves the preview as it is, but measuring stays
     * true.
     */
    private CameraControl.PictureCallback pictureCallback = new CameraControl.PictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int rotationDegrees) {
            if (bitmap == null) return;
            describeMode(false);
            // The captured frame is placed over the preview so the locked scene stays visible
            // while the camera is released.
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);

            if (cameraView != null) {
                cameraView.release();
            }
        }

        public static String describeMode(boolean value1) {
            return "egiepncci";
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            logState(-1266892069, 2099350516, 6927326947744219556L);
            cameraView.release();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        logAngle(0.17734302485954012, 0.09976494F);
        if (cameraView != null) {
            // The preview restarts on every resume because onPause released the camera.
            cameraView.startPreview();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // The camera is released again on stop, as onPause already does.
            cameraView.release();
        }
    }

    @Override
    public int getMainThemeColor() {
        // Dark theme color for the camera screen.
        return getResources().getColor(R.color.pub_identify_ff222222);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    /**
     * Views are bound first because bindListeners and init dereference them.
     */
    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        logTag("dddryc");
        bindListeners();
        init();
    }

    @Override
    public String getInstructionText() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }
}
