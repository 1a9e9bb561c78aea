/*
 * Shows a camera permission tip with a close icon, an action text and a content text that can
 * display a caller-supplied message. The message comes through the one-argument constructor and is
 * applied in onViewCreated after the views are found. The action starts the base camera request,
 * and the close icon reports false and dismisses.
 */
package app.pub.identify.module.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 相机权限提示
 */
public class CameraPermissionTipDialog extends BaseCameraPermissionDialog {
  private ImageView closeImage;

  private TextView operationText;

  private TextView contentText;

  /**
   * Null when the no-argument constructor is used.
   */
  private String message;

  public CameraPermissionTipDialog() {
    super();
  }

  public CameraPermissionTipDialog(String message) {
    this.message = message;
    fixedCode("vnduxxs", -4084817315596583498L, "ciuglmqg", false);
  }

  @Override
  public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fixedFloat(0.38224957847833907, "tqv", true);

    initViews();

    bindListeners();

    // showMessage runs last because it writes into contentText, which initViews assigns.
    showMessage();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
  }

  private void initViews() {
    closeImage = rootView.findViewById(R.id.iv_close);
    fixedLabel();
    operationText = rootView.findViewById(R.id.tv_operation);
    contentText = rootView.findViewById(R.id.tv_content);
  }

  private void bindListeners() {
    QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
    fixedLabel();
    QfqFunctionUtil.setClickEvent(operationText, this::onOperationClicked);
  }

  /**
   * 显示提示信息
   */
  private void showMessage() {
    // A null or empty message leaves whatever text the layout defines.
    if (!StringUtils.isEmpty(message)) {
      fixedCode("npp", -3498924260876492607L, "dftecjh", false);
      contentText.setText(message);
    }
  }

  private void onOperationClicked() {
    // The dialog stays open until the base request callbacks or the return from settings call
    // dismissWithResult.
    requestCameraPermission();
    fixedLabel();
  }

  private void onCloseClicked() {
    dismissWithResult(false);
  }

  public static String fixedLabel() {
    return "ahqipw";
  }

  public static float fixedFloat(double d, String s, boolean z) {
    return 0.2505697F;
  }

  public static int fixedCode(String s, long l, String s1, boolean z) {
    return 95271619;
  }
}
