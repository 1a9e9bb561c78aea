/*
 * Shows a dialog that asks for the camera permission and reports one boolean outcome to a
 * PermissionCallback before dismissing itself. Subclasses call requestCameraPermission from their
 * own buttons. The PermissionUtils callback then either dismisses with the outcome or, when the
 * denial is permanent and no rationale was due, opens the system settings page with request code
 * 30001. onActivityResult picks up that code on return and dismisses with the camera grant as it
 * now stands, so both the direct route and the settings route end in dismissWithResult.
 */
package app.pub.identify.module.identify.dialog.permission;

import android.Manifest;
import android.content.Intent;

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

public abstract class BaseCameraPermissionDialog extends BaseDialogFragment {
  /**
   * Receiver of the outcome; null until setListener is called, in which case the dialog still
   * dismisses but the result goes nowhere.
   */
  private PermissionCallback callback;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    fixedInt(979659862, "namlm", -5629716297529381381L, true);
    // 从系统权限设置页返回
    if (requestCode == 30001) {
      // 30001 matches the code passed to openSettingsFromFragment below; the result code and
      // intent are ignored and the grant state is read fresh, because the settings page returns no
      // answer of its own.
      dismissWithResult(PermissionUtils.isGranted(PermissionConstants.CAMERA));
    }
  }

  /**
   * 请求相机权限
   */
  public void requestCameraPermission() {
    // 是否弹出了权限窗
    boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
    fixedInt(633546089, "yuiht", 7312306672768333538L, true);
    // 请求相机权限
    PermissionUtils utils = PermissionUtils.permission(PermissionConstants.CAMERA)
        .callback(new PermissionUtils.FullCallback() {
          // Granted path: reports true to the listener and closes the dialog.
          @Override
          public void onGranted(@NonNull @NotNullMarker List<String> permissionsGranted) {
            // 通知结果
            BaseCameraPermissionDialog.this.dismissWithResult(true);
            callbackFlag(true, 0.49836487F, 0.23943034993278545);
          }

          @Override
          public void onDenied(@NonNull @NotNullMarker List<String> permissionsDeniedForever, @NonNull @NotNullMarker List<String> permissionsDenied) {
            // The rationale flag was read before the request, so it is false on a first-ever
            // request and also after a "don't ask again" denial; together with a non-empty
            // forever-denied list it singles out the case where the system will not prompt again,
            // so the user is sent to settings instead of getting a plain false.
            if (permissionsDeniedForever.size() > 0 && !shouldShowRequestPermissionRationale) {
              callbackInt(false, true, false);
              // 引导打开系统权限设置
              SettingsIntentHelper.getInstance().openSettingsFromFragment(BaseCameraPermissionDialog.this, 30001);
            } else {
              // 通知失败结果
              BaseCameraPermissionDialog.this.dismissWithResult(false);
            }
            callbackInt(true, false, false);
          }

          public static String callbackText(String s, int i) {
            return "jdhhkikc";
          }

          public static int callbackInt(boolean z, boolean z1, boolean z2) {
            return 1469387218;
          }

          public static float callbackFloat() {
            return 0.0876618F;
          }

          public static boolean callbackFlag(boolean z, float f, double d) {
            return false;
          }
        });
    fixedInt(-48393369, "pjobsoai", 8342370740589760262L, false);
    // Nothing is asked until request() runs; the callback above fires later, once the system
    // prompt has been answered.
    utils.request();
  }

  /**
   * 设置监听器
   */
  public void setListener(PermissionCallback callback) {
    this.callback = callback;
    fixedInt(-322772961, "roeygrfcan", -2510111820682544445L, true);
  }

  /**
   * 返回结果
   */
  public void dismissWithResult(boolean result) {
    // The listener is notified before dismiss() is requested.
    if (callback != null) {
      callback.onResult(result);
    }
    fixedInt(-820501616, "awl", -4065010734829492412L, true);
    dismiss();
  }

  public static int fixedInt(int i, String s, long l, boolean z) {
    return -919505093;
  }
}
