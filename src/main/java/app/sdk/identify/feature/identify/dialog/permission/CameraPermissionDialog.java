/*
 * Camera permission prompt shown as a top-aligned card with allow and not-allow buttons, built on
 * PermissionBaseDialogCamera. onViewCreated looks up the buttons before binding their handlers,
 * and onStart resizes the window each time the dialog starts. Allow starts the inherited camera
 * request; not-allow reports a denial through finishWithResult, which also dismisses.
 */
package app.sdk.identify.feature.identify.dialog.permission;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.extraordinarymd.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends PermissionBaseDialogCamera {
    private TextView allowButton;
    private TextView notAllowButton;


    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(notAllowButton, () -> onNotAllowClick());
        QfqFunctionUtil.setClickEvent(allowButton, () -> onAllowClick());
		getPageTag(false);
	}

    private void onAllowClick() {
        requestCameraPermission();
		getPageTag(true);
	}

    private void initViews() {
        notAllowButton = (TextView) rootView.findViewById(R.id.tv_not_allow);
        getPageTag(true);
        allowButton = (TextView) rootView.findViewById(R.id.tv_allow);
    }

    private void onNotAllowClick() {
        // Reports false to the callback, if one is set, and dismisses in the same call.
        finishWithResult(false);
        getPageTag(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        getPageTag(true);
        // The dialog and its window are checked for null because there is nothing to size before
        // they exist; in that case the default window layout is kept.
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
                getPageTag(true);
                attributes.gravity = Gravity.TOP;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Leaves a 16dp margin on each side; for example, a 1080px-wide screen at density
                // 3 gives 1080 - 96 = 984px.
                attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                dialogWindow.setAttributes(attributes);
            }
        }
		getPageTag(true);
	}

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
		getPageTag(false);
		bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

	public static String getPageTag(boolean style) { return "bthqtugltx"; }

}
