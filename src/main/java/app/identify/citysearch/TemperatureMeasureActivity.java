/*
 * Runs a camera screen for temperature measurement: the preview plays, a scan line sweeps up and
 * down, and tips for location and ads are shown or hidden. Tapping measure shows a loading dialog
 * and waits 1000 ms. After that, logged-in users get a reward-video dialog and everyone else goes
 * straight to TemperatureResultActivity. Both paths end on the result screen, and this activity
 * finishes. One ConstraintSet, cloned from the root layout, is the shared state for every
 * visibility and scan-line change, so initViews must run before anything that edits it. The
 * location tip loops through the permission request, app settings (code 5000) and location
 * settings (code 2000) until GPS is on.
 */
package app.identify.citysearch;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import com.app.common.identify.ui.widget.CameraView;
import app.module.identify.ui.identify.dialog.loading.ScanBodyDialog;
import app.identify.dialog.extra.LocationPermissionDialog;
import app.core.common.ui.base.BaseActivity;

import app.identify.IdentifyManager;
import app.identify.AdRouter;

import sdk.api.AppContext;

import app.ads.callback.AdCallbacks;

import adrequest.AdRequest;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别 - 测量体温摄像头页面
 */
public class TemperatureMeasureActivity extends BaseActivity {
    private static final String LOG_TAG = "TemperatureMeasure";

    private ConstraintLayout rootLayout; // base view of current screen
    /**
     * The location tip, ad tip and scan-line code all edit this one set. Each edit only takes
     * effect after applyTo(rootLayout), and because the set keeps earlier edits, every apply
     * re-publishes all of them.
     */
    private ConstraintSet constraintSet; // constraints edited at runtime

    private CameraView cameraView;
    private ImageView scanView;

    private ImageView closeButton;
    private TextView temperatureText;

    private TextView adTipText;

    private LinearLayout locationTipLayout;
    private ImageView locationTipClose;

    private LocationManager locationManager;
    private ValueAnimator scanAnimator;
    private ScanBodyDialog loadingDialog;
    private LocationPermissionDialog locationPermissionDialog;

    /**
     * The location tip hides only when fine location is granted and the GPS provider is on.
     * Without the permission, or with GPS off, the tip is shown.
     */
    private void init() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetProviderEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gps = "gps--->" + isGpsEnable;
        String net = "netWork--->" + isNetProviderEnable;

