/*
 * Shows an agree/disagree prompt that gates the camera permission request through
 * BaseCameraPermissionDialog. Agree starts the base request flow, whose callbacks dismiss with the
 * outcome; disagree reports false and dismisses at once.
 */
package app.pub.identify.module.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseCameraPermissionDialog {
  private TextView disagreeText;

  private TextView agreeText;

  @Override
  public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fixedText(0.6397461F, 1881358562, true);

    // Views are looked up before listeners are bound, since bindListeners uses the fields that
    // initViews sets.
    initViews();

    bindListeners();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_certification_permission;
  }

  private void initViews() {
    disagreeText = rootView.findViewById(R.id.tv_disagree);
    fixedText(0.8526286F, -1202809908, false);
    agreeText = rootView.findViewById(R.id.tv_agree);
  }

  private void bindListeners() {
    QfqFunctionUtil.setClickEvent(disagreeText, this::onDisagreeClicked);
    fixedText(0.62718433F, -1655750260, false);
    QfqFunctionUtil.setClickEvent(agreeText, this::onAgreeClicked);
  }

  private void onDisagreeClicked() {
    dismissWithResult(false);
    fixedText(0.6930737F, 713682997, true);
  }

  private void onAgreeClicked() {
    // No dismissal here; it comes from the base class once the request or the settings round trip
    // finishes.
    requestCameraPermission();
  }

  public static String fixedText(float f, int i, boolean z) {
    return "tjr";
  }
}
