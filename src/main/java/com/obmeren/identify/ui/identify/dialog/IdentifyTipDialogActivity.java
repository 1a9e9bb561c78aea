/*
 * Shows a tip screen for one recognition kind taken from the IDENTIFY_TYPE extra, choosing icon
 * and text for kinds 1 to 7. It sends show, button-click and close events to the statistics helper
 * whenever the manager returns a non-empty function name. Tapping the operation area asks the
 * manager for a function dialog, at most once per screen. When onDialogResult is called, the
 * screen starts QR scanning for kind 1 or the identify activity for any other kind, passing
 * typeIds along, and then finishes. Close only reports and finishes.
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

import listener.FunctionCallback;

import app.identify.IdentifyManager;

import annotation.NullableMarker;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyTipDialogActivity extends BaseActivity {
    private ImageView iconImage;
    private TextView tipText;
    private TextView operationText;
    private ImageView closeIcon;
    private LinearLayout operationLayout;
    /**
     * -1 means no kind was supplied; initViews closes the screen at once in that case.
     */
    private int identifyType = -1;
    private int[] typeIds;
    /**
     * Set on the first operation tap and never cleared, so later taps cannot request a second
     * function dialog.
     */
    private boolean confirmed;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_identify_4_activity_dialog_tip;
    }

    @Override
    public int getMainThemeColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @NullableMarker Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
            // typeIds may be null, and it is passed through to startIdentifyActivity unchanged.
            typeIds = getIntent().getIntArrayExtra("typeIds");
        }
        // A missing intent and a missing extra both leave -1; the return keeps reportShow and the
        // view setup from running without a kind.
        if (identifyType == -1) {
            finish();
            return;
        }
        reportShow();
        initViews();
        bindClicks();
        init();
    }

    private void initViews() {
        operationLayout = findViewById(R.id.ll_operation);
        tipText = findViewById(R.id.tv_content);
        closeIcon = findViewById(R.id.iv_close);
        iconImage = findViewById(R.id.iv_icon);
        operationText = findViewById(R.id.tv_operation);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(operationLayout, () -> onOperationClick());
    }

    private void init() {
        // Kinds outside 1..7 keep the layout's own icon and text; only kind 7 also replaces the
        // operation label.
        switch (identifyType) {
            case 1: {
                iconImage.setImageResource(R.drawable.pub_identify_4_qr_code_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_qr_code_tip));
                break;
            }
            case 2: {
                iconImage.setImageResource(R.drawable.pub_identify_4_word_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_word_tip));
                break;
            }
            case 3: {
                iconImage.setImageResource(R.drawable.pub_identify_4_fruit_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_fruit_tip));
                break;
            }
            case 4: {
                iconImage.setImageResource(R.drawable.pub_identify_4_plant_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_plant_tip));
                break;
            }
            case 5: {
                iconImage.setImageResource(R.drawable.pub_identify_4_animal_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_animal_tip));
                break;
            }
            case 6: {
                iconImage.setImageResource(R.drawable.pub_identify_4_car_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_car_tip));
                break;
            }
            case 7: {
                iconImage.setImageResource(R.drawable.pub_identify_4_measure_icon_v1);
                tipText.setText(getResources().getString(R.string.pub_identify_measure_tip));
                operationText.setText(getResources().getString(R.string.pub_identify_to_measure));
                break;
            }
        }
    }

    /**
     * Public entry for the function dialog's outcome; success and message are ignored, so every
     * outcome leads to the same launch and finish.
     */
    public void onDialogResult(boolean success, String message) {
        finishWithAction(success, message);
    }

    private void finishWithAction(boolean success, String message) {
        // Kind 1 starts QR scanning from the manager's own activity instead of this one; every
        // other kind starts the identify screen from this activity with typeIds exactly as
        // received, possibly null.
        if (identifyType == 1) {
            IdentifyManager.getInstance().startQrScan(IdentifyManager.getInstance().getActivity(), false);
        } else {
            IdentifyManager.getInstance().startIdentifyActivity(this, identifyType, typeIds);
        }
        finish();
    }

    private void onOperationClick() {
        // The click is reported before the confirmed check, so every tap is counted even after the
        // dialog was requested.
        reportClick();
        if (confirmed) {
            return;
        }
        confirmed = true;
        IdentifyManager.getInstance().showFunctionDialog(this.identifyType, this, new FunctionCallback(this));
    }

    private void onCloseClick() {
        // A null or empty function name only skips the event; the screen still closes.
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winClose")
                    .send();
        }
        finish();
    }

    private void reportClick() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "btnClick")
                    .send();
        }
    }

    private void reportShow() {
        String functionName = IdentifyManager.getInstance().getFunctionName(this, identifyType);
        if (!StringUtils.isEmpty(functionName)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", functionName)
                    .params("use_function_desc", "winShow")
                    .send();
        }
    }

}
