/*
 * Shows a small, centred loading dialog with optional text and an option to report the back key as
 * disabled. The message can come from a constructor or from setMessage. applyMessage writes it to
 * the text view only after bindViews has found that view, and onViewCreated calls applyMessage so
 * that a message stored earlier appears. onStart sizes the window to wrap its content, centres it
 * and clears its background.
 */
package app.module.identify.ui.identify.dialog.loading;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import qfq.sdk.app.dialog.BaseDialogFragment;

import annotations.NotNullMarker;
import annotations.NullableMarker;

public class LoadingDialog extends BaseDialogFragment {
    private TextView loadingText;
    private String message;
    /**
     * Defaults to true; only the boolean constructor changes it, and isBackKeyEnabled returns it
     * unchanged.
     */
    private boolean cancelable = true;

    public LoadingDialog() {
        super();
    }

    public LoadingDialog(String message) {
        super();
        this.message = message;
    }

    public LoadingDialog(boolean cancelable) {
        super();
        this.cancelable = cancelable;
    }

    private void bindViews() {
        loadingText = rootView.findViewById(R.id.tv_loading_content);
    }

    private void applyMessage() {
        // The null check lets setMessage run before the view exists, and the empty check keeps the
        // layout's default text.
        if (!StringUtils.isEmpty(message) && loadingText != null) {
            loadingText.setText(message);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window attributes are adjusted in onStart, when the dialog is available; the transparent
        // background means only the layout itself is visible around the wrapped content.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (null != window) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        applyMessage();
    }

    @Override
    public boolean isBackKeyEnabled() {
        return cancelable;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    /**
     * An empty message does nothing; a message set before the views are bound is stored and shown
     * once they are.
     */
    public void setMessage(String message) {
        if (!StringUtils.isEmpty(message)) {
            this.message = message;
            applyMessage();
        }
    }
}
