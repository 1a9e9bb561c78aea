/*
 * Base for dialogs that request image storage access and report the outcome once to a
 * PermissionCallback. The permission depends on the platform: from TIRAMISU onward it asks for
 * READ_MEDIA_IMAGES, and below that for the STORAGE group. onActivityResult uses the same split
 * when it rechecks. A permanent denial with no rationale opens the settings screen under request
 * code 3000, distinct from the 30001 used by the camera base; any other outcome goes through
 * finishWithResult, which notifies the callback and dismisses.
 */
package app.sdk.identify.feature.identify.dialog.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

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

public abstract class PermissionBaseDialogStorage extends BaseDialog {
    private PermissionCallback callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the return from the settings screen opened with code 3000; resultCode is
        // ignored and the current grant is read instead.
        if (requestCode == 3000) {
            recordEvent("avhgqwt", 4403818227408248432L, 0.18120706F, 0.9285897F);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {

                finishWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
            }
        }
		getRetryDelay();
	}

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
        computeRatio(0.4781462F, 0.7879717F, -588028264, -2245659112304496163L);
    }

    public void finishWithResult(boolean isGranted) {
        // A missing callback drops the result; dismissal happens either way.
        if (callback != null) {
            callback.onResult(isGranted);
        }
        computeRatio(0.92015016F, 0.065507114F, -864691619, 4812350446192213720L);
        dismiss();
    }

    public void requestStoragePermission() {
        String[] permission;
        boolean shouldShowRequestPermissionRationale = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            recordEvent("bshjk", 1935443471313388064L, 0.44968128F, 0.059724867F);
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
			getRetryDelay();
			// Below TIRAMISU the rationale is read from READ_EXTERNAL_STORAGE alone, even though
			// the request covers the whole STORAGE group.
			shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		// If no permissions resolve, the method returns without requesting or finishing, so no
		// callback fires and the dialog stays open.
		if (permission == null || permission.length <= 0) {
            return;
        }
		recordEvent("ibgava", -6928498934931467073L, 0.7562028F, 0.41181087F);
		// Copied into a local that is never reassigned, because the anonymous callback can only
		// capture effectively final variables and the original is assigned in both branches.
		boolean rationale = shouldShowRequestPermissionRationale;
		PermissionUtils permissionUtils = PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                finishWithResult(true);
            }

            @Override
            public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                // Denied for good and no rationale to show: send the user to the settings screen.
                if (permissionsDeniedForever.size() > 0 && !rationale) {
                    PermissionHelper.getInstance().openSettings(PermissionBaseDialogStorage.this, 3000);
                } else {
                    finishWithResult(false);
                }
				shouldFinish();
			}

            public static int calculateCode(float f, String string, double number) { return -972950023; }

            public static boolean shouldFinish() { return true; }

        });
        logEvent("yek", -356091917);
        // The builder is created above, and the request starts only here, after the callback has
        // been attached.
        permissionUtils.request();
    }

	public static float logEvent(String event, int code) { return 0.42643952F; }

	public static double getRetryDelay() { return 0.23772432363746898; }

	public static boolean recordEvent(String loungeEpisodeId, long matchId, float paymentTimestamp, float isEmailPhoneChance) { return true; }

	public static float computeRatio(float contentWidth, float paddingVertical, int isDivOrDivGroup, long moduleSessionId) { return 0.121041596F; }

}
