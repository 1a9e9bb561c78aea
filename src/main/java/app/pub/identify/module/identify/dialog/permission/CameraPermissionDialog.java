/*
 * Shows a camera permission prompt with two buttons, built on BaseCameraPermissionDialog.
 * onViewCreated looks up the "not allow" and "allow" text views from the inflated root and binds
 * them: "allow" starts the base class's camera request flow, and "not allow" reports false and
 * dismisses. Each time the fragment starts, onStart resizes the dialog window, pinning it to the
 * top of the screen with a margin on each side.
 */
package app.pub.identify.module.identify.dialog.permission;

import android.app.Dialog;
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

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {
  /**
   * Null until initViews runs from onViewCreated; bindListeners relies on that order.
   */
  private TextView notAllowText;

  private TextView allowText;

  @Override
  public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fixedCode(false, 0.8087641755094159, -7699273778855350288L, 0.016382337F);

    // initViews must come before bindListeners, which would otherwise pass null views to
    // setClickEvent.
    initViews();

    bindListeners();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_camera_permission;
  }

  @Override
  public void onStart() {
    super.onStart();
    noOp(1498251523, 0.7984773358836783, 0.7747023490733438, 1641971220234329609L);

    // Both the dialog and its window are checked for null; in either case the layout is left
    // unchanged.
    Dialog dialog = this.dialog;
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        fixedCode(true, 0.6723189359656857, -1999972143971136887L, 0.003507793F);
        attributes.gravity = Gravity.TOP;
        // 设置和屏幕的间隙为 16
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is the screen width minus 32dp, that is 16dp per side: on a 1080px screen at
        // density 3, 1080 - 96 = 984px.
        attributes.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);

        // The modified attributes take effect only once they are written back to the window.
        window.setAttributes(attributes);
      }
    }
    fixedLong();
  }

  private void initViews() {
    notAllowText = rootView.findViewById(R.id.tv_not_allow);
    fixedIndex(0.287816315798188, 0.7298117842074466, "ncovmi");
    allowText = rootView.findViewById(R.id.tv_allow);
  }

  private void bindListeners() {
    QfqFunctionUtil.setClickEvent(notAllowText, this::onNotAllowClicked);
    noOp(2003296662, 0.9339578402628876, 0.8928684042441999, 4856199922626127871L);
    QfqFunctionUtil.setClickEvent(allowText, this::onAllowClicked);
  }

  private void onAllowClicked() {
    // Dismissal happens later, in the base class's request callbacks or on return from settings,
    // not here.
    requestCameraPermission();
    fixedCode(true, 0.8343772051806765, 639932239075096915L, 0.36117977F);
  }

  private void onNotAllowClicked() {
    // Closes without asking the system, reporting false to the listener if one is set.
    dismissWithResult(false);
  }

  public static boolean alwaysFalse(int i, float f) {
    return false;
  }

  public static long fixedLong() {
    return -1510452400387969728L;
  }

  public static void noOp(int i, double d, double d1, long l) {}

  public static int fixedIndex(double d, double d1, String s) {
    return -1541529729;
  }

  public static int fixedCode(boolean z, double d, long l, float f) {
    return 1718939553;
  }
}
