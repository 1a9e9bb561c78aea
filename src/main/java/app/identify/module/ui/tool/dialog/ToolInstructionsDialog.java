/*
 * Shows instruction text given to the constructor, with one button that closes the dialog. After
 * the base class's onViewCreated, the views are found, the button is bound and the text is set.
 */
package app.identify.module.ui.tool.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.dialog.BaseDialog;
import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionsDialog extends BaseDialog {

    private TextView contentView;
    private TextView knowView;

    private String content;

    /**
     * Fragments recreated by the system use this public no-argument constructor. Content is not
     * kept in arguments, so a recreated dialog has null content and shows the layout's own text.
     */
    public ToolInstructionsDialog() {
    }

    public ToolInstructionsDialog(String content) {
        this.content = content;
    }

    private void findViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        knowView = rootView.findViewById(R.id.tv_know);
    }

    private void bindEvents() {
        QfqFunctionUtil.setClickEvent(knowView, () -> { dismissDialog(); });
    }

    private void showContent() {
        // Null or empty content leaves the text that the layout defines for tv_content.
        if(!StringUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    private void dismissDialog() {
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindEvents();
        showContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }
}