        updateAdTip();
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 有权限，判断是否打开gps
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // 已开启gps，隐藏系统定位提示
                constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            } else {
                // 未开启gps，显示系统定位提示弹窗
                constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
            }
        } else {
            // 未授权位置信息，显示位置信息提示
            constraintSet.setVisibility(locationTipLayout.getId(), View.VISIBLE);
        }
        // updateAdTip already applied the set once. This second apply publishes the location-tip
        // change, and the ad-tip visibility still held in the set stays in effect.
        constraintSet.applyTo(rootLayout);
    }

    /**
     * 请求位置权限
     */
    private void requestLocationPermission() {
        // 如果已经获得位置权限
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Location counts as enabled only when the GPS provider is on; the network provider
            // alone is not enough.
            if (isLocationEnabled()) {
                // 已授权位置权限，系统定位提示关闭
                hideLocationTip();
            } else {
                // 未开启定位服务，跳转系统定位设置
                openLocationSettings();
            }
        } else {
            // 动态申请位置权限
            final boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            // The rationale flag is read before the request, so onDenied sees the state from
            // before the system dialog. If it was false and the permission ends up denied forever,
            // the app settings screen opens and reports back with code 5000.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            if (isLocationEnabled()) {
                                // 已授权位置权限，系统定位提示关闭
                                hideLocationTip();
                            } else {
                                // 未开启定位服务，跳转系统定位设置
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            if (permissionsDeniedForever.size() > 0) {
                                // Only a forever denial with no earlier rationale leads to
                                // settings. A plain denial leaves the tip visible and does nothing
                                // more.
                                if (!shouldShowRequestPermissionRationale) {
                                    // 引导跳转到“设置”页面手动打开权限
                                    AdRouter.getInstance().openSettingsForResult(TemperatureMeasureActivity.this, 5000);
                                }
                            }
                        }
                    }).request();
        }


    }


    /**
     * Logs the measure tap, then starts detection.
     */
    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();
        startDetection();
    }

    private void onLocationTipClose() {
        hideLocationTip();
    }

    private boolean isLocationEnabled() {
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Creates the loading dialog once, using the detecting-temperature text, shows it, then
     * schedules finishDetection 1000 ms later.
     */
    private void startDetection() {
        if (loadingDialog == null) {
            final String loadingTip = getResources().getString(R.string.pub_identify_detecting_temperature);
            loadingDialog = new ScanBodyDialog(loadingTip);
        }
        // A DialogFragment that is already added throws if shown again, and showing after the
        // fragment manager is destroyed also fails. Repeated taps therefore reuse the visible
        // dialog.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
        // The handler is created on first use on the calling thread, which is the UI thread for a
        // click, so the delayed callback runs there too.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(() -> {
            finishDetection();
        }, 1000);
    }

    private void finishDetection() {
        onDetectionFinished();
    }

    private void showRewardVideo() {
        // Whatever the outcome, success or error, the callback opens the result screen.
        IdentifyManager.getInstance().showFunctionDialog(11, this, new AdCallbacks.ActionListener() {
            @Override
            public void onResponse(boolean hasSuccess, String errorMsg) {
                openHome();
            }
        });
    }

    private void showLocationPermissionTip() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean hasPermission) {

                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    /**
     * Finishing after starting the result screen means back from the result does not return to the
     * camera.
     */
    private void openHome() {
        Intent startIntent = new Intent(this, TemperatureResultActivity.class);
        startActivity(startIntent);
        finish();
    }

    private void onCloseClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    /**
     * Returns early when init has not set locationManager, or when permission is granted and GPS
     * is on. Otherwise it starts the permission and settings flow.
     */
    private void onLocationTipClick() {
        if (locationManager == null) {
            return;
        }
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return;
        }
        requestLocationPermission();
    }

    private void showInterstitialAd() {
        // The ad loads only for a logged-in account when an ad manager exists. The callback
        // ignores visibility changes.
        if (AppContext.getAccount().isLoggedIn() && AppContext.getAdManager() != null) {
            AdRequest request = new AdRequest(TemperatureMeasureActivity.this);
            request.setPlacement("clickTab_interaction");
            AppContext.getAdManager().loadFullInteraction(request, new AdCallbacks.InteractionCallback() {
                @Override
                public void onVisibilityChanged(boolean isPlayerEnable) {
                }
            });
        }
    }

    /**
     * Needs initViews to have run first; otherwise these views are null.
     */
    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> {
            onCloseClick();
        });
        QfqFunctionUtil.setClickEvent(temperatureText, () -> {
            onMeasureClick();
        });
        QfqFunctionUtil.setClickEvent(locationTipLayout, () -> {
            onLocationTipClick();
        });
        QfqFunctionUtil.setClickEvent(locationTipClose, () -> {
            onLocationTipClose();
        });
    }

    /**
     * Pausing keeps the animator and its listener. The start() call in the next onResume restarts
     * it from 0.3 rather than resuming from where it stopped.
     */
    private void pauseScanAnimation() {
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    /**
     * Cloning captures the layout's current constraints. Every later visibility or bias edit
     * starts from this copy.
     */
    private void initViews() {
        cameraView = (CameraView) findViewById(R.id.camera_view);
        closeButton = (ImageView) findViewById(R.id.iv_close);
        temperatureText = (TextView) findViewById(R.id.tv_temprature_measure);
        scanView = (ImageView) findViewById(R.id.iv_scan_view);
        rootLayout = (ConstraintLayout) findViewById(R.id.cl_parent);
        adTipText = (TextView) findViewById(R.id.tv_watch_ad_tip);
        locationTipLayout = (LinearLayout) findViewById(R.id.ll_location_tip);
        locationTipClose = (ImageView) findViewById(R.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // Over 2400 ms the bias moves linearly from 0.3 to 0.6, then jumps back to 0.3. At
            // 1200 ms it is 0.3 + 0.5 × 0.3 = 0.45.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        //匀速移动
        scanAnimator.setInterpolator(new LinearInterpolator());
        //无限循环
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        //重新从头开始
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setDuration(2400);

        //更新监听
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Each frame writes the bias into the shared set and applies the whole set to the
                // layout. The null check guards frames that arrive without a set.
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(scanView.getId(), value);
                    constraintSet.applyTo(rootLayout);
                }
            }
        });
        scanAnimator.start();
    }

    /**
     * 根据登录状态显示看广告提示
     */
    private void updateAdTip() {
        // The ad tip shows only to logged-in accounts, matching onDetectionFinished, where only
        // they get the reward video.
        if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()) {
            constraintSet.setVisibility(adTipText.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(adTipText.getId(), View.GONE);
        }
        constraintSet.applyTo(rootLayout);
    }

    private void onDetectionFinished() {
        // Dismisses the loading dialog only while it is attached, because dismissing a detached
        // fragment would fail.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        if (AppContext.getAccount() != null && AppContext.getAccount().isLoggedIn()) {
            showRewardVideo();
        } else {
            openHome();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: first the views and the cloned set, then the click bindings, then
        // the initial visibility. The interstitial loads only when the launching intent sets
        // loadInterAd to true.
        initViews();
        bindClicks();
        init();
        if (getIntent() != null && getIntent().getBooleanExtra("loadInterAd", false)) {
            showInterstitialAd();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 5000 returns from the app settings screen. If the permission was granted there, the
        // same GPS check as in requestLocationPermission follows, which may open location settings
        // next.
        if (requestCode == 5000) {
            boolean hasPermission = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (hasPermission) {
                if (isLocationEnabled()) {
                    // 已授权位置权限，系统定位提示关闭
                    hideLocationTip();
                } else {
                    // 未开启定位服务，跳转系统定位设置
                    openLocationSettings();
                }
            }
        } else if (requestCode == 2000) {
            //判断定位是否开启
            if (isLocationEnabled()) {
                // Code 2000 returns from the location settings screen. If GPS is still off, the
                // tip stays visible so the user can tap it again.
                hideLocationTip();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling and dropping the animator stops its update listener from touching the layout
        // after destroy.
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.removeAllListeners();
            scanAnimator = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseScanAnimation();
    }

    @Override
    public void onRestart() {
        super.onRestart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts the camera preview and the scan line. startScanAnimation reuses the
        // animator if one still exists.
        if (cameraView != null) {
            cameraView.resumePreview();
        }
        startScanAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            // The preview stops in onStop and starts again in onResume. A pause without a stop
            // leaves it running.
            cameraView.releaseCamera();
        }
    }

    /***
     * 跳转系统定位设置界面
     * */
    public void openLocationSettings() {
        // The system location settings screen reports back to onActivityResult with code 2000.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 2000);


    }

    private void hideLocationTip() {
        // The null check covers calls made before initViews. Hiding edits the shared set and
        // applies it at once.
        if (constraintSet != null) {
            constraintSet.setVisibility(locationTipLayout.getId(), View.GONE);
            constraintSet.applyTo(rootLayout);
        }
    }
}
