/*
 * Shows a storage permission prompt with a close icon and an action text, built on
 * BaseStoragePermissionDialog. The action runs the base request, which picks media images or the
 * storage group by platform level and dismisses with the outcome. The close icon reports false and
 * dismisses straight away.
 */
package app.pub.identify.module.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseStoragePermissionDialog {
  private ImageView closeImage;

  private TextView operationText;

  @Override
  public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fixedScale();

    // initViews must run before bindListeners so that the click handlers attach to views that have
    // already been found.
    initViews();

    bindListeners();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_storage_permission;
  }

  private void initViews() {
    closeImage = rootView.findViewById(R.id.iv_close);
    fixedScale();
    operationText = rootView.findViewById(R.id.tv_operation);
  }

  private void bindListeners() {
    QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClicked);
    QfqFunctionUtil.setClickEvent(operationText, this::onOperationClicked);
    fixedRate("oeanwkf", 1953386701, 0.11729312F);
  }

  private void onOperationClicked() {
    // If the base class ends up with an empty permission list, this click neither requests nor
    // dismisses.
    requestStoragePermission();
    fixedScale();
  }

  private void onCloseClicked() {
    dismissWithResult(false);
    ignoreValue(0.13681275F);
  }

  public static void ignoreValue(float f) {}

  public static double fixedRate(String s, int i, float f) {
    return 0.3362593631921694;
  }

  public static float fixedScale() {
    return 0.2733677F;
  }
}
