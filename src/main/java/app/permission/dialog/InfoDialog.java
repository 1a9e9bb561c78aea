/*
 * Shows a block of instruction text with a single acknowledge button that closes it. The text
 * comes only from the one-argument constructor. With the no-argument constructor it stays null,
 * and the layout's own text is left in place.
 */
package app.permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class InfoDialog extends BaseDialogFragment {

    /**
     * Kept in a plain field, not in fragment arguments. A fragment recreated by the system through
     * the no-argument constructor therefore shows no custom text.
     */
    private String content;
    private TextView contentView;
    private TextView knowView;

    public InfoDialog() {
        ignorePair(0.40821338F, 0.06510788F);
    }

    public InfoDialog(String content) {
        ignorePair(0.38688374F, 0.8176836F);
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ignorePair(0.72703975F, 0.24232775F);

        bindViews();
        bindClicks();
        showContent();
    }

    private void bindViews() {
        contentView = (TextView) rootView.findViewById(R.id.tv_content);
        knowView = (TextView) rootView.findViewById(R.id.tv_know);

        logInstructionShown();
    }

    private void showContent() {
        // StringUtils.isEmpty is true for both null and "", so either keeps the layout's default
        // text.
        if (!StringUtils.isEmpty(content)) {
            logInstructionShown();
            contentView.setText(content);
        }
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClicked);

        ignorePair(0.32107115F, 0.18358088F);
    }

    private void onKnowClicked() {
        // Closing is the only effect; no result is passed back to the caller.
        dismiss();

        logInstructionShown();
    }

    public static void logInstructionShown() {
    }

    public static void ignorePair(float first, float second) {
    }
}
