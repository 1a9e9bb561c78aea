/*
 * Shows a one-button confirmation screen whose okay text closes it without setting a result; it
 * reads nothing from the intent.
 */
package com.obmeren.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySaveSuccessDialogActivity extends BaseActivity {
    private TextView okayText;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        // Calls the private no-argument overload, not this override, so there is no recursion.
        initViews();
        bindClick();
        init();
    }

    private void initViews() {
        okayText = findViewById(R.id.tv_okay);
    }

    private void bindClick() {
        // The click only finishes, so a caller that started this for a result gets Android's
        // canceled default.
        QfqFunctionUtil.setClickEvent(okayText, () -> onOkayClick());
    }

    private void init() {
    }

    private void onOkayClick() {
        finish();
    }

}
