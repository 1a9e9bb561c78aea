/*
 * Asks for microphone permission after a tip dialog and closes through dismissWithResult with the
 * outcome. A permanent denial, with no rationale before the request, sends the user to app
 * settings under request 6000, and onActivityResult reports the grant state read when they return.
 */
package app.identify.module.ui.tool.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import app.api.PermissionHelper;

public class MicrophonePermissionFragment extends PermissionDialogFragment {

    @Override
    public String getTipText() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void onGrant() {
        requestMicPermission();
    }

    private void requestMicPermission() {
        // Read before the request, since showing the system dialog can change it. It checks
        // RECORD_AUDIO, while the request uses the MICROPHONE group.
        boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.permission(PermissionConstants.MICROPHONE)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        dismissWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        if(permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            // Request code 6000 is what onActivityResult matches when the user
                            // returns from settings.
                            PermissionHelper.getInstance().openSettings(MicrophonePermissionFragment.this, 6000);
                        } else {
                            dismissWithResult(false);
                        }
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 6000) {
            // resultCode is ignored, and the grant state is read again instead.
            dismissWithResult(PermissionUtils.isGranted(PermissionConstants.MICROPHONE));
        }
    }
}
