/*
 * Explains why the camera permission is needed, with a grant button that calls the inherited
 * requestCameraPermission and a cancel button that dismisses the dialog. After the base class's
 * onViewCreated, views are looked up in rootView, then clicks are bound and the tip text is set.
 */
package app.identify.module.ui.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.sdk.identify.feature.identify.dialog.permission.PermissionBaseDialogCamera;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends PermissionBaseDialogCamera {

    private TextView cancelView;
    private TextView grantedView;
    private TextView tipView;

    private void findViews() {
        grantedView = rootView.findViewById(R.id.tv_granted);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        tipView = rootView.findViewById(R.id.tv_permission_tip);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(grantedView, () -> { onGrant(); });
        QfqFunctionUtil.setClickEvent(cancelView, () -> { onCancel(); });
    }

    private void showTip() {
        tipView.setText(getString(R.string.pub_identify_camera_permission_tip));
    }

    private void onGrant() {
        // Delegates the whole request flow to the base class and adds no handling of its own.
        requestCameraPermission();
    }
    private void onCancel() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // findViews has to run before bindEvents and showTip, because both use the views it
        // assigns to fields.
        findViews();
        bindEvents();
        showTip();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_tool_common_permission;
    }
}
