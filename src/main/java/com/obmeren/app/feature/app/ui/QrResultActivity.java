/*
 * Shows a QR scan result passed in the intent extra "IDENTIFY_QR_CODE_RESULT_DATA" and lets the
 * user copy it to the clipboard or go back. initData reads the extra and closes the screen at once
 * if it is missing or empty. Otherwise it sets the system bar flags on API 23 and up, then binds
 * the views, hooks up the back and copy actions, and shows the text; the views must be bound
 * before the other two steps use them. A result of 102 for request 100 also copies the text. On
 * destroy it sets IdentifyManager's firstUseLiveData to true and cancels the timer fields when
 * they are set.
 */
package com.obmeren.app.feature.app.ui;

import android.content.Intent;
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

import com.scan.extraordinarymd.R;
import app.identify.dialog.SaveOrCopyDialog;

import app.core.common.ui.base.BaseActivity;

import annotations.NullableMarker;

import app.identify.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrResultActivity extends BaseActivity {

    private ImageView backButton;
    private TextView resultView;
    private TextView copyButton;
    private String resultData;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_result;
    }

    @Override
    public void initData(@Nullable @NullableMarker Bundle bundle) {
        if (getIntent() != null){
            resultData = getIntent().getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA");
        }
        // StringUtils.isEmpty treats null and "" alike, so a missing intent or a missing extra
        // both end here. The return stops the views being bound on a screen that is already
        // finishing.
        if (StringUtils.isEmpty(resultData)){
            finish();
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // LAYOUT_FULLSCREEN lets content draw under the status bar, and LIGHT_STATUS_BAR
            // switches to dark status icons. The second flag arrived in API 23, which is why the
            // version check is needed.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        bindViews();
        setListeners();
        showResult();
    }

    private void showResult() {
        resultView.setText(resultData);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> onBackClicked());
        QfqFunctionUtil.setClickEvent(copyButton, () -> onCopyClicked());
    }

    private void onCopyClicked() {
        copyResult();
    }

    private void onBackClicked() {
        finish();
    }

    private void bindViews() {
        backButton = findViewById(R.id.iv_back);
        resultView = findViewById(R.id.tv_content);
        copyButton = findViewById(R.id.tv_copy);
    }

    private void copyResult(){
        // Copies the displayed text, which showResult set from resultData. The toast appears only
        // when something was actually copied.
        if (!StringUtils.isEmpty(resultView.getText())){
            ClipboardUtils.copyText(resultView.getText());
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    private void startIdentify(int type){
        // Opens SaveOrCopyDialog with the chosen type and an identify type of 1; request code 100
        // is the one onActivityResult matches.
        Intent intent = new Intent(this, SaveOrCopyDialog.class);
        intent.putExtra("SAVE_OR_COPY_KEY", type);
        intent.putExtra("IDENTIFY_TYPE", 1);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result 102 from the save-or-copy screen asks for a copy
        if (requestCode == 100 && resultCode == 102){
            // Any other request or result code is ignored.
            copyResult();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, including the early finish when no result text was passed.
        IdentifyManager.getInstance().firstUseLiveData.setValue(true);
        // An exception from cancelling is printed and not rethrown, so the rest of destruction
        // still goes ahead.
        try {
            if (timer != null){
                timer.cancel();
                timer = null;
            }
            if (timerTask != null){
                timerTask.cancel();
                timerTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
