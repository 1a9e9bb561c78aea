/*
 * Shows a save-success notice with one okay button that closes the activity.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import app.core.common.ui.base.BaseActivity;

import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialog extends BaseActivity {
    private TextView okButton;

    private void closeDialog() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // bindViews runs first because bindClickListeners attaches the listener to okButton.
        bindViews();
        bindClickListeners();
        init();
    }

    /**
     * No content to set; the layout supplies all text.
     */
    private void init() {
    }

    private void bindViews() {
        okButton = findViewById(R.id.tv_okay);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            closeDialog();
        });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
