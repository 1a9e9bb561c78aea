/*
 * Runs the body-scan screen: a camera preview with an animated scan line, a flash toggle, and tip
 * and help dialogs. Pressing start shows a loading dialog and waits 3 seconds. It then either
 * shows a reward video through IdentifyManager or goes straight to ScanResultActivity, passing the
 * same "bodyPart" extra either way. One ConstraintSet, cloned once in init, is shared by the
 * layout setup and the scan-line animator. The lifecycle callbacks tie the camera, flash,
 * animation and any pending scan to visibility: they start in onResume and are torn down in
 * onStop.
 */
package com.obmeren.identify.ui.identify.activity.scan;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.identify.module.feature.module.dialog.loading.TextDialogFragment;
import com.app.identify.ui.identify.dialog.help.HandHelpTipDialog;
import com.app.identify.ui.identify.dialog.help.XRayDialog;

import app.sdk.ServiceLocator;

import app.identify.IdentifyManager;

import app.callback2.SplashHelper;
import app.callback2.AdCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 描述：扫描X光页面
 */
public class ScanBodyActivity extends BaseActivity {
    private ValueAnimator scanAnimator;
    private RelativeLayout topLayout;
    private ImageView backButton;
    private CameraPreviewView cameraView;
    private ConstraintLayout parentLayout;
    private LinearLayout helpLayout;
    private ConstraintSet constraintSet;
    private TextView tipText;
    private TextView startScanText;
    private ImageView scanView;
    private LinearLayout flashLayout;
    private TextView flashStatusText;
    private ImageView flashIcon;
    /**
     * Mirrors the flash state shown in the UI; onStop forces it back to false.
     */
    private boolean flashOn = false;
    private String bodyPart;
    private HandHelpTipDialog handHelpDialog;
    private XRayDialog tipDialog;
    private TextView watchAdTip;
    private ImageView tipIcon;
    /**
     * Built once by getTipRunnable so the tip icon and the tip text share one Runnable instance.
     */
    private Runnable tipClickAction;
    private TextDialogFragment loadingDialog;
    /**
     * Non-null only from the first start tap until the delayed run fires, because run() clears it
     * first; onStart and onStop use this to re-post or drop a pending scan.
     */
    private Runnable scanRunnable;

    private void init() {
        constraintSet = new ConstraintSet();
        // Cloning copies the inflated constraints, so each applyTo below changes only what was set
        // here and keeps the rest of the layout.
        constraintSet.clone(parentLayout);
        // Sets the top bar's margin to the status bar height so the bar sits below the status bar.
        constraintSet.setMargin(topLayout.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        constraintSet.applyTo(parentLayout);

        // The same seed flag later decides, in the scan runnable, whether a reward video plays
        // before the result screen.
        if (ServiceLocator.getSdkInfoService().getSeed()) {
            constraintSet.setVisibility(watchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(watchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(parentLayout);
        // A single app-wide key, defaulting to true. On the very first visit the X-ray tip dialog
        // opens, and its close listener then calls showHelpTip; on later visits showHelpTip is
        // called directly.
        boolean firstShow = MMKV.defaultMMKV().decodeBool("isFirstShow", true);
        if (firstShow) {
            MMKV.defaultMMKV().encode("isFirstShow", false);
            showTipDialog();
        }
        if(!firstShow){
            showHelpTip();
        }
    }

    private Runnable getTipRunnable() {
        if (tipClickAction == null) {
            tipClickAction = new Runnable() {
                @Override
                public void run() {
                    // Stats are sent only when a display name resolves, but the dialog opens
                    // either way.
                    String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
                    if (!StringUtils.isEmpty(bodyPartName)) {
                        QfqStatistics.create("scanbone_function")
                                .params("beginscan_function_type", bodyPartName)
                                .params("beginscan_funciton_desc", "tipBtn")
                                .send();
                    }
                    showTipDialog();
                }
            };
        }
        return tipClickAction;
    }

    private void bindViews() {
        topLayout = (RelativeLayout) findViewById(R.id.rl_top);
        backButton = (ImageView) findViewById(R.id.iv_back);
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        parentLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        tipIcon = (ImageView) findViewById(R.id.iv_tip);
        tipText = (TextView) findViewById(R.id.tv_tip);
        helpLayout = (LinearLayout) findViewById(R.id.ll_help);
        startScanText = (TextView) findViewById(R.id.tv_start_scan);
        scanView = (ImageView) findViewById(R.id.iv_scan_view);
        flashStatusText = (TextView) findViewById(R.id.tv_flash_status);
        flashLayout = (LinearLayout) findViewById(R.id.ll_flash);
        flashIcon = (ImageView) findViewById(R.id.iv_flash_icon);
        watchAdTip = (TextView) findViewById(R.id.tv_watch_ad_tip);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(tipIcon, getTipRunnable());
        QfqFunctionUtil.setClickEvent(tipText, getTipRunnable());
        QfqFunctionUtil.setClickEvent(helpLayout, () -> onHelpClick());
        QfqFunctionUtil.setClickEvent(startScanText, () -> onScanClick());
        flashLayout.setOnClickListener(view -> onFlashClick(view));
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Created once and reused on every onResume; the bias runs linearly from 0.3 to 0.6
            // each 2400 ms and then jumps back. For example, at 1200 ms the bias is 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);
        // Moves the scan line vertically between 30% and 60% of the parent
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // Each frame applies the whole shared set again, which moves scanView by its new
                // vertical bias.
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(parentLayout);
                }
            }
        });
        scanAnimator.start();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused; onDestroy does the full cancel and release.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_scan_body;
    }

