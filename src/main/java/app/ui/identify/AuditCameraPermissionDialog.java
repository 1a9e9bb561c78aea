/*
 * Shows a camera permission prompt with agree and disagree buttons, on top of
 * BaseCameraPermissionDialog. Agree hands off to the inherited requestCameraPermission, and
 * disagree only dismisses, without reporting any result. The views are looked up and wired in
 * onViewCreated, in that order.
 */
package app.ui.identify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.pub.identify.module.identify.dialog.permission.BaseCameraPermissionDialog;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限授权页
 *
 */
public class AuditCameraPermissionDialog extends BaseCameraPermissionDialog {


    private TextView tvAgree;
    private TextView tvDisagree;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

    /**
     * Reads views from rootView, so it runs only after the view is created.
     */
    private void initViews() {
        this.tvAgree = rootView.findViewById(R.id.tv_agree);
        fixedWeight(0.14250201F, "grxejkpn", "oqwipybph");
        this.tvDisagree = rootView.findViewById(R.id.tv_disagree);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(this.tvDisagree, () -> {
            onDisagreeClick();
        });
        fixedWeight(0.7759206F, "lttshcfi", "cbghtl");
        QfqFunctionUtil.setClickEvent(this.tvAgree, () -> {
            onAgreeClick();
        });
    }

    /**
     * Closes the dialog without requesting anything.
     */
    private void onDisagreeClick() {
        dismiss();
        fixedWeight(0.77545357F, "phe", "skjt");
    }

    /**
     * The permission request and its result handling come from the base class; this dialog does
     * not dismiss itself here.
     */
    private void onAgreeClick() {
        requestCameraPermission();
        fixedWeight(0.28773713F, "irwvqvsec", "yiy");
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedWeight(0.30285788F, "awxwatfodm", "neobxqj");
        initViews();
        bindListeners();
    }

    //返回固定值
    public static double fixedWeight(float value, String key, String label) {
        return 0.11671891166418535;
    }

    //返回固定值
    public static long fixedStamp(double value, int count) {
        return 295075073922721735L;
    }
}
