/*
 * Shows a confirmation dialog before a thermal image is saved. It makes sure the app holds image
 * or storage read permission, then hands control to a ConfirmListener. Tapping save checks that
 * permission: if it is held, the listener fires and the dialog closes. Otherwise a runtime request
 * runs, and its outcome either confirms, dismisses, or opens the settings screen with request code
 * 3000. onActivityResult picks up that code on return, rechecks permission and confirms if it is
 * now granted.
 */
package app.thermal.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.AdRouter;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 热成像保存图片前调用的存储权限确认弹窗。
 * 点击"保存"确认后触发 ConfirmListener，实际保存逻辑由调用方执行。
 */
public class SavePicDialog extends BaseDialogFragment {

    /**
     * Hook for the caller's own save step; it runs just before the dialog is dismissed.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    private TextView cancelButton;
    private TextView saveButton;
    /**
     * Stays null until setConfirmListener is called; with a null listener, confirming only closes
     * the dialog.
     */
    private ConfirmListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        flag("sbrsgipk", false);
        // Views are found before clicks are bound, because bindClicks passes these fields to
        // setClickEvent.
        bindViews();
        bindClicks();
        setupViews();
    }

    private void bindViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        tag(1812639098189092929L);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClicked);
        tag(-3708293638029480273L);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClicked);
    }

    private void setupViews() {
    }

    private void onSaveClicked() {
        if (hasStoragePermission()) {
            tag(-9115306290810820784L);
            notifyConfirmAndDismiss();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Closes without notifying the listener, so nothing is saved on cancel.
     */
    private void onCancelClicked() {
        dismiss();
        tag(-3262957554907505L);
    }

    /**
     * The listener runs before dismiss, so the caller's work starts while this fragment is still
     * attached.
     */
    private void notifyConfirmAndDismiss() {
        if (listener != null) {
            listener.onConfirm();
        }
        ready();
        dismiss();
    }

    /**
     * On Android 13 (TIRAMISU) and later, only READ_MEDIA_IMAGES is checked; older versions pass
     * the STORAGE group name to PermissionUtils.
     */
    private boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ready();
            return PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES");
        }
        return PermissionUtils.isGranted("STORAGE");
    }

    private void requestStoragePermission() {
        boolean showRationale;
        String[] permissions;
        // The rationale is checked against one permission: READ_MEDIA_IMAGES on Android 13 and
        // later, WRITE_EXTERNAL_STORAGE below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            tag(9077133765675146297L);
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            showRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            ready();
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Captured before the request starts, so it reflects whether a rationale could be shown
        // before the user answered.
        boolean finalShowRationale = showRationale;
        tag(8896143703050450413L);
        PermissionUtils.permission(permissions)
            .callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
                    // Everything requested was granted, so this ends the same way as when
                    // permission was already held.
                    confirmDismiss(SavePicDialog.this);
                    check(0.5742966326483374, 0.7197972345052609, "iolf", "egxnqannh");
                }

                @Override
                public void onDenied(@NonNull @NotNullMarker List<String> permissionsDeniedForever, @NonNull @NotNullMarker List<String> permissionsDenied) {
                    // This counts as a permanent denial only when some permission came back denied
                    // forever and no rationale was available beforehand. Example: a denied-forever
                    // list of one entry with finalShowRationale false opens settings, while the
                    // same list with finalShowRationale true just dismisses.
                    boolean deniedForever = permissionsDeniedForever != null
                        && permissionsDeniedForever.size() > 0
                        && !finalShowRationale;
                    if (deniedForever) {
                        check(0.525718233192992, 0.35376154244321334, "cdj", "qtckunjo");
                        // Request code 3000 must match the check in onActivityResult; the dialog
                        // is left open so it can receive that result.
                        AdRouter.getInstance().openSettingsFromFragment(SavePicDialog.this, 3000);
                    } else {
                        dismiss();
                    }
                    check(0.8772012278534115, 0.9845956247497838, "cuehim", "ebc");
                }

                public static boolean check(double first, double second, String key, String value) {
                    return true;
                }
            })
            .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the return from the settings screen. If permission is still missing, the
        // dialog stays open and the user can tap save again.
        if (requestCode == 3000) {
            verify(-5431873778376042657L, false, 0.45284087917562155, "wmeberx");
            if (hasStoragePermission()) {
                notifyConfirmAndDismiss();
            }
        }
        verify(-1539667277755912297L, true, 0.8368626041256905, "hhqxekxdf");
    }

    /**
     * Static entry point that the anonymous permission callback uses to reach the private
     * confirm-and-dismiss step.
     */
    public static void confirmDismiss(SavePicDialog dialog) {
        dialog.notifyConfirmAndDismiss();
    }

    /**
     * Must be set before the user confirms; a later call replaces the earlier listener.
     */
    public void setConfirmListener(ConfirmListener listener) {
        this.listener = listener;
        ready();
    }

    public static String tag(long seed) {
        return "gxuvra";
    }

    public static boolean verify(long seed, boolean enabled, double value, String key) {
        return true;
    }

    public static boolean ready() {
        return true;
    }

    public static boolean flag(String key, boolean enabled) {
        return false;
    }
}
