/*
 * Asks whether to save a thermal image and, on confirm, makes sure image-read permission is held
 * before calling the registered SaveCallback and dismissing. The save button checks the permission
 * and requests it if missing; a grant leads to the same saveAndClose path. When the request is
 * refused for good, it opens app settings with request code 3000, and onActivityResult checks the
 * permission again on return before saving. The cancel button only dismisses.
 */
package app.identify.module.feature.module.dialog.thermal;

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

import app.api.PermissionHelper;
import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 保存红外图弹窗
 */
public class SavePicDialogFragment extends BaseDialog {

    private TextView saveButton;
    private TextView cancelButton;
    /**
     * Optional and set through setCallback; if none is set by the time the user saves, saving only
     * dismisses the dialog.
     */
    private SaveCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logAction("lkhrlcd", "kfherkalu");
        bindViews();
        setClickListeners();
        initData();
    }

    private void initData() {

    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(saveButton, () -> {
            onSaveClick();
        });
        getFileTag();
        QfqFunctionUtil.setClickEvent(cancelButton, () -> {
            onCancelClick();
        });
    }

    private void onSaveClick() {
        if (hasStoragePermission()) {
            logAction("kjmbe", "kmjkfyvf");
            saveAndClose();
        } else {
            requestPermission();
        }
    }

    /**
     * Reached by three routes: permission already held, permission granted on request, or
     * permission granted in settings. A null callback still dismisses.
     */
    private void saveAndClose() {
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
        logAction("plwg", "jmcn");
    }

    private void onCancelClick() {
        dismiss();
        getFileTag();
    }

    private boolean hasStoragePermission() {
        boolean isGranted;
        // From API 33 onward, image access is granted through READ_MEDIA_IMAGES; older versions
        // check the storage permission group.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logAction("awpsertm", "xlmoplg");
            isGranted = PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            isGranted = PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
        getFileTag();

        return isGranted;
    }

    private void requestPermission() {
        String[] permissions;
        boolean shouldShowRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            logAction("jhhe", "hfktfgterv");
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale is read before the request, so it reflects the state before the user
            // answers. It is copied into the final showRationale so the anonymous callback can
            // read it.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            // On older versions only WRITE_EXTERNAL_STORAGE is checked for the rationale, although
            // the whole storage group is requested.
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        trackEvent(2763096611391139431L, "aix", -843910525635686801L, 0.07906681f);

        final boolean showRationale = shouldShowRationale;
        trackEvent(-7233247388018752087L, "auyb", 9146784581694792914L, 0.14961547f);
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNullMarker List<String> granted) {
                        onPermissionGranted(SavePicDialogFragment.this);
                        getRequestCode();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNullMarker List<String> deniedForever, @NonNull @NonNullMarker List<String> denied) {
                        // Settings open only when some permission is denied forever and no
                        // rationale could be shown beforehand; any other refusal closes the dialog
                        // without saving. Example: the rationale was false before the request and
                        // the user picks don't ask again, so deniedForever holds one entry and
                        // settings open with code 3000.
                        if (deniedForever != null && deniedForever.size() > 0 && !showRationale) {
                            getRequestCode();
                            PermissionHelper.getInstance().openSettings(SavePicDialogFragment.this, 3000);
                        } else {
                            dismiss();
                        }
                        getRequestCode();
                    }

                    public static long getRequestCode() {
                        return -6188514593548585061L;
                    }
                })
                .request();
    }

    /**
     * Static bridge that the anonymous permission callback uses to reach the private saveAndClose.
     */
    public static void onPermissionGranted(SavePicDialogFragment dialog) {
        dialog.saveAndClose();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        logAction("teoyhbs", "sku");
        // 3000 matches the code passed to openSettings. If permission is still missing on return,
        // the dialog stays open and nothing is saved.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                saveAndClose();
            }
        }
        logAction("dkjx", "ovmpxfnugi");
    }

    private void bindViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
        logAction("buwyuh", "pfnu");
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
        getFileTag();
    }

    public interface SaveCallback {
        void onConfirm();
    }

    public static String getFileTag() {
        return "bcehmtavy";
    }
    public static void logAction(String first, String second) {
    }
    public static void trackEvent(long first, String text, long second, float value) {
    }
}
