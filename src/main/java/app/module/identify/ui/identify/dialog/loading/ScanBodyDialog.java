/*
 * Shows a loading layout whose text line displays the message passed to the constructor; with the
 * no-argument constructor or an empty message, the layout's own text stays.
 */
package app.module.identify.ui.identify.dialog.loading;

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

public class ScanBodyDialog extends BaseDialogFragment {
    private TextView contentView;
    private String message;

    public ScanBodyDialog(String message) {
        super();
        this.message = message;
    }

    public ScanBodyDialog() {
        super();
    }

    private void showContent() {
        // The view is looked up here instead of in a separate binding step, and the null check
        // covers a layout that has no view with that id.
        contentView = rootView.findViewById(R.id.tv_content);
        if (!StringUtils.isEmpty(message) && contentView != null) {
            contentView.setText(message);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }
}
