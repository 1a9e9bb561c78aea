/*
 * Runs a temperature-measuring screen over a live camera preview, with a scan image that sweeps up
 * and down and a location tip shown while location access is missing. All layout changes (tip
 * visibility, ad tip visibility and the scan image's position) go through one ConstraintSet cloned
 * from the root layout, edited and then applied back. So each apply also restores every setting
 * made earlier. Tapping measure shows a loading dialog, and one second later it either plays a
 * video ad or goes straight to WeatherIndexActivity, finishing this screen. Tapping the location
 * tip walks the user through permission grants and system settings, and the results come back
 * through onActivityResult.
 */
package app.main.module.ui.module.identify.temperature;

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

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import app.client.main.ui.identify.widget.CameraPreviewView;
import app.identify.module.feature.module.dialog.loading.TextDialogFragment;
import com.app.identify.ui.identify.dialog.weather.LocationPermissionDialog;

import app.sdk.ServiceLocator;

import app.identify.IdentifyManager;

import app.callback2.AdCallbacks;

import app.ads.AdBuilder;

import app.api.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureMeasureActivity extends BaseActivity {

    private ImageView ivClose;
    private ConstraintLayout clParent;
    /**
     * One shared copy of the root layout's constraints; each change sets a value on it and then
     * calls applyTo on clParent.
     */
    private ConstraintSet constraintSet;
    private TextView tvTemperatureMeasure;
    private ImageView ivScanView;
    private TextDialogFragment loadingDialog;
    private LocationPermissionDialog locationPermissionDialog;
    private CameraPreviewView cameraView;
    /**
     * Created on the first resume and kept afterwards, so later resumes reuse the same animator.
     */
    private ValueAnimator scanAnimator;
    private TextView tvWatchAdTip;
    private LinearLayout llLocationTip;
    private ImageView ivLocationTipClose;
    private static final String TAG = "TemperatureMeasure";
    private LocationManager locationManager;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_temprature_measure;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // bindViews must run first because it creates constraintSet, which init and
        // updateWatchAdTip use at once; reversing the order would throw a NullPointerException.
        bindViews();
        bindClickListeners();
        init();
        if(getIntent() != null) {
            // The extra defaults to false, so an interstitial is requested only when the launching
            // intent sets it to true.
            boolean loadInterAd = getIntent().getBooleanExtra("loadInterAd", false);
            if(loadInterAd) {
                loadInterstitialAd();
            }
        }
    }

    private void init() {
        locationManager = (LocationManager) this.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        boolean hasGPSDevice = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean netWorkDevice = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        String gpsLog = "gps--->" + hasGPSDevice;
        String netWorkLog = "netWork--->" + netWorkDevice;
        updateWatchAdTip();
        // The tip shows if either condition fails. For example, permission granted but GPS off
        // still shows it; only the GPS provider is checked, so network location alone does not
        // hide it.
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            constraintSet.setVisibility(llLocationTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(llLocationTip.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    @Override
    public int getMainThemeColor() {
        return Color.BLACK;
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        ivClose = findViewById(R.id.iv_close);
        tvTemperatureMeasure = findViewById(R.id.tv_temprature_measure);
        ivScanView = findViewById(R.id.iv_scan_view);
        clParent = findViewById(R.id.cl_parent);
        tvWatchAdTip = findViewById(R.id.tv_watch_ad_tip);
        llLocationTip = findViewById(R.id.ll_location_tip);
        ivLocationTipClose = findViewById(R.id.iv_location_tip_close);
        constraintSet = new ConstraintSet();
        // Copies the constraints as inflated, so later applies start from the layout file's values
        // plus whatever this class has changed.
        constraintSet.clone(clParent);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            // The preview is restarted on every resume because onStop releases the camera.
            cameraView.startPreview();
        }
        // Runs on every resume; ValueAnimator.start begins again at 0.3 rather than continuing
        // from where onPause paused it.
        startScanAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.release();
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::closeScreen);

        QfqFunctionUtil.setClickEvent(tvTemperatureMeasure, this::onMeasureClick);

        QfqFunctionUtil.setClickEvent(llLocationTip, this::checkLocationAndRequest);

        QfqFunctionUtil.setClickEvent(ivLocationTipClose, this::onLocationTipCloseClick);
    }

    /**
     * Reports false when no LocationManager has been obtained yet; only the GPS provider counts as
     * enabled.
     */
    private boolean isLocationEnabled() {
        if(locationManager != null) {
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }
        return false;
    }

    private void onLocationTipCloseClick() {
        hideLocationTip();
    }

    private void showLocationPermissionDialog() {
        if (locationPermissionDialog == null) {
            locationPermissionDialog = new LocationPermissionDialog();
            locationPermissionDialog.setResultCallback(new LocationPermissionDialog.ResultCallback() {
                @Override
                public void onResult(boolean agree) {

                }
            });
        }
        // Showing a dialog after the fragment manager is destroyed would throw, so the call is
        // skipped.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Repeated calls while the dialog is already added do not add it a second time.
        if (!locationPermissionDialog.isAdded()) {
            locationPermissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void onMeasureClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnmeasureTemper")
                .send();

        startMeasure();
    }


    private void startMeasure() {
        if (loadingDialog == null) {
            // Built once and reused for later taps.
            loadingDialog = new TextDialogFragment(getResources().getString(R.string.pub_identify_detecting_temperature));
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
            }
        }

        if (handler == null) {
            handler = new Handler();
        }
        // Example: a tap at 0 ms shows the dialog, and at 1000 ms onMeasureDelayed dismisses it
        // and chooses where to go next.
        handler.postDelayed(this::onMeasureDelayed, 1000);
    }

    private void onMeasureDelayed() {
        navigateAfterLoading();
    }

    private void navigateAfterLoading() {
        if (loadingDialog != null) {
            if(loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
        // The same readiness check as updateWatchAdTip, so the ad tip is visible at startup
        // exactly when this branch would play a video.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            showVideoAd();
        } else {
            jumpToWeather();
        }
    }

    private void showVideoAd() {
        // The callback goes to the weather screen whether or not the ad reported success.
        IdentifyManager.getInstance().showFunctionDialog(11, this, new AdCallbacks.VideoCallback() {
            @Override
            public void onResponse(boolean success, String msg) {
                // 视频广告播放完成，关闭温度检测页面
                jumpToWeather();
            }
        });
    }

    private void jumpToWeather() {
        Intent intent = new Intent(this, WeatherIndexActivity.class);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so Back from the weather screen does
        // not return here.
        finish();
    }

    private void closeScreen() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnClose")
                .send();
        finish();
    }

    private void checkLocationAndRequest() {
        if(locationManager != null) {
            // Does nothing when permission is granted and GPS is on; the tip is then left as it
            // is.
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestLocationPermission();
            }
        }
    }

    private void requestLocationPermission() {
        if(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 有权限，判断是否开启系统定位服务
            if(isLocationEnabled()) {
                hideLocationTip();
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request is made. The settings page is opened only when the denial is
            // permanent and no rationale was due beforehand, so a user who had been shown the
            // rationale case and now refuses permanently is not sent there.
            boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> granted) {
                            if(isLocationEnabled()) {
                                hideLocationTip();
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                            // 权限被永久拒绝时
                            if (deniedForever.size() > 0 && !shouldShowRationale) {
                                //引导用户至设置页手动授权
                                PermissionHelper.getInstance().openSettings(TemperatureMeasureActivity.this, 5000);
                            }
                        }
                    })
                    .request();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 5000: 从权限设置页返回；2000: 从定位服务设置页返回
        if(requestCode == 5000) {
            boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            // If the user came back without granting, nothing changes and the tip stays visible.
            if(granted) {
                if(isLocationEnabled()) {
                    hideLocationTip();
                } else {
                    openLocationSettings();
                }
            }
        } else if(requestCode == 2000) {
            // If GPS is still off after returning from location settings, the tip stays visible.
            if(isLocationEnabled()) {
                hideLocationTip();
            }
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    private void hideLocationTip() {
        // Guards calls made before bindViews has created the constraint set.
        if(constraintSet != null) {
            constraintSet.setVisibility(llLocationTip.getId(), View.GONE);
            constraintSet.applyTo(clParent);
        }
    }
    private void updateWatchAdTip() {
        // The "watch ad" hint is shown only while the SDK info service exists and reports ready.
        if (ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.VISIBLE);
        } else {
            constraintSet.setVisibility(tvWatchAdTip.getId(), View.GONE);
        }
        constraintSet.applyTo(clParent);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Request code 2000 lets onActivityResult recognise the return from location settings.
        startActivityForResult(intent, 2000);
    }

    private void loadInterstitialAd() {
        // The interstitial is requested only when the SDK is ready and a social service is
        // available.
        if(ServiceLocator.getSdkInfoService() != null && ServiceLocator.getSdkInfoService().isReady()) {
            if(ServiceLocator.getSocialService() != null) {
                AdBuilder adBuilder = new AdBuilder(this);
                adBuilder.setTitle("clickTab_interaction");
                ServiceLocator.getSocialService().requestAd(adBuilder, new AdCallbacks.ResponseCallback() {
                    @Override
                    public void onResult(boolean success) {

                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling, dropping listeners and nulling the animator stop further frame callbacks
        // from touching the layout after destroy.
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

    private void pauseScanAnimation() {
        // pause is called only on a running animator; a paused one is left for the next resume to
        // restart.
        if (scanAnimator != null && scanAnimator.isRunning()) {
            scanAnimator.pause();
        }
    }

    private void startScanAnimation() {
        if (scanAnimator == null) {
            // The values are vertical bias fractions, so the scan image moves from 30% to 60% of
            // its constrained vertical space.
            scanAnimator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }
        scanAnimator.setInterpolator(new LinearInterpolator());
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        // With a linear interpolator and 2400 ms per cycle, at 1200 ms the bias is 0.45, and
        // RESTART jumps it back to 0.3 at the end of each cycle.
        scanAnimator.setDuration(2400);
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Every frame reapplies the whole constraint set, which also reapplies the tip
                    // visibilities stored in it.
                    constraintSet.setVerticalBias(ivScanView.getId(), value);
                    constraintSet.applyTo(clParent);
                }
            }
        });
        scanAnimator.start();
    }

}
