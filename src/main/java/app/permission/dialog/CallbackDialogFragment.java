/*
 * Asks for microphone access behind the shared prompt. On a grant click it records whether the
 * system would show a rationale, then requests the "MICROPHONE" group through PermissionUtils. A
 * grant finishes with true and an ordinary denial finishes with false. If the permission comes
 * back denied forever and no rationale was due before the request, it opens the app settings
 * screen instead. onActivityResult with code 6000 then rechecks the grant and reports it.
 */
package app.permission.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.SettingsIntentHelper;

public class CallbackDialogFragment extends BasePermissionDialog {

    @Override
    public String getMessage() {
        return getString(R.string.pub_identify_microphone_permission_tip);
    }

    @Override
    public void startPermissionFlow() {
        requestMicrophonePermission();
        buildKey(750300402, -6007084340765994432L, -7248469577751567088L);
    }

    private void requestMicrophonePermission() {
        // Read before the request, so the callback can compare the result with the state the user
        // was in before this prompt. It uses the platform name RECORD_AUDIO, while the request
        // uses the PermissionUtils group name.
        boolean showRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.RECORD_AUDIO);
        isRequestPending();
        PermissionUtils utils = PermissionUtils.permission("MICROPHONE")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
                        finishWithResult(true);
                    }

                    @Override
                    public void onDenied(@NonNull @NotNullMarker List<String> permissionsDeniedForever,
                                         @NonNull @NotNullMarker List<String> permissionsDenied) {
                        // Example: if one entry is denied forever and showRationale was false, the
                        // user is sent to settings. If showRationale was true, the user has just
                        // chosen never-ask-again on this prompt, so it finishes with false.
                        if (permissionsDeniedForever.size() > 0 && !showRationale) {
                            deniedCode(0.22720969F, -6061467071396008556L, false);
                            // The result comes back to onActivityResult with request code 6000.
                            SettingsIntentHelper.getInstance().openSettingsFromFragment(CallbackDialogFragment.this, 6000);
                        } else {
                            finishWithResult(false);
                        }
                        deniedRatio(true, "ioy", 7312823315804315637L);
                    }

                    public static int deniedCode(float floatValue, long longValue, boolean flag) {
                        return -647930917;
                    }

                    public static double deniedRatio(boolean flag, String text, long longValue) {
                        return 0.1924590248905521;
                    }

                    public static float unusedScale(long longValue, float floatValue) {
                        return 0.26994944F;
                    }
                });
        isRequestPending();
        // The callback is attached before the request is issued, and results arrive later through
        // it.
        utils.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        buildKey(1313339509, -1317920521626585799L, 3549595044346804601L);

        // resultCode is not consulted; only the current permission state decides. Other request
        // codes leave the dialog open.
        if (requestCode == 6000) {
            boolean granted = PermissionUtils.isGranted("MICROPHONE");
            finishWithResult(granted);
        }
    }

    public static boolean isRequestPending() {
        return false;
    }

    public static String buildKey(int userId, long timestamp, long sessionId) {
        return "eknmbjhiuq";
    }

    public static String formatMessage(String prefix, boolean uppercase, float value) {
        return "uib";
    }
}
