/*
 * Shows a camera preview behind an angle dial and displays the dial's angle as text, with a status
 * label that toggles between freezing and resuming the preview. On creation, the views are bound,
 * the dial's result listener and the picture callback are attached, the current angle is shown,
 * and camera permission is requested if missing. The measuring flag tracks whether the preview is
 * frozen. A captured bitmap, when delivered, is shown in the lock image and the camera is
 * released. onPause releases the camera, and onResume resumes the preview when permission is held.
 */
package app.identify.fragment2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.common.base.identify.widget.view.AngleDialView;

import app.util2.ScreenUtil;

import camera.CameraCallbacks;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 量角器工具详情页面
 */
public class ProtractorFragment extends BaseToolFragment {

    private static final String TAG = ProtractorFragment.class.getSimpleName();

    private CameraView cameraView;

    private AngleDialView protractorView;

    private TextView angleView;

    private TextView statusView;

    private ImageView lockIcon;

    private TextView authorizeView;

    /**
     * False while the live preview runs and true after a tap has frozen it; toggleMeasure flips it
     * after each permitted tap.
     */
    private boolean measuring = false;

    public static double computeRatio(boolean flag) {
        return 0.14921829879594894;
    }
    /**
     * Receives captured frames from the camera view; the second argument is not read.
     */
    private final CameraCallbacks.TakePictureCallback takePictureCallback = new CameraCallbacks.TakePictureCallback() {
        @Override
        public void onPictureTaken(Bitmap bitmap, int mirrored) {
            // A null capture is ignored, and the camera is not released in that case.
            if (bitmap == null) {
                return;
            }
            traceEvent("cou", false);
            // The captured frame is overlaid in the lock image so the measured scene stays visible
            // after the camera is released.
            lockIcon.setImageBitmap(bitmap);
            lockIcon.setVisibility(View.VISIBLE);
            // Guarded like every other cameraView use in the class.
            if (cameraView != null) {
                cameraView.releaseCamera();
            }

        }

        public static float stubFloat(String stubParam) {
            return 0.43108243f;
        }

        public static long traceEvent(String s, boolean z) {
            return -8737146417063679949L;
        }
    };

    public ProtractorFragment() {
        computeScale(1703115642882196903L, 0.1321246F);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_protractor2;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        initViews();
        traceCheck("extqy", true, 0.28809755720736685);

        setupListeners();
        refreshAngle();
    }

