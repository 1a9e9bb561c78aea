/*
 * Shows a prompt before copying (mode 1) or saving (mode 2) a recognition result; the mode comes
 * from the SAVE_OR_COPY_KEY extra and the recognition kind from IDENTIFY_TYPE. Tapping the save
 * area reports a click and asks the ad manager for a reward video under the scene
 * "save_copy_reward". When onDialogResult is called, the screen sets result code 102 for copy or
 * 101 for save, then finishes. Show, click and close events reach the statistics helper only when
 * both a function name and a mode label exist.
 */
package com.obmeren.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.example.app.ui.base.BaseActivity;
import com.scan.extraordinarymd.R;

import sdk.api.AppContext;

import adrequest.AdRequest;

import listener.AdActionListener;

import app.identify.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveOrCopyDialogActivity extends BaseActivity {
    private ImageView closeButton;
    private LinearLayout saveLayout;
    private TextView contentText;
    /**
     * 1 is copy and 2 is save; any other value leaves the layout text unchanged, sends no
     * statistics and finishes without a result code. This includes -1 when the extra is missing
     * and 0 when there is no intent.
     */
    private int saveOrCopyMode;
    private int identifyType;
    /**
     * Set on the first save tap and never reset, so later taps neither report nor request another
     * video.
     */
    private boolean saveDone;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_save;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            saveOrCopyMode = getIntent().getIntExtra("SAVE_OR_COPY_KEY", -1);
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }
        initViews();
        bindClicks();
        init();
        reportShow();
    }

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        saveLayout = findViewById(R.id.ll_save);
        contentText = findViewById(R.id.tv_content);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(saveLayout, () -> onSaveClick());
    }

    private void init() {
        if (saveOrCopyMode == 1) {
            contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
        } else if (saveOrCopyMode == 2) {
            contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
        }
    }

    /**
     * Public entry for the reward outcome; both arguments are ignored, so any outcome sets the
     * mode's result code and closes the screen.
     */
    public void onDialogResult(boolean success, String message) {
        onRewardResult(success, message);
    }

    private void onRewardResult(boolean success, String message) {
        finishWithResult();
    }

    private void onCloseClick() {
        // Closing reports winClose and finishes without setResult, so the caller gets the canceled
        // default instead of 101 or 102.
        reportClose();
        finish();
    }

    private void onSaveClick() {
        if (saveDone) {
            return;
        }
        // Only the first tap is counted, because the saveDone check comes before this report.
        reportButtonClick();
        saveDone = true;
        reportFunction("save_copy_reward");
    }

    /**
     * 按场景 key 通过 SDK 发起激励展示
     *
     * @param key 场景 key
     */
    private void reportFunction(String key) {
        // An empty key or a null ad manager shows nothing and leaves the activity open.
        if (StringUtils.isEmpty(key)) {
            return;
        }
        if (AppContext.getAdManager() != null) {
            AdRequest builder = new AdRequest(this);
            builder.setScene(key);
            AppContext.getAdManager().loadRewardVideo(builder, new AdActionListener(this));
        }
    }

    private void reportClose() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String operateName = getModeText();
        if (StringUtils.isEmpty(functionName) || StringUtils.isEmpty(operateName)) {
            return;
        }
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", functionName)
                .params("user_function_type", operateName)
                .params("user_function_desc", "winClose")
                .send();
    }

    /**
     * Returns the localized label sent as user_function_type; null for an unknown mode makes all
     * three reporters return early.
     */
    private String getModeText() {
        switch (saveOrCopyMode) {
            case 1: {
                return getResources().getString(R.string.pub_identify_copy);
            }
            case 2: {
                return getResources().getString(R.string.pub_identify_save);
            }
            default:
                return null;
        }
    }

    private void reportButtonClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String operateName = getModeText();
        if (StringUtils.isEmpty(functionName) || StringUtils.isEmpty(operateName)) {
            return;
        }
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", functionName)
                .params("user_function_type", operateName)
                .params("user_function_desc", "btnClick")
                .send();
    }

    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        String operateName = getModeText();
        if (StringUtils.isEmpty(functionName) || StringUtils.isEmpty(operateName)) {
            return;
        }
        QfqStatistics.create("scan_result_function")
                .params("use_function_category", functionName)
                .params("user_function_type", operateName)
                .params("user_function_desc", "winShow")
                .send();
    }

    /**
     * With mode 1 the caller receives 102, with mode 2 it receives 101. No data intent is
     * attached, so the code alone tells them apart.
     */
    private void finishWithResult() {
        if (saveOrCopyMode == 1) {
            setResult(102);
        } else if (saveOrCopyMode == 2) {
            setResult(101);
        }
        finish();
    }
}
