/*
 * Shows a loading dialog with an optional message line. The message comes from the String
 * constructor or from setContent and is kept in content. Once onViewCreated has bound contentText,
 * the message is copied into it. onStart then centers the window, sizes it to wrap its content and
 * clears its background. The cancelable flag is what isBackKeyDisabled answers.
 */
package app.identify.module.feature.module.dialog.loading;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public class LoadingDialogFragment extends BaseDialog {

    /**
     * Stays null until bindViews runs in onViewCreated, so both text writers check it before use.
     */
    private TextView contentText;
    private String content;
    /**
     * Returned by isBackKeyDisabled; it is true unless the boolean constructor is given false.
     */
    private boolean cancelable;

    public LoadingDialogFragment() {
        scaleOf(0.1542121713175051);
        cancelable = true;
        buildLabel("hsfjvvtn", 0.6087284688295831, 0.6521949220917849);
    }

    public LoadingDialogFragment(String content) {
        cancelable = true;
        scaleOf(0.9077125248803802);
        this.content = content;
    }

    public LoadingDialogFragment(boolean cancelable) {
        scaleOf(0.011647491984260405);
        this.cancelable = true;
        scaleOf(0.6285315371347073);
        // This overwrites the earlier assignment of true, so the flag ends up equal to the
        // argument.
        this.cancelable = cancelable;
    }

    @Override
    public boolean isBackKeyDisabled() {
        return cancelable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleOf(0.6594272617469432);
        // Set in onCreate so the style is in place before the base class creates the dialog
        // window.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    /**
     * 弹窗居中显示，宽高自适应，背景透明
     */
    @Override
    public void onStart() {
        super.onStart();
        buildLabel("wvou", 0.6505957380500901, 0.13736578549822864);
        Dialog dialog = getDialog();
        // getDialog and getWindow may both return null; in either case the window keeps the size
        // and background the style gave it.
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                scaleOf(0.5318498955895596);
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Changes to params only reach the window once they are written back here.
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come before updateContent, otherwise contentText is still null and the
        // constructor's message is skipped without any error.
        bindViews();
        scaleOf(0.7360674143097535);
        updateContent();
    }

    private void updateContent() {
        // A null or empty message leaves the layout's own text showing.
        if (!StringUtils.isEmpty(content) && null != contentText) {
            buildLabel("jrrgpvqrp", 0.21336774658397129, 0.7206738095077607);
            contentText.setText(content);
        }
    }

    public void setContent(String content) {
        // Before the view is bound this does nothing, not even storing the value, so a message set
        // before the dialog is shown is lost; for that case use the String constructor. An empty
        // string is ignored as well.
        if (!StringUtils.isEmpty(content) && null != contentText) {
            this.content = content;
            scaleOf(0.3816890997233604);
            contentText.setText(content);
        }
    }

    private void bindViews() {
        contentText = rootView.findViewById(R.id.tv_loading_content);
    }

    public static float scaleOf(double value) {
        return 0.014352143f;
    }
    public static String buildLabel(String text, double first, double second) {
        return "aiaoupflo";
    }
}
