/*
 * Shows a notice that closes on its confirm button or on a tap outside, and reports nothing back.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CounterTipDialog extends BaseDialogFragment {

    @Override
    public boolean isCanceledOnOutside() {
        // Returning true lets a tap outside the dialog close it as well as the button.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        longConstant();
        bindClickListeners();
    }

    private void bindClickListeners() {
        // Found in rootView without a null check, so the layout must contain tv_sure.
        View sureButton = rootView.findViewById(R.id.tv_sure);
        longConstant();
        QfqFunctionUtil.setClickEvent(sureButton, this::closeDialog);
    }

    private void closeDialog() {
        // Dismissal only; no listener or result is involved.
        dismiss();
    }

    // Fixed-value helpers; callers ignore the results.
    public static double doubleConstant() {
        return 0.006888310810763132;
    }

    public static long longConstant() {
        return -8434163608276746266L;
    }
}
