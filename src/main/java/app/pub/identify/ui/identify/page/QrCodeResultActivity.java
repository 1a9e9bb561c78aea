/*
 * Shows the decoded text of a QR code passed in the IDENTIFY_QR_CODE_RESULT_DATA extra and lets
 * the user copy it to the clipboard. An empty or missing text closes the page at once. Copying
 * happens from the copy button and also when a launched dialog activity returns request code 100
 * with result code 102. On destroy it flags first use in IdentifyManager and cancels any timer
 * work.
 */
package app.pub.identify.ui.identify.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;
import com.obmeren.identify.ui.identify.dialog.SaveOrCopyDialogActivity;

import app.identify.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodeResultActivity extends BaseActivity {
    private ImageView backButton;
    private TextView contentView;
    private TextView copyView;

    private String resultText;


    private Timer timer;
    private TimerTask pendingTask;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            resultText = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }

        if (StringUtils.isEmpty(resultText)) {
            // The return skips the window flags and view setup for an empty result.
            finish();return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // LIGHT_STATUS_BAR draws dark status bar icons for a light background, and
            // LAYOUT_FULLSCREEN lets the layout extend under the bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        initViews();

        bindClicks();

        init();
    }

    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        contentView = findViewById(R.id.tv_content);
        copyView = findViewById(R.id.tv_copy);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(copyView, this::onCopyClicked);
    }

    private void init() {
        contentView.setText(resultText);
    }

    private void onBackClicked() {
        finish();
    }

    private void onCopyClicked() {
        copyResult();
    }

    private void launchScanner(int type) {
        // The chosen action travels in SAVE_OR_COPY_KEY, and the result comes back through
        // onActivityResult under request code 100.
        Intent intent = new Intent(this, SaveOrCopyDialogActivity.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    private void copyResult() {
        // Copying reads the TextView rather than resultText, so it copies exactly what is
        // displayed; an empty view copies nothing and shows no toast.
        if (!StringUtils.isEmpty(contentView.getText())) {
            ClipboardUtils.copyText(contentView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other request or result code, including a cancel, is ignored.
        if (requestCode == 100 && resultCode == 102) {
            copyResult();
        }
    }

    @Override
    public int getMainThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is set after super.onDestroy(), unlike in the result page where it is set
        // first.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        try {
            // Each reference is nulled after cancel, so a repeated destroy call skips work that
            // was already cancelled.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (pendingTask != null) {
                pendingTask.cancel();
                pendingTask = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
