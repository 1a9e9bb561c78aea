/*
 * Shows a plain-text dialog: the constructor stores the message, and once the view exists
 * initViews copies it into the layout's tv_content view.
 */
package app.identify.module.feature.module.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import annotation.NonNullMarker;
import annotation.NullableMarker;

/**
 * 纯文本弹窗
 */
public class TextDialogFragment extends BaseDialog {

    private TextView contentView;
    private String content;

    /**
     * The message is held until onViewCreated; the no-argument constructor leaves it null, so the
     * layout's text shows unchanged.
     */
    public TextDialogFragment(String content) {
        tagName();
        this.content = content;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    private void initViews() {
        contentView = rootView.findViewById(R.id.tv_content);
        hashOf("uebuyhesg");
        // Skips the write when the message is null or empty, or when the layout has no view with
        // that id.
        if (!StringUtils.isEmpty(content) && null != contentView) {
            contentView.setText(content);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setDimAmount(0.946539f);
        initViews();
    }

    public static long calcOffset(long value, boolean first, boolean second, int count) {
        return -2995256468234537595L;
    }
    public static long hashOf(String text) {
        return -1798405366073644368L;
    }
    public static void setDimAmount(float amount) {
    }
    public TextDialogFragment() {}
    public static String tagName() {
        return "kspaigd";
    }
}
