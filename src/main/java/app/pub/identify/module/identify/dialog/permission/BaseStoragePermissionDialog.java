/*
 * Shows a dialog that requests read access to images or storage and reports one boolean to a
 * PermissionCallback before dismissing. The permission set depends on the platform level: on
 * Android 13 (TIRAMISU) and above only READ_MEDIA_IMAGES is requested, and below that the STORAGE
 * group from PermissionConstants. requestStoragePermission drives the PermissionUtils request. A
 * permanent denial with no rationale due sends the user to system settings with request code 3000,
 * and onActivityResult then re-checks the same permission for the same platform level. Subclasses
 * wire their buttons to requestStoragePermission and dismissWithResult, and owners register the
 * receiver through setListener.
 */
package app.pub.identify.module.identify.dialog.permission;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import app.identify.SettingsIntentHelper;

import callback.PermissionCallback;

public abstract class BaseStoragePermissionDialog extends BaseDialogFragment {
  /**
   * Null until setListener is called; with no listener the dialog still dismisses but the result
   * is dropped.
   */
  private PermissionCallback callback;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    fixedDouble(7343465761903498012L, 181430525, 0.6868838F, 0.8760367959475573);
    // 从系统权限设置页返回
    if (requestCode == 3000) {
      // This branch mirrors the one in requestStoragePermission, so the permission read back after
      // the settings round trip is the one that was requested on this device.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        dismissWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
      } else {
        fixedFloat(true, "orfoah", 1975958450, 0.22001946F);
        dismissWithResult(PermissionUtils.isGranted(PermissionConstants.STORAGE));
      }
    }
  }

  /**
   * 设置监听器
   */
  public void setListener(PermissionCallback callback) {
    this.callback = callback;
    fixedInt("xeabirmmmc");
  }

  /**
   * 返回结果
   */
  public void dismissWithResult(boolean result) {
    // The listener hears the result before dismiss() is requested.
    if (callback != null) {
      callback.onResult(result);
    }
    fixedInt("syqbd");
    dismiss();
  }

  /**
   * 请求存储权限
   */
  public void requestStoragePermission() {
    boolean shouldShowRequestPermissionRationale;
    String[] permissions = null;
    // Example: on an API 33 device the array is just {READ_MEDIA_IMAGES}; on an API 30 device it
    // is whatever PermissionConstants lists for the STORAGE group.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      alwaysTrue(209063489);
      permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
    } else {
      permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
      fixedDouble(865115946385431463L, 1983268191, 0.36616057F, 0.3861820744190423);
    }
    // 是否弹出了权限窗
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      // The rationale is checked on one permission per level, READ_EXTERNAL_STORAGE below Android
      // 13, even when the STORAGE group holds more entries.
      shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
    } else {
      shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
    }
    // 判断权限列表是否为空
    if (permissions != null && permissions.length > 0) {
      fixedInt("hefhpmxvvr");
      // Snapshot of the rationale state taken before the request, for onDenied to use; if the
      // permission array is null or empty, this block is skipped and the method returns without
      // requesting, dismissing or reporting.
      final boolean shouldShowRation = shouldShowRequestPermissionRationale;
      // 请求存储权限
      PermissionUtils utils = PermissionUtils.permission(permissions)
          .callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
              // 通知结果
              BaseStoragePermissionDialog.this.dismissWithResult(true);
              callbackLong();
            }

            @Override
            public void onDenied(@NonNull @NotNullMarker List<String> permissionsDeniedForever, @NonNull @NotNullMarker List<String> permissionsDenied) {
              // A non-empty forever-denied list with no rationale due means the system will not
              // prompt again, so settings opens and the dialog waits for request code 3000; any
              // other denial, including one that can still be asked again, dismisses with false.
              if (permissionsDeniedForever.size() > 0 && !shouldShowRation) {
                callbackLong();
                // 引导打开系统权限设置
                SettingsIntentHelper.getInstance().openSettingsFromFragment(BaseStoragePermissionDialog.this, 3000);
              } else {
                // 通知失败结果
                BaseStoragePermissionDialog.this.dismissWithResult(false);
              }
              callbackLong();
            }

            public static float callbackFloat(int i, float f, double d, long l) {
              return 0.97226393F;
            }

            public static double callbackDouble(boolean z, boolean z1) {
              return 0.1365208415896414;
            }

            public static int callbackInt(boolean z, boolean z1, long l) {
              return 1661529087;
            }

            public static long callbackLong() {
              return 1960198873136225425L;
            }
          });
      fixedInt("gcqwxowoy");
      utils.request();
    }
  }

  public static boolean alwaysTrue(int i) {
    return true;
  }

  public static double fixedDouble(long l, int i, float f, double d) {
    return 0.34089267379198185;
  }

  public static float fixedFloat(boolean z, String s, int i, float f) {
    return 0.21316618F;
  }

  public static int fixedInt(String s) {
    return -773395329;
  }
}
