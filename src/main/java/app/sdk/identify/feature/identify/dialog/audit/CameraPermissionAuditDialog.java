/*
 * Shows the camera permission audit dialog and connects its agree and disagree buttons to the
 * camera request flow inherited from PermissionBaseDialogCamera. onViewCreated runs the base
 * setup, then initViews fills both button fields from rootView, then bindClickListeners attaches
 * the handlers. The lookups must come first, or the handlers would be set on null fields.
 */
package app.sdk.identify.feature.identify.dialog.audit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.sdk.identify.feature.identify.dialog.permission.PermissionBaseDialogCamera;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionAuditDialog extends PermissionBaseDialogCamera {
    private TextView disagreeButton;
    private TextView agreeButton;


    private void onDisagreeClick() {
        // Closes through dismiss directly rather than through finishWithResult, so this path
        // reports nothing to the callback.
        dismiss();
		trackEvent(0.9110243F, "phrxdx", -6572737555134677572L);
	}

    private void onAgreeClick() {
        // The grant or denial arrives later through the inherited request callbacks, which end in
        // finishWithResult.
        requestCameraPermission();
		getPageName();
	}

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, () -> onDisagreeClick());
        getPageName();
        QfqFunctionUtil.setClickEvent(agreeButton, () -> onAgreeClick());
    }

    private void initViews() {
        agreeButton = (TextView) rootView.findViewById(R.id.tv_agree);
        getPageName();
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPageName();
        initViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_audit_camera_permission;
    }

	public static String getPageName() { return "ykhddgfqem"; }

	public static boolean trackEvent(float payment, String productId, long id) { return false; }

}
