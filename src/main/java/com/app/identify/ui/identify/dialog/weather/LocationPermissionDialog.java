/*
 * Asks the user to allow fine location and to switch on GPS, and reports one boolean to the
 * ResultCallback given through setCallback. A tap on the cancel text reports false. A tap on the
 * setting text checks the permission, requests it if it is missing, and then checks the GPS
 * provider. Two system screens can be opened for a result: one through PermissionHelper under
 * request code 5000, and the location source settings under 2000. onActivityResult picks the flow
 * up again by that code, and each exit goes through dismissWithResult.
 */
package com.app.identify.ui.identify.dialog.weather;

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
import app.ui.dialog.BaseDialog;

import app.api.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量页位置授权提示
 */
public class LocationPermissionDialog extends BaseDialog {
    private TextView cancelText;
    private TextView settingText;
    /**
     * Receives the final outcome; it may stay null, in which case the dialog only dismisses.
     */
    private ResultCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_location_permission_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
        bindClickEvents();
        initListeners();
    }

    private void initViews() {
        cancelText = rootView.findViewById(R.id.tv_cancel);
        settingText = rootView.findViewById(R.id.tv_setting);
    }

    private void initListeners() {
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(settingText, this::onSettingClick);
    }

    private void onCancelClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnCancel")
                .send();
        dismissWithResult(false);
    }

    private void onSettingClick() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "btnSet")
                .send();

        //检查定位授权
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (isGpsEnabled()) {
                dismissWithResult(true);
            } else {
                openLocationSettings();
            }
        } else {
            // Read before the request is made, because the request itself can change what the
            // system answers here; onDenied combines it with the forever-denied list.
            final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new PermissionUtils.FullCallback() {
                        @Override
                        public void onGranted(@NonNull List<String> permissionsGranted) {
                            if (isGpsEnabled()) {
                                dismissWithResult(true);
                            } else {
                                openLocationSettings();
                            }
                        }

                        @Override
                        public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                            // Only when some permission is denied forever and no rationale was due
                            // before asking does it hand over to PermissionHelper.openSettings
                            // with code 5000, which onActivityResult handles; any other denial
                            // reports false.
                            if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                                PermissionHelper.getInstance().openSettings(LocationPermissionDialog.this, 5000);
                            } else {
                                dismissWithResult(false);
                            }
                        }
                    }).request();
        }
    }

    /**
     * The callback runs before dismiss is called, and a null callback means the dialog just
     * closes.
     */
    private void dismissWithResult(boolean granted) {
        if (callback != null) {
            callback.onResult(granted);
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Back from the screen opened with 5000: the permission is checked again, a denial gives
        // false, and a grant still needs GPS on, so it may lead on to the GPS screen.
        if (requestCode == 5000) {
            //核查从系统设置中返回后是否Location权限
            final boolean granted = PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
            if (granted) {
                //需要检查GPS是否打开
                if (isGpsEnabled()) {
                    dismissWithResult(true);
                } else {
                    openLocationSettings();
                }
            } else {
                dismissWithResult(false);
            }
        } else if (requestCode == 2000) {
            //GPS开关设置返回,需要检查GPS是否打开
            if (isGpsEnabled()) {

                dismissWithResult(true);
            } else {
                dismissWithResult(false);
            }
        }
    }

    /**
     * @return true 代表GPS已经打开
     */
    private boolean isGpsEnabled() {
        // Only the GPS provider is checked, so a device with only network location switched on
        // counts as off.
        LocationManager lm = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void openLocationSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result so that onActivityResult sees request code 2000 when the user comes
        // back.
        startActivityForResult(intent, 2000);
    }

    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    public interface ResultCallback {
        /**
         * 定位授权结果
         * @param granted 是否已授权且GPS已打开
         */
        void onResult(boolean granted);
    }
}
