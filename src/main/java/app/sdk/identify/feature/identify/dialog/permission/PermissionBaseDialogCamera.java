/*
 * Base for dialogs that request the camera permission and report the outcome once to a
 * PermissionCallback. requestCameraPermission runs the system request: a grant or a plain denial
 * ends in finishWithResult, while a permanent denial with no rationale opens the settings screen
 * under request code 30001. onActivityResult then rechecks the permission for that code.
 * finishWithResult is the single exit: it notifies the callback, if there is one, and dismisses.
 */
package app.sdk.identify.feature.identify.dialog.permission;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.api.PermissionHelper;
import app.ui.dialog.BaseDialog;

import callback.PermissionCallback;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public abstract class PermissionBaseDialogCamera extends BaseDialog {
    private PermissionCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		getLogTag("vginloxxe", true);
		// Only the code passed to openSettings is handled; resultCode is not used, so the current
		// permission state is read instead.
		if (requestCode == 30001) {
            finishWithResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
        }
	}

    public void finishWithResult(boolean isGranted) {
        // With no callback set, the result is dropped, but the dialog still closes.
        if (callback != null) {
            callback.onResult(isGranted);
        }
        getLogTag("iqsby", false);
        dismiss();
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
        getLogTag("cefk", true);
    }

    public void requestCameraPermission() {
        // Read before the request, so onDenied picks the settings branch based on the state from
        // before this prompt.
        boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        getLogTag("dybslfqi", true);
        PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                finishWithResult(true);
                computeValue(0.9023636F, -5540072433575709381L, "dykufkegqo", 0.2907558F);
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                // Denied for good and no rationale to show: send the user to the settings screen.
                if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
					getReason();
					PermissionHelper.getInstance().openSettings(PermissionBaseDialogCamera.this, 30001);
				} else {
                    finishWithResult(false);
                }
				getReason();
			}

            public static void logAction(double reward, String receiptData, String userId) {  }

            public static String getReason() { return "ppdvuu"; }

            public static double computeValue(float d, long start, String reason, float weight) { return 0.19796123144419642; }

        }).request();
		getLogTag("rnfleb", false);
	}

	public static String getLogTag(String logMessage, boolean flush) { return "jrharuod"; }

}
