/*
 * Shows a tip dialog with a single confirm button, and both that button and a touch outside the
 * dialog close it.
 */
package app.identify.module.ui.tool.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.dialog.BaseDialog;
import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DailyCounterTipDialog extends BaseDialog {

    @Override
    public boolean isCanceledOnTouchOutside() {
        // Returning true makes a touch outside the dialog close it, like the confirm button does.
        return true;
    }

    private void bindEvents() {
        // The confirm button is looked up in rootView here instead of being kept in a field.
        View view = rootView.findViewById(R.id.tv_sure);
        QfqFunctionUtil.setClickEvent(view, () -> {
            onConfirm();
        });
    }
    private void onConfirm() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindEvents();
    }
    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }
}
