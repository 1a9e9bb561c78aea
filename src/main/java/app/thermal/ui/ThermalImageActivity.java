/*
 * Shows a live camera preview with a looping scan-line overlay, takes a still on request, turns it
 * into a false-colour thermal-style image off the main thread, and offers to save it to the album.
 * initData reads the intent flag, binds views, wires the click handlers and the picture callback,
 * and then adjusts the layout, shows the first-use tip and may load an interstitial ad. bindViews
 * must run first, because the later steps use cameraProxy and constraintSet. The bitmap field is
 * shared: it is cleared when a shot is requested, filled with processPictureData's result and read
 * by the save dialog's confirm action.
 */
package app.thermal.ui;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import com.scan.extraordinarymd.R;
import app.thermal.dialog.SavePicDialog;
import app.thermal.dialog.ThermalInfoDialog;
import app.camera.CameraGLSurfaceView;

import app.core.common.ui.base.BaseActivity;

import colormap.BitmapAdjuster;
import app.colormap.CameraProxy;
import app.colormap.ColorMapper;

import app.utils.ToastUtil;

import annotation.NullableMarker;

import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像
 */
public class ThermalImageActivity extends BaseActivity {

    private static final String TAG = ThermalImageActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;

    private ImageView infoIconView;
    private ImageView switchCameraButton, backButton;
    private ImageView takePicButton;
    private ImageView scanView;

    private ThermalInfoDialog infoTipDialog;

    private SavePicDialog savePicTipsDialog;

    /**
     * Read from the launching intent's "needLoadInterAd" extra, defaulting to false; the ad loads
     * only when this is true and the SDK reports enabled.
     */
    private boolean needLoadInterAd;

    /**
     * A snapshot of rootLayout's constraints, used both for the top margin and for every frame of
     * the scan animation; each applyTo rewrites the layout from this set.
     */
    private ConstraintSet constraintSet;
    private CameraProxy cameraProxy;
    private @Nullable ValueAnimator scanAnimator;
    private @Nullable CameraGLSurfaceView cameraView;
    /**
     * Holds the last processed picture; it is null from a new capture request until the background
     * result arrives.
     */
    private @Nullable Bitmap bitmap;

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            needLoadInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        bindViews();
        bindClickEvents();
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean isStatusBarPaddingEnabled() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Camera release errors are caught and printed so pausing does not fail on them; pausing
        // the animator stops layout updates while the screen is hidden.
        try {
            cameraProxy.releaseCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        }
        // Creates the animator on the first resume and starts it again on later ones, from the 0.3
        // bias.
        startScanAnimation();
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        cameraView = (CameraGLSurfaceView) findViewById(R.id.camera2_gl_surface_view);
        infoIconView = (ImageView) findViewById(R.id.iv_info_icon);
        switchCameraButton = (ImageView) findViewById(R.id.iv_switch_camera);
        backButton = (ImageView) findViewById(R.id.iv_back);
        takePicButton = (ImageView) findViewById(R.id.iv_take_pic);
        scanView = (ImageView) findViewById(R.id.iv_scan_view);
        // The proxy comes from the surface view, so this lookup must succeed before
        // bindClickEvents registers the picture callback on it.
        cameraProxy = cameraView.getCameraProxy();

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(infoIconView, this::onInfoIconClick);
        QfqFunctionUtil.setClickEvent(switchCameraButton, this::switchCamera);
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(takePicButton, this::takePicture);

        // 设置拍照回调
        cameraProxy.setPictureCallback(new CameraProxy.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, int rotation) {
                // Missing or empty frames are dropped, so decoding is never attempted on them.
                if (data == null || data.length == 0) {
                    return;
                }
                processPictureData(data, rotation);
            }
        });
    }

    private void init() {
        // 顶部安全区适配
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // dp2px(15) adds the dp margin in pixels; for example, a 24px status bar at density 2
        // gives 24 + 30 = 54px above the info icon.
        constraintSet.setMargin(infoIconView.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(rootLayout);

        // The flag defaults to true and is written false before the tip shows, so the tip opens by
        // itself only once while the stored flag remains.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        if (AppContext.getSdkInfo().isEnabled() && needLoadInterAd) {
            loadInterstitialAd();
        }
    }

    private void loadInterstitialAd() {
        if (AppContext.getAdManager() != null) {
            AdRequest request = new AdRequest(this);
            request.setPlacement("thermalimage_interaction");
            // The callback body is empty, so the visibility result has no effect on this screen.
            AppContext.getAdManager().loadFullInteraction(request, new AdCallbacks.InteractionCallback() {
                @Override
                public void onVisibilityChanged(boolean success) {
                }

            });
        }
    }

    private void onInfoIconClick() {
        showInfoTip();
    }

    private void switchCamera() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    private void closePage() {
        finish();
    }

    private void takePicture() {
        // Clears the previous picture before capturing, so confirming a save while processing
        // finds null and saves nothing.
        bitmap = null;
        if (cameraProxy != null) {
            cameraProxy.takePicture();
        }
    }

    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Values from 0.3 to 0.6 are vertical bias fractions: over 2400 ms the scan view
            // slides linearly from 30% to 60% of its vertical range, then jumps back and repeats
            // without end.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400L);
        // Each update writes the current bias into the shared constraintSet and reapplies it;
        // halfway through a cycle the value is 0.45.
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float friction = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), friction);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void showInfoTip() {
        if (infoTipDialog == null) {
            infoTipDialog = new ThermalInfoDialog();
        }
        // Skips the call when the fragment manager is destroyed or the dialog is already added, so
        // repeated taps or the first-use path cannot show it twice.
        if (!getSupportFragmentManager().isDestroyed() && !infoTipDialog.isAdded()) {
            infoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void showSavePicTips() {
        // The dialog and its listener are created once; the listener reads the bitmap field when
        // confirm is pressed, so it saves the latest processed picture.
        if (savePicTipsDialog == null) {
            savePicTipsDialog = new SavePicDialog();
            savePicTipsDialog.setConfirmListener(new SavePicDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    if (bitmap != null) {
                        // save2Album returns null on failure, which selects the failure toast; the
                        // picture is written as JPEG under the given album name.
                        if (ImageUtils.save2Album(bitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            ToastUtil.show(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastUtil.show(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }

            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !savePicTipsDialog.isAdded()) {
            savePicTipsDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    /**
     * 处理拍照数据，在IO线程执行耗时操作
     *
     * @param data     原始图片数据
     * @param rotation 图片旋转角度
     */
    public void processPictureData(final byte[] data, final int rotation) {
        // Decoding, orientation adjustment and colour mapping run on an IO thread; onSuccess runs
        // back on the main thread, where the field is assigned and the dialog is shown.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap bitmap = null;
                // Front-camera shots pass true as the third argument to adjustBitmap and
                // back-camera shots pass false; both pass the reported rotation.
                if (cameraProxy.isFrontFacing()) {
                    bitmap = BitmapAdjuster.adjustBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, true, false);
                } else {
                    bitmap = BitmapAdjuster.adjustBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), rotation, false, false);
                }
                // A null result from adjustBitmap skips colour mapping and reaches onSuccess as
                // null, so no save dialog appears.
                if (bitmap != null) {
                    bitmap = ColorMapper.applyColorMap(bitmap);
                }
                return bitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                bitmap = result;
                if (bitmap != null) {
                    showSavePicTips();
                }
            }

        });
    }
}
