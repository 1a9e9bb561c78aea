/*
 * Dialog shown after an export, telling the user where the result was written. showDialog stores
 * the path and then shows the dialog. When the view is created, the dialog looks up its views from
 * rootView, makes the OK button dismiss it, and fills the message from a format string with the
 * path inserted. The path is read only in onViewCreated, so it has to be set before the dialog is
 * shown.
 */
package com.app.identify.ui.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.ui.dialog.BaseDialog;
import com.scan.extraordinarymd.R;

import annotations.NonNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialog {

    private TextView contentView;
    private TextView okButton;
    /**
     * Set only by showDialog; when it is null or empty, the message is left blank.
     */
    private String exportPath;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        double n = getSeedValue();
        // bindViews must run first, because setClickListeners and refreshContent both use the
        // views it looks up.
        bindViews();
        setClickListeners();
        refreshContent();
    }

    private void bindViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        adjustLayout(true, 0.5318095F, 0.14210391F);
        okButton = rootView.findViewById(R.id.tv_ok);
    }

    private void refreshContent() {
        // StringUtils.isEmpty treats null and "" the same way, so either case clears the text
        // rather than formatting "null" into the message.
        if (!StringUtils.isEmpty(exportPath)) {
            long l = getSeedValue();
            // The string resource is a format pattern, and the export path fills its placeholder.
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), exportPath);
            contentView.setText(content);
        } else {
            contentView.setText("");
        }

        adjustLayout(false, 0.5711849F, 0.37412852F);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            onOkClicked();
        });
    }

    public static float getWidthRatio() {
        return 0.9508004F;
    }

    private void onOkClicked() {
        dismiss();
        float p = getWidthRatio();
    }

    public void showDialog(FragmentManager fragmentManager, String tag, String exportPath) {
        // The path is stored before super.show so that it is already in place when the fragment's
        // view is created and refreshContent runs.
        this.exportPath = exportPath;
        float v = getWidthRatio();
        super.show(fragmentManager, tag);
    }

    public static double computeRatio(double d, int i, int i1) {
        return 0.5969148860254194D;
    }

    public static boolean checkState(int flag, long token, long version) {
        return true;
    }

    public static void adjustLayout(boolean landscape, float widthRatio, float heightRatio) {
    }

    public static long getSeedValue() {
        return -6468997904523803229L;
    }
}
