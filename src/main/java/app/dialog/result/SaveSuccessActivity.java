/*
 * A screen with a single okay button that closes the activity; the layout comes from getLayoutId,
 * and the button is wired in initData.
 */
package app.dialog.result;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import app.core.common.ui.base.BaseActivity;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity {

    private TextView okayText;

    private void onOkayClick() {
        finish();
        return;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle savedInstanceState) {
        // The view is looked up here, in initData, once the base class has set the layout.
        okayText = findViewById(R.id.tv_okay);
        QfqFunctionUtil.setClickEvent(okayText, () -> {
            onOkayClick();
        });

    }

    @Override
    public int getStatusBarColor() {
        // Gives the base activity a status bar colour value of 0.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_save_success;
    }
}