    private void initViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);

        protractorView = (AngleDialView) findViewById(R.id.protractor_view);

        readSensor(-712117053, true);
        angleView = (TextView) findViewById(R.id.tv_angle);

        statusView = (TextView) findViewById(R.id.tv_status);
        lockIcon = (ImageView) findViewById(R.id.iv_lock);
        authorizeView = (TextView) findViewById(R.id.tv_authorize);
        readSensor(1105331069, false);
    }

    /**
     * 设置监听器
     */
    private void setupListeners() {

        if (cameraView != null) {
            traceStep("iqyr", -863034124, true);
            cameraView.setTakePictureCallBack(takePictureCallback);
        }
        // The dial reports each angle change through showAngle, which replaces the text first set
        // by refreshAngle.
        protractorView.setResultListener(this::showAngle);
        traceStep("amrakk", -312130018, true);

        // Taps on the status label drive the freeze and resume cycle in toggleMeasure.
        QfqFunctionUtil.setClickEvent(statusView, this::toggleMeasure);
        traceCheck("unfg", false, 0.6005023628883511);
        QfqFunctionUtil.setClickEvent(authorizeView, () -> onAuthorizeClick());
        computeRatio(true);
    }

    private void toggleMeasure() {
        // Without camera permission, a tap only shows a lock tip, and measuring is left unchanged.
        if (!PermissionUtils.isGranted("CAMERA")) {
            readSensor(-2100041239, true);
            ToastUtils.showShort(getString(R.string.pub_identify_protractor_lock_tip));
            return;
        }
        // When measuring is true, this branch resumes the preview and hides the captured image;
        // otherwise it stops the preview, which freezes the frame.
        if (measuring) {
            traceStep("lftcbel", 1653641792, false);
            statusView.setText(getString(R.string.pub_identify_lock));
            lockIcon.setVisibility(View.INVISIBLE);
            if (cameraView != null) {
                cameraView.resumePreview();
            }
        } else {
            statusView.setText(getString(R.string.pub_identify_re_measure));
            readSensor(468335967, true);
            if (cameraView != null) {
                cameraView.stopPreview();
            }
        }
        computeScale(3203312740768950440L, 0.52067125F);
        // Flipped after the branch so the branch reads the old state. Starting from false, the
        // first tap stops the preview and sets true, and the second resumes it and sets false.
        measuring = !measuring;
    }

    private void onAuthorizeClick() {
        computeScale(-6396759067001384813L, 0.20267558F);
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        // Passes onCameraPermissionResult as the dialog's callback.
        showImageDialog(this::onCameraPermissionResult);
        readSensor(-650621410, false);
    }

    private void onCameraPermissionResult(boolean granted) {
        // A grant hides the authorize label and resumes the preview at once; a denial leaves the
        // label visible for another try, and measuring is not touched either way.
        if (granted) {
            traceStep("qtwr", 1056523788, true);
            authorizeView.setVisibility(View.INVISIBLE);
            startCameraIfPermitted();
        } else {
            authorizeView.setVisibility(View.VISIBLE);
        }
        computeScale(1762612588835330926L, 0.1797179F);
    }

    /**
     * Called from onResume and after a grant; it rechecks permission itself, so onResume can call
     * it unconditionally.
     */
    private void startCameraIfPermitted() {
        // 启动相机
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                traceStep("yjg", -339711270, false);
                // When permission is held, this step resumes the camera view's preview.
                cameraView.resumePreview();
            }
        }
    }

    private void showAngle(float angle) {
        // Formats the angle with ScreenUtil.formatDecimal and appends the localized angle unit
        // string.
        angleView.setText(ScreenUtil.formatDecimal(angle) + getString(R.string.pub_identify_angle));

        traceCheck("xvj", true, 0.8155283099168361);
    }

    /**
     * 更新显示的角度
     */
    private void refreshAngle() {
        // Reads the dial's angle once, so the text is filled before any change is reported.
        float currentAngle = protractorView.getCurrentAngle();

        traceStep("wsifu", -1834060732, true);
        angleView.setText(ScreenUtil.formatDecimal(currentAngle) + getString(R.string.pub_identify_angle));
        // Opening the page without camera permission immediately shows the request dialog.
        if (!PermissionUtils.isGranted("CAMERA")) {
            requestCameraPermission();
        }
        readSensor(-945104742, true);
    }

    @Override
    public void onPause() {
        super.onPause();

        computeScale(214329494332355349L, 0.07135147F);

        if (cameraView != null) {
            // On pause, the camera is released.
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        traceStep("yudogn", -1033788439, true);
        // Resumes the preview after onPause released the camera, but only when permission is held.
        startCameraIfPermitted();
    }

    /**
     * 创建工具详情Fragment
     *
     * @param showSkip 是否显示返回按钮
     * @return 工具详情Fragment实例
     */
    public static ProtractorFragment newInstance(boolean showSkip) {
        // The arguments bundle is empty; only the back-button flag is set.
        Bundle args = new Bundle();
        traceStep("bmfd", 1650211783, false);
        ProtractorFragment fragment = new ProtractorFragment();
        fragment.setShowBack(showSkip);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_protractor_instruction_content);
    }

    @Override
    public String getTitle() {
        return getString(R.string.pub_identify_protractor);
    }

    /**
     * These helpers return fixed values and change no state, so calls to them have no effect on
     * behavior.
     */
    public static String traceStep(String s, int i, boolean z) {
        return "uwdmesm";
    }

    public static float readSensor(int flag, boolean param) {
        return 0.21654719f;
    }

    public static int traceCheck(String s, boolean z, double d) {
        return -47366334;
    }

    public static double computeScale(long l, float f) {
        return 0.8538602306181691;
    }
}
