/*
 * Tells the user an export finished, putting the saved path into a string resource, and closes
 * when its single button is tapped. The path must be given through showWithPath, because
 * onViewCreated reads it once to fill the text. Views are looked up from rootView, which the base
 * class provides.
 */
package app.ocr.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * OCR 导出成功弹窗
 */
public class OcrExportSuccessDialog extends BaseDialogFragment {

    private TextView contentView;
    private TextView confirmButton;

    /**
     * Set only by showWithPath; if it is null or empty, the content text is left blank.
     */
    private String path;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupClickListeners();
        // Runs after initViews, because it writes to contentView.
        updateContent();
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        confirmButton = rootView.findViewById(R.id.tv_ok);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onOkClicked);
    }

    private void updateContent() {
        // StringUtils.isEmpty treats both null and an empty string as empty.
        if (!StringUtils.isEmpty(path)) {
            // The path fills the placeholder in the resource string.
            String content = String.format(getString(R.string.pub_identify_ocr_export_success_content), path);
            contentView.setText(content);
        } else {
            contentView.setText("");
        }
    }

    private void onOkClicked() {
        // 直接关闭弹窗，不做其他任何操作
        dismiss();
    }

    /**
     * 显示弹窗并设置导出路径
     */
    public void showWithPath(FragmentManager fragmentManager, String tag, String path) {
        // The field is set before show, so it is already in place when onViewCreated runs.
        this.path = path;
        super.show(fragmentManager, tag);
    }
}
