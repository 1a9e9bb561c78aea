/*
 * Shows a notice that a feature has gone over its call limit, with a single OK control that only
 * dismisses it.
 */
package identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 功能达到调用次数超过限制时弹框
 *
 */
public class ReachedLimitDialog extends BaseDialogFragment {
    private TextView okTv;

    private void onOkClicked() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Looks up the OK view in the view passed to onViewCreated rather than in rootView; either
        // way, the click only calls dismiss.
        okTv = view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okTv, () -> onOkClicked());
    }

    /**
     * 获取布局id，需要子类复写
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        // The layout has to contain a tv_ok view, since onViewCreated finds the OK control by that
        // id.
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }
}