    @Override
    public void initViews(@Nullable @annotation.NullableParam Bundle savedInstanceState) {
        if (getIntent() != null) {
            // bodyPart stays null if the extra is missing; showHelpTip then returns early.
            bodyPart = getIntent().getStringExtra("bodyPart");
        }
        // The views must be bound before listeners and init, since both use the view fields
        // directly.
        bindViews();
        bindClickListeners();
        init();
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            // Nulled so no later call can reuse an animator that has already been cancelled.
            scanAnimator = null;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        startScanAnimation();
        if (cameraView != null) {
            cameraView.startPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-posts a scan that onStop removed while it was waiting, so a return to this screen
        // restarts the full 3-second wait. A scan that has already fired cleared scanRunnable, so
        // it does not run again.
        if (handler != null && scanRunnable != null) {
            handler.postDelayed(scanRunnable, 3000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler != null && scanRunnable != null) {
            handler.removeCallbacks(scanRunnable);
        }
        // The flash is always off after the screen is hidden; the camera is released just below,
        // and onResume starts the preview again.
        flashOn = false;
        updateFlashState(false);
        pauseScanAnimation();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    private void onHelpClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "helpBtn")
                    .send();
        }
        showHandHelpDialog();
    }

    private void showHandHelpDialog() {
        if (handHelpDialog == null) {
            handHelpDialog = new HandHelpTipDialog();
        }
        // These guards stop the dialog being shown after the fragment manager is destroyed, or
        // added twice. The guide-popup event is reported only when it is actually shown.
        if (!getSupportFragmentManager().isDestroyed() && !handHelpDialog.isAdded()) {
            reportGuidePopupShown(bodyPart);
            handHelpDialog.showWithType(getSupportFragmentManager(), "xRayHandHelpTip", bodyPart);
        }
    }

    private void showTipDialog() {
        if (tipDialog == null) {
            tipDialog = new XRayDialog();
        }
        // The close listener is set again on each call; closing this dialog chains into
        // showHelpTip.
        tipDialog.setCloseListener(new XRayDialog.XRayCloseListener() {
            @Override
            public void close() {
                showHelpTip();
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !tipDialog.isAdded()) {
            tipDialog.show(getSupportFragmentManager(), "xRayTip");
        }
    }

    private void showHelpTip() {
        if (StringUtils.isEmpty(bodyPart)) {
            return;
        }
        // The help tip is shown only once per body part
        boolean isFirstShowContent = MMKV.defaultMMKV().decodeBool(bodyPart, true);
        if (isFirstShowContent) {
            MMKV.defaultMMKV().encode(bodyPart, false);
            showHandHelpDialog();
        }
    }

    private void onScanClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscanBtn")
                    .send();
        }
        // One loading dialog instance is kept and reused across taps; openNextScreen dismisses it.
        if (loadingDialog == null) {
            loadingDialog = new TextDialogFragment(getResources().getString(R.string.pub_identify_scan_loading_content));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "scanBodyLoading");
        }
        if (handler == null) {
            // A main-looper Handler is created here only if none exists yet.
            handler = new Handler(Looper.getMainLooper());
        }
        if (scanRunnable == null) {
            scanRunnable = new Runnable() {
                @Override
                public void run() {
                    // Cleared before branching so onStart will not re-post it and the next tap
                    // builds a fresh one.
                    scanRunnable = null;
                    if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().getSeed()) {
                        loadRewardVideo();
                    } else {
                        openNextScreen();
                    }
                }
            };
        }
        handler.postDelayed(scanRunnable, 3000);
    }

    private void onBackClick() {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_backBtn")
                    .send();
        }
        finish();
    }

    private void reportGuidePopupShown(String bodyPart) {
        String bodyPartName = IdentifyManager.getInstance().getBodyPartName(ScanBodyActivity.this, bodyPart);
        if (!StringUtils.isEmpty(bodyPartName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", bodyPartName)
                    .params("beginscan_funciton_desc", "beginscan_guidepgPopup")
                    .send();
        }
    }

    private void openNextScreen() {
        if (loadingDialog != null) {
            // The loading dialog is dismissed before the result screen opens. This activity is not
            // finished here, so going back returns to the scan screen.
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(ScanBodyActivity.this, ScanResultActivity.class);
        intent.putExtra("bodyPart", bodyPart);
        startActivity(intent);
    }

    private void loadRewardVideo() {
        // The video path and the direct path both end in openNextScreen: onResponse calls it
        // whatever its boolean says. The other callbacks are passed on to SplashHelper.
        IdentifyManager.getInstance().showFunctionDialog(8, ScanBodyActivity.this, new AdCallbacks.VideoCallback() {
            @Override
            public void onVideoSkip() {
                SplashHelper.onVideoSkip(this);
            }

            @Override
            public void onRewardVerify() {
                SplashHelper.onRewardVerify(this);
            }

            @Override
            public void onVideoShow(String s) {
                SplashHelper.onVideoShow(this, s);
            }

            @Override
            public void onResponse(boolean b, String message) {
                openNextScreen();
            }

            @Override
            public void onAdVideoBarClick() {
                SplashHelper.onAdVideoBarClick(this);
            }
        });
    }


    private void onFlashClick(View view) {
        if (flashOn) {
            flashOn = false;
        } else {
            flashOn = true;
        }
        updateFlashState(flashOn);
    }

    private void updateFlashState(boolean isOpen) {
        if (isOpen) {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_on_icon);
            // The text shows the string for the opposite state, so while the flash is on it reads
            // the flash-off string.
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_off));
        } else {
            flashIcon.setImageResource(R.drawable.pub_identify_4_flash_off_icon);
            flashStatusText.setText(getResources().getString(R.string.pub_identify_flash_on));
        }
        if (cameraView != null) {
            // Passes 1 when isOpen is true and 0 otherwise.
            cameraView.setFlashMode(isOpen ? 1 : 0);
        }
    }
}
