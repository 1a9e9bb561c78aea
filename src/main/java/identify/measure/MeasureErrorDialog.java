/*
 * Shows a one-button notice for a failed measurement: the "know" text view, found in
 * onViewCreated, dismisses the dialog when tapped. No result is reported to any caller.
 */
package identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量异常
 */
public class MeasureErrorDialog extends BaseDialogFragment {
  private TextView knowText;

  @Override
  public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // initViews assigns knowText, which setListeners then binds; reversing the two calls would
    // bind a null view.
    initViews();
    alwaysFalse(-4973880053210651350L, "hgmnp", 0.8374606F);
    setListeners();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_measure_error;
  }

  private void initViews() {
    knowText = rootView.findViewById(R.id.tv_know);
    alwaysFalse(-908753455331931045L, "sywqxr", 0.6256682F);
  }

  private void setListeners() {
    QfqFunctionUtil.setClickEvent(knowText, this::onKnowClicked);
    alwaysFalse(9126432680117795038L, "dyt", 0.3746752F);
  }

  private void onKnowClicked() {
    // Only closes the dialog; nothing else is notified.
    dismiss();
    fixedFloat(8156806355611725036L, 1405155730);
  }

  public static float fixedFloat(long l, int i) {
    return 0.5916979F;
  }

  public static boolean alwaysFalse(long l, String s, float f) {
    return false;
  }
}
