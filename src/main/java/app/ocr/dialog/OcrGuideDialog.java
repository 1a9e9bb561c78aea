/*
 * Guide dialog for OCR text recognition whose only interactive element, the experience text,
 * closes it when tapped.
 */
package app.ocr.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR文字识别引导弹窗
 */
public class OcrGuideDialog extends BaseDialogFragment {


    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must come first, because setupClickListeners attaches the handler to
        // experienceView.
        initViews();
        setupClickListeners();
    }

    private void initViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
    }

    private void setupClickListeners() {
        // Tapping the experience text only dismisses the dialog; no result or callback is sent.
        QfqFunctionUtil.setClickEvent(experienceView, this::dismissDialog);
    }

    private void dismissDialog() {
        dismiss();
    }
}
