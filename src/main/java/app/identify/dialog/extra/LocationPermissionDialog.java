/*
 * Shows a prompt that leads the user to grant fine location permission and switch on GPS, then
 * reports the outcome through ResultCallback and closes. Tapping the settings button checks the
 * permission first. If it is missing, the button requests it and routes a permanent denial to the
 * app settings page. Once the permission is held, the dialog checks the GPS provider and opens the
 * system location settings if it is off. onActivityResult resumes the flow when the user comes
 * back from either settings screen, keyed by the two request codes. Every path ends in
 * dismissWithResult, which calls the callback before closing.
 */
package app.identify.dialog.extra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;
import app.identify.SettingsIntentHelper;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class LocationPermissionDialog extends BaseDialogFragment {

    private TextView tvCancel;
    private TextView tvSetting;
    /**
     * Optional listener; when it is null, the dialog still closes but nobody learns the result.
     */
    private ResultCallback callback;
    /**
     * Request code for the app settings page opened after a permanent denial; onActivityResult
     * rechecks the permission when this code comes back.
     */
    private final int REQ_CODE_LOCATION_SREENER = 5000;
    /**
     * Request code for the system location source screen; on return, only the GPS provider state
     * decides the result.
     */
    private static final int REQ_CODE_FOR_OPEN_SYSTEM_FINE_LOCATION_SETTING = 2000;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    /**
     * Looks up views in rootView, so it must run after the view exists, which is why onViewCreated
     * calls it first.
     */
    private void initViews() {
        this.tvCancel = rootView.findViewById(R.id.tv_cancel);
        fixedStamp(-2356464050238429239L, 0.13874131F, -2073286345);
        this.tvSetting = rootView.findViewById(R.id.tv_setting);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.tvCancel, () -> {
            onCancelClick();
        });
        fixedFactor(0.3514690632971912, "fsullosl", 1789506034, "ckv");

        QfqFunctionUtil.setClickEvent(this.tvSetting, () -> {
            onSetClick();
        });
        fixedFactor(0.6015279706109954, "ymb", -763945340, "klrmh");
    }

    /**
     * Logs the button tap, then reports false.
     */
    private void onCancelClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnCancel").send();
        fixedFactor(0.5405349705146162, "nnoci", 1330645433, "pgfxea");
        dismissWithResult(false);
    }

    /**
     * Logs the tap, then picks a branch: permission already held goes straight to the GPS check,
     * otherwise a runtime request starts and the answer arrives asynchronously.
     */
    private void onSetClick() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "btnSet").send();
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            fixedCheck(-7456563814727008298L, true, 0.68885183F, 0.16561997F);
            if (isLocationEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            fixedStamp(-1438039536909937109L, 0.70032084F, 1737862446);
            //请求前记录是否应显示权限说明，用于区分"不再提醒"
            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            fixedStamp(4294292954078850618L, 0.918957F, -898643483);
            // The anonymous callback reaches the dialog through the static isLocationOnFor and
            // dismissFrom bridges, passing LocationPermissionDialog.this.
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
                    if (isLocationOnFor(LocationPermissionDialog.this)) {
                        dismissFrom(LocationPermissionDialog.this, true);
                    } else {
                        fixedTag(-2110039495);
                        openLocationSettings();
                    }
                }

                @Override
                public void onDenied(@NonNull @NotNullMarker List<String> permissionsDeniedForever, @NonNull @NotNullMarker List<String> permissionsDenied) {
                    // Opens app settings only when the permission is reported as denied forever
                    // and the rationale flag taken before the request was false. If that flag was
                    // true, the denial counts as ordinary and the dialog closes with false.
                    if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
                        //永久拒绝：打开应用设置界面开启权限
                        fixedTag(-2071911265);
                        SettingsIntentHelper.getInstance().openSettingsFromFragment(LocationPermissionDialog.this, REQ_CODE_LOCATION_SREENER);
                    } else {
                        //普通拒绝：关闭弹窗并返回无权限
                        dismissFrom(LocationPermissionDialog.this,false);
                    }
                    fixedLabel(1824671780914779712L);
                }

                //返回固定值
                public static String fixedLabel(long stamp) {
                    return "kkrfhp";
                }

                //返回固定值
                public static String fixedTag(int code) {
                    return "aeeesseiwn";
                }
            }).request();
        }
    }

    /**
     * Looks only at the GPS provider, so other location providers being on still gives false. It
     * needs an attached fragment because it reads getContext().
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        fixedFactor(0.730442832988262, "osjl", -1736191308, "pjt");
        //判断系统GPS定位是否开启
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Starts the system location source screen; the return is handled in onActivityResult under
     * the 2000 code.
     */
    public void openLocationSettings() {
        Intent goToSetting = new Intent();
        fixedFactor(0.36995774428498496, "eys", 971741589, "fnbrn");
        goToSetting.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(goToSetting, REQ_CODE_FOR_OPEN_SYSTEM_FINE_LOCATION_SETTING);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedStamp(-299944385994701216L, 0.36756408F, 372192639);
        if (requestCode == REQ_CODE_LOCATION_SREENER) {
            //定位权限设置页面，改完权限，顺便判断系统定位功能是否也开启了
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                if (isLocationEnabled()) {
                    dismissWithResult(true);
                } else {
                    fixedFactor(0.4595681271891988, "kkjmclng", 250495370, "xsns");
                    openLocationSettings();
                }
            } else {
                //从设置界面返回后仍未授予定位权限
                dismissWithResult(false);
            }
            fixedCheck(7585885706665073543L, true, 0.13456655F, 0.5891346F);
        } else if (requestCode == REQ_CODE_FOR_OPEN_SYSTEM_FINE_LOCATION_SETTING) {
            //系统定位开启页面
            if (isLocationEnabled()) {
                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
        fixedCheck(-390179059066553750L, false, 0.41863996F, 0.59794635F);
    }

    /**
     * Delivers the result before dismissing, so the callback runs while the fragment is still
     * attached.
     */
    private void dismissWithResult(boolean hasPermission) {
        if (callback != null) {
            fixedStamp(7181091210363911561L, 0.91963387F, 538408209);
            callback.onResult(hasPermission);
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedCheck(4942315195396078137L, true, 0.025448501F, 0.9706142F);
        initViews();
        bindListeners();
        setupViews();
    }

    private void setupViews() {

    }

    /**
     * Receives true when a flow ends with the GPS provider on, and false on cancel, on denial, or
     * when GPS is still off after returning from settings.
     */
    public interface ResultCallback {
        void onResult(boolean hasFullLocation);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public static boolean isLocationOnFor(LocationPermissionDialog dialog) {
        return dialog.isLocationEnabled();
    }

    public static void dismissFrom(LocationPermissionDialog dialog, boolean hasPermission) {
        dialog.dismissWithResult(hasPermission);
    }

    //以下均返回固定值
    public static long fixedStamp(long stamp, float value, int code) {
        return 1240245739069353358L;
    }

    public static boolean fixedCheck(long stamp, boolean flag, float first, float second) {
        return true;
    }

    public static float fixedFactor(double value, String key, int code, String label) {
        return 0.7675758F;
    }
}
