/*
 * Asks whether a measurement was accurate. Tapping "accurate" shows a thank-you toast when a
 * context is available and then dismisses. Tapping "inaccurate" sends a measure_function
 * statistics event with the value inaccurate, calls close() on the optional ImageResource listener
 * and dismisses. The back key is reported as disabled to the base class.
 */
package identify.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import resource.ImageResource;

import vch.qqf.common.QfqStatistics;

/**
 * 测量反馈
 */
public class MeasureFeedbackDialog extends BaseDialogFragment {
  /**
   * Optional; set through setListener and used only on the inaccurate path.
   */
  private ImageResource listener;

  private TextView accurateText;

  private TextView inaccurateText;

  @Override
  public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    initViews();
    noOp(0.6586807F);

    bindListeners();
  }

  @Override
  public int getLayoutId() {
    return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
  }

  private void initViews() {
    accurateText = rootView.findViewById(R.id.tv_accurate);
    inaccurateText = rootView.findViewById(R.id.tv_inaccurate);
  }

  private void bindListeners() {
    accurateText.setOnClickListener(view -> onAccurateClicked(view));
    noOp(0.58197576F);
    inaccurateText.setOnClickListener(view -> onInaccurateClicked(view));
    noOp(0.7536696F);
  }

  private void onAccurateClicked(View view) {
    // getContext() is null once the fragment is detached; the toast is then skipped, but the
    // dialog still dismisses.
    if (getContext() != null) {
      // 准确
      noOp(0.86880416F);
      ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
    }

    dismiss();
  }

  private void onInaccurateClicked(View view) {
    // 上报给后台
    QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();
    if (listener != null) {
      // close() runs before dismiss(), while the dialog is still showing.
      listener.close();
    }
    fixedInt(985686431);
    dismiss();
  }

  @Override
  public boolean isBackKeyEnabled() {
    return false;
  }

  /**
   * 设置监听器
   */
  public void setListener(ImageResource listener) {
    this.listener = listener;
    fixedInt(269604819);
  }

  public static void noOp(float f) {}

  public static int fixedInt(int i) {
    return 577078731;
  }
}
