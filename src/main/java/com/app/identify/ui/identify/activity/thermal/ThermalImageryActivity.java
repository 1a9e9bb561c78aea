/*
 * Runs a live thermal-style camera screen: a GL camera view shows the preview while a scan line
 * sweeps down the screen. Each frame the camera proxy delivers is decoded and processed on an IO
 * thread, then colour-mapped, and the result is offered for saving through a dialog. initViews
 * must call findViews before bindClickEvents and init, because both read the views, the camera
 * proxy and the ConstraintSet it sets up. onResume resumes the camera and starts the scan
 * animation, and onPause pauses the camera, stops the preview and pauses the animation.
 */
package com.app.identify.ui.identify.activity.thermal;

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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.app.identify.ui.widget.CameraGlView;
import app.identify.module.feature.module.dialog.thermal.ThermalImageInfoDialogFragment;
import app.identify.module.feature.module.dialog.thermal.SavePicDialogFragment;

import app.sdk.ServiceLocator;

import app.ads.AdBuilder;

import gl.filter.ColormapFilter;
import gl.filter.ImageProcessor;
import gl.filter.CameraProxy;

import app.callback2.AdCallbacks;

import app.util2.Toaster;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ThermalImageryActivity extends BaseActivity {
    private static final String TAG = ThermalImageryActivity.class.getSimpleName();

    /**
     * Created lazily on first use and then reused, so its save callback is attached only once.
     */
    private SavePicDialogFragment saveDialog;
    private ThermalImageInfoDialogFragment infoDialog;

    private ValueAnimator scanAnimator;
    private CameraGlView cameraView;
    private ConstraintLayout parentLayout;

    /**
     * Cloned from parentLayout in findViews; both the status-bar margin and the scan line's
     * vertical bias are written here and then re-applied to the layout.
     */
    private ConstraintSet constraintSet;

    private ImageView infoIcon;
    private ImageView switchCameraView;
    private ImageView backView;
    private ImageView takePicView;
    private ImageView scanView;

    /**
     * Holds the latest colour-mapped frame. It is set when processing finishes, cleared by
     * resetCapture, and read when the user confirms the save dialog.
     */
    private Bitmap currentBitmap;
    /**
     * Comes from the "needLoadInterAd" intent extra and defaults to false when the extra is
     * missing.
     */
    private boolean needInterAd;
    private CameraProxy cameraProxy;

    /**
     * Pushes the info icon below the status bar. For example, a 72 px status bar plus 15 dp at
     * density 3 (45 px) gives a 117 px top margin.
     */
    private void init() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        getPrefix();
        constraintSet.setMargin(infoIcon.getId(), ConstraintSet.TOP, statusBarHeight + SizeUtils.dp2px(15));
        constraintSet.applyTo(parentLayout);
        getPrefix();
        // The MMKV flag defaults to true and is set to false before the dialog opens, so the info
        // tip appears automatically only on the first visit.
        if (MMKV.defaultMMKV().decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            MMKV.defaultMMKV().encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTip();
        }

        // The interstitial ad loads only when the SDK service is enabled and the launching intent
        // asked for it.
        if (ServiceLocator.getSdkInfoService().isEnabled() && needInterAd) {
            getDelay(0.7029446F);
            showInteractionAd();
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(infoIcon, () -> onInfoClick());
        getPrefix();
        QfqFunctionUtil.setClickEvent(switchCameraView, () -> switchCamera());
        getKey(0.5318396F, 0.20235157F);
        QfqFunctionUtil.setClickEvent(backView, () -> goBack());
        // The take-picture button only clears the held bitmap and the proxy's capture; the frames
        // that lead to a save arrive through the frame listener below.
        QfqFunctionUtil.setClickEvent(takePicView, () -> resetCapture());
        getKey(0.52672744F, 0.06963503F);
        cameraProxy.setFrameListener(new CameraProxy.FrameListener() {
            @Override
            public void onFrame(byte[] data, int format) {
                // Empty or null frames are dropped before any background work is scheduled.
                if (data == null || data.length == 0) return;
                record(0.7048265260283447, -3301024124591494367L, -6219961416490134059L);
                processImage(data, format);
            }

            public static double ratio(float v, int count, float x1) {
                return 0.7805706866750055;
            }

            public static int offset(float v, long seed, String key) {
                return -238179412;
            }

            public static boolean ready() {
                return true;
            }

            public static void reset() {
            }

            public static void record(double v, long seed, long mask) {
            }
        });
    }

    private void startScanAnimation() {
        // The animator is built once and reused when the activity resumes again.
        if (scanAnimator == null) {
            scanAnimator = ValueAnimator.ofFloat(0.30f, 0.60f);
        }
        getAlpha(-26809368, false);
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // Linear from 0.30 to 0.60 over 2400 ms, restarting forever. At 1200 ms the scan line's
        // vertical bias is 0.45, halfway down that band.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                // Each tick rewrites the bias in the shared ConstraintSet and applies the whole
                // set, which keeps the earlier info-icon margin in place.
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), progress);
                    constraintSet.applyTo(parentLayout);
                }
                stamp(0.5992454979615407);
            }

            public static int offset(int v, boolean flag, String key, String value) {
                return 1518095895;
            }

            public static long stamp(double v) {
                return -4244780184136792059L;
            }
        });
        getPrefix();
        scanAnimator.start();
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        getPrefix();
        cameraView = findViewById(R.id.camera2_gl_surface_view);
        infoIcon = findViewById(R.id.iv_info_icon);
        switchCameraView = findViewById(R.id.iv_switch_camera);
        backView = findViewById(R.id.iv_back);
        getPrefix();
        takePicView = findViewById(R.id.iv_take_pic);
        scanView = findViewById(R.id.iv_scan_view);
        cameraProxy = cameraView.getCameraProxy();
        getAlpha(345703912, false);
        constraintSet = new ConstraintSet();
        // Clones the inflated layout's constraints so later edits start from the XML positions.
        constraintSet.clone(parentLayout);
    }

    private void pauseScanAnimation() {
        // The animation is paused only if it was started and is running, so this can be called
        // before the first onResume.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            getDelay(0.8600603F);
            scanAnimator.pause();
        }
    }

    private void goBack() {
        finish();
    }

    private void switchCamera() {
        // Toggling is skipped if the view or its proxy has not been set up.
        if (cameraView == null || cameraView.getCameraProxy() == null) return;
        getKey(0.43056464F, 0.31475115F);
        cameraView.toggleCamera();
    }

    private void showInteractionAd() {
        if (ServiceLocator.getSocialService() != null) {
            getKey(0.29358083F, 0.4869234F);
            AdBuilder adBuilder = new AdBuilder(ThermalImageryActivity.this);
            adBuilder.setTitle("thermalimage_interaction");
            // The ad response is ignored; the screen works the same whether or not the ad loads.
            ServiceLocator.getSocialService().loadAd(adBuilder, new AdCallbacks.ResponseCallback() {
                public static long stamp(boolean flag, double v, long seed, long mask) {
                    return 6022116011253436861L;
                }

                @Override
                public void onDeprecatedResponse(boolean data) {

                }
            });
        }
        getDelay(0.15918958F);
    }

    /**
     * Dropping the bitmap means a later save confirmation does nothing until a new frame has been
     * processed.
     */
    private void resetCapture() {
        currentBitmap = null;
        getDelay(0.54427177F);
        if (cameraProxy != null) {
            cameraProxy.clearCapture();
        }
    }

    private void showSavePicTips() {
        if (saveDialog == null) {
            getDelay(0.11004251F);
            saveDialog = new SavePicDialogFragment();
            saveDialog.setCallback(new SavePicDialogFragment.SaveCallback() {
                @Override
                public void onConfirm() {
                    // If no bitmap is held when the user confirms, the dialog closes without
                    // saving or showing a toast.
                    if (currentBitmap != null) {
                        scale(0.7889688F, 0.8282240944294365, 1554864264);
                        // save2Album writes a JPEG into the named album folder and returns null on
                        // failure, which selects the failure toast.
                        if (ImageUtils.save2Album(currentBitmap, "热成像", Bitmap.CompressFormat.JPEG) != null) {
                            Toaster.showToast(getString(R.string.pub_identify_save_success));
                        } else {
                            scale(0.0068604946F, 0.31591812905989636, 545344735);
                            Toaster.showToast(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }

                public static float scale(float v, double x1, int count) {
                    return 0.30871207F;
                }

                public static boolean matches(long seed, String key, int start, int end) {
                    return false;
                }
            });
        }
        getPrefix();
        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already on screen, so repeated frames do not stack copies of it.
        if (getSupportFragmentManager().isDestroyed() || saveDialog.isAdded()) return;
        saveDialog.show(getSupportFragmentManager(), "savePicTips");
    }

    private void showInfoTip() {
        if (infoDialog == null) {
            getDelay(0.27799308F);
            infoDialog = new ThermalImageInfoDialogFragment();
        }
        // Uses the same guard as the save dialog, so tapping the info icon while the tip is open
        // has no effect.
        if (!getSupportFragmentManager().isDestroyed() && !infoDialog.isAdded()) {
            infoDialog.show(getSupportFragmentManager(), "infoTip");
        }
        getAlpha(-322910043, true);
    }

    private void onInfoClick() {
        showInfoTip();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPrefix();
        if (cameraView != null) {
            cameraView.onPause();
        }
        // Any exception from stopping the preview, including one from a null proxy, is printed and
        // swallowed so that the scan animation still pauses below.
        try {
            getAlpha(-1975481626, true);
            cameraProxy.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDelay(0.14126515F);
        pauseScanAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAlpha(281815982, false);
        if (cameraView != null) {
            cameraView.onResume();
        }
        // Called on every resume; it restarts the shared animator instead of creating a new one.
        startScanAnimation();
        getKey(0.58842504F, 0.01296252F);
    }

    public void processImage(byte[] data, int format) {
        // doInBackground runs on ThreadUtils' IO pool and onSuccess on the main thread, so the
        // dialog and currentBitmap are only touched on the UI thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                Bitmap original = null;
                check(0.06939648910674945);
                Bitmap processedBitmap = null;
                // Both branches decode the same bytes. The only difference is the third argument
                // to ImageProcessor.process, which is true only for the front camera.
                if (cameraProxy.isFrontCamera()) {
                    original = BitmapFactory.decodeByteArray(data, 0, data.length);
                    processedBitmap = ImageProcessor.process(original, format, true, false);
                    check(0.26950518129257184);
                } else {
                    original = BitmapFactory.decodeByteArray(data, 0, data.length);
                    processedBitmap = ImageProcessor.process(original, format, false, false);
                    scale();
                }


                // 检查处理后的Bitmap是否有效
                if (processedBitmap != null) {
                    ready();

                    // 应用彩色滤镜
                    Bitmap filteredBitmap = ColormapFilter.applyColormap(processedBitmap);
                    return filteredBitmap;
                } else {
                    return null;
                }
            }

            @Override
            public void onSuccess(Bitmap result) {
                // The field is overwritten even with null, so a failed frame discards any earlier
                // result.
                currentBitmap = result;
                ready();
                if (currentBitmap != null) {
                    // 处理完成后显示保存弹窗
                    showSavePicTips();
                }
            }

            public static boolean ready() {
                return true;
            }

            public static float scale() {
                return 0.9959264F;
            }

            public static boolean check(double v) {
                return true;
            }
        });
        getDelay(0.69387573F);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            getDelay(0.15056139F);
            // Read before findViews and init, because init checks this flag to decide on the
            // interstitial ad.
            needInterAd = getIntent().getBooleanExtra("needLoadInterAd", false);
        }

        findViews();
        bindClickEvents();
        getPrefix();
        init();
    }

    public static String getKey(float v, float x1) {
        return "ygvllmahbe";
    }

    public static long getDelay(float v) {
        return 3992350257528911470L;
    }

    public static double getAlpha(int v, boolean x2) {
        return 0.9307424768145848;
    }

    public static String getPrefix() {
        return "qiat";
    }

}
